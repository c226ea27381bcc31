// Stand-in for app.tagmanager.BuiltinFunction: the base of the vendored Tag Manager interpreter's
// built-in functions (a whole interpreter, not rebuilt here), each invoked in a scope with its
// arguments.
package app.tagmanager;

import app.runtime.EvaluationContext;

public abstract class BuiltinFunction {
    public abstract JsValue invoke(EvaluationContext state, JsValue... args);
}
