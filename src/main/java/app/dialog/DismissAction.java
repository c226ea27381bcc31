/*
 * Adapts an optional no-argument function into a dialog dismiss listener; each dismissal runs the
 * function if it is present, whichever dialog was dismissed.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Function0 action;

    public DismissAction(int kind, Function0 function0) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Function0 function0;

        // Every kind runs the same action.
        function0 = action;
        // With a null action, a dismissal does nothing.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
