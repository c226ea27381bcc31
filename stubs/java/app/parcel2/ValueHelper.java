// Stand-in for app.parcel2.ValueHelper: the vendored Tag Manager interpreter's helpers over its
// values (a whole interpreter, not rebuilt here). A statement is not evaluated again: as the
// built-in functions get their arguments, it comes evaluated, so it stands for itself
// (ValueConverter.resolve does the same); a block runs until a break, continue or return.
package app.parcel2;

import app.tagmanager.JsBoolean;
import app.tagmanager.JsInternalValue;
import app.tagmanager.JsNumber;
import app.tagmanager.JsString;
import app.tagmanager.JsValue;
import interpreter.Scope;
import java.util.List;

public final class ValueHelper {
    private ValueHelper() {
    }

    public static boolean isControlSignal(JsValue value) {
        return value == JsInternalValue.BREAK || value == JsInternalValue.CONTINUE
                || (value instanceof JsInternalValue && ((JsInternalValue) value).isReturn);
    }

    public static boolean isPrimitive(JsValue value) {
        return value instanceof JsString || value instanceof JsNumber || value instanceof JsBoolean
                || value == JsInternalValue.UNDEFINED || value == JsInternalValue.NULL;
    }

    public static JsValue evaluate(Scope scope, JsValue statement) {
        return statement;
    }

    public static JsInternalValue executeStatements(Scope scope, List<JsValue> statements) {
        for (JsValue statement : statements) {
            JsValue result = evaluate(scope, statement);
            if (isControlSignal(result)) {
                return (JsInternalValue) result;
            }
        }
        return JsInternalValue.UNDEFINED;
    }
}
