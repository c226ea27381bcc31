// Stand-in for app.tagmanager.NativeFunction: a native method of a value of the vendored Tag
// Manager's interpreter (a whole interpreter, not rebuilt here), called with the receiver as its
// first argument; the built-in functions are such methods.
package app.tagmanager;

import app.runtime.EvaluationContext;

public interface NativeFunction {
    JsValue invoke(EvaluationContext state, JsValue... args);
}
