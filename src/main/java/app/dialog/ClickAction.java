/*
 * Adapts an optional no-argument function into a dialog button click listener; each click runs the
 * function if it is present, whatever the dialog or button.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ClickAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ClickAction(int kind, Function0 function0) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0 function0;

        // Every kind runs the same action.
        function0 = action;
        // With a null action, a click does nothing.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
