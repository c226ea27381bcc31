/*
 * Adapts a Function1 to a Play services OnSuccessListener, handing each success value to the
 * function and dropping what it returns.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Passes a successful result on to the wrapped function.
 */
public final class FunctionConsumer implements OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public FunctionConsumer(int kind, Function1 function) {
        this.kind = kind;
        if (kind != 1) {
            this.function = function;
            return;
        }
        this.function = function;
    }

    @Override
    public final void onSuccess(Object o) {
        // Every kind, 0 or any other, passes the success value straight to the stored function, so
        // the result type depends only on what the task delivers.
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                {
                    function.invoke(o);
                    return;
                }
            default:
                {
                    function.invoke(o);
                    return;
                }
        }
    }
}
