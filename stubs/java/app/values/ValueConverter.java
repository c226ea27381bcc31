// Stand-in for app.values.ValueConverter: the vendored Tag Manager interpreter's conversions of its
// values (a whole interpreter, not rebuilt here); resolve gives the value an argument stands for
// in a scope: the built-in functions get their arguments already evaluated, so it is the value.
package app.values;

import app.runtime.EvaluationContext;
import app.tagmanager.JsValue;

public final class ValueConverter {
    private ValueConverter() {}

    public static JsValue resolve(EvaluationContext state, JsValue value) {
        return value;
    }
}
