// Stand-in for app.tagmanager.JsFunction: a built-in function of the vendored Tag Manager's
// interpreter, evaluated in a scope with its arguments.
package app.tagmanager;

import app.runtime.EvaluationContext;

public interface JsFunction {
    JsValue evaluate(EvaluationContext state, JsValue... args);
}
