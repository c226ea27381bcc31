// Stand-in for app.tagmanager.BuiltinFunction: the base of the vendored Tag Manager interpreter's
// built-in functions (a whole interpreter, not rebuilt here), each invoked in a scope with its
// arguments; they are the values' native methods. Its one method stands under two names: the
// functions override invoke or call (IntrinsicOp, which takes the scope as the interpreter's
// Scope), and each hands on to the other.
package app.tagmanager;

import app.runtime.EvaluationContext;

public abstract class BuiltinFunction implements NativeFunction {
    @Override
    public JsValue invoke(EvaluationContext state, JsValue... args) {
        return call((interpreter.Scope) state, args);
    }

    public JsValue call(interpreter.Scope scope, JsValue... args) {
        return invoke(scope, args);
    }
}
