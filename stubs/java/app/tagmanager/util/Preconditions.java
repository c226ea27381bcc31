// Stand-in for app.tagmanager.util.Preconditions: the shrunk Play services Preconditions (handing on
// to the real com.google.android.gms.common.internal.Preconditions) into which the shrinker merged
// the vendored Tag Manager interpreter's conversions of its values, as JavaScript converts them
// (to string, number, boolean and integer; strict equality; numeric addition). The text of a
// primitive is app.util.Preconditions.toJavaString's.
package app.tagmanager.util;

import app.tagmanager.JsArray;
import app.tagmanager.JsBoolean;
import app.tagmanager.JsInternalValue;
import app.tagmanager.JsNumber;
import app.tagmanager.JsObject;
import app.tagmanager.JsString;
import app.tagmanager.JsValue;
import java.util.regex.Pattern;

public final class Preconditions {
    private static final Pattern DECIMAL = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }

    public static String toStringValue(JsValue value) {
        if (value instanceof JsArray) {
            // Elements joined by commas, undefined and null as empty text.
            StringBuilder text = new StringBuilder();
            java.util.List<JsValue> elements = ((JsArray) value).elements;
            for (int i = 0; i < elements.size(); i++) {
                JsValue element = elements.get(i);
                if (i > 0) {
                    text.append(',');
                }
                if (element != null && element != JsInternalValue.UNDEFINED && element != JsInternalValue.NULL) {
                    text.append(toStringValue(element));
                }
            }
            return text.toString();
        }
        if (value instanceof JsObject) {
            return "[object Object]";
        }
        // Numbers take Java's text here, unlike JavaScript: 1e-7 gives "1.0E-7" where JavaScript
        // writes "1e-7", and 1e21 gives all its digits where JavaScript writes "1e+21".
        return app.util.Preconditions.toJavaString(value);
    }

    public static double toNumber(JsValue value) {
        if (value instanceof JsNumber) {
            return ((JsNumber) value).value;
        }
        if (value instanceof JsBoolean) {
            return ((JsBoolean) value).value ? 1.0 : 0.0;
        }
        if (value == JsInternalValue.NULL) {
            return 0.0;
        }
        if (value instanceof JsString || value instanceof JsArray) {
            String text = toStringValue(value).trim();
            if (text.isEmpty()) {
                return 0.0;
            }
            if (text.matches("[+]?Infinity")) {
                return Double.POSITIVE_INFINITY;
            }
            if (text.equals("-Infinity")) {
                return Double.NEGATIVE_INFINITY;
            }
            if (text.matches("0[xX][0-9a-fA-F]+")) {
                return new java.math.BigInteger(text.substring(2), 16).doubleValue();
            }
            return DECIMAL.matcher(text).matches() ? Double.parseDouble(text) : Double.NaN;
        }
        return Double.NaN;
    }

    public static boolean toBoolean(JsValue value) {
        if (value instanceof JsBoolean) {
            return ((JsBoolean) value).value;
        }
        if (value instanceof JsNumber) {
            double number = ((JsNumber) value).value;
            return number != 0.0 && !Double.isNaN(number);
        }
        if (value instanceof JsString) {
            return !((JsString) value).value.isEmpty();
        }
        return value != null && value != JsInternalValue.UNDEFINED && value != JsInternalValue.NULL;
    }

    /** The number cut towards zero; NaN gives 0, infinities stay. */
    public static double toInteger(JsValue value) {
        double number = toNumber(value);
        if (Double.isNaN(number)) {
            return 0.0;
        }
        if (Double.isInfinite(number) || number == 0.0) {
            return number;
        }
        return Math.signum(number) * Math.floor(Math.abs(number));
    }

    public static boolean strictEquals(JsValue left, JsValue right) {
        if (left instanceof JsNumber && right instanceof JsNumber) {
            return ((JsNumber) left).value == ((JsNumber) right).value;
        }
        if (left instanceof JsString && right instanceof JsString) {
            return ((JsString) left).value.equals(((JsString) right).value);
        }
        if (left instanceof JsBoolean && right instanceof JsBoolean) {
            return ((JsBoolean) left).value == ((JsBoolean) right).value;
        }
        return left == right;
    }

    public static double addNumbers(JsValue left, JsValue right) {
        return toNumber(left) + toNumber(right);
    }
}
