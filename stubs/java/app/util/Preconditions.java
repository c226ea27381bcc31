// Stand-in for app.util.Preconditions: the shrunk Play services Preconditions that the vendored
// Tag Manager code calls statically (only the members of the files in the build). Hands on to the
// real com.google.android.gms.common.internal.Preconditions. toJavaString is a member the shrinker
// merged into it: the text of one of the Tag Manager interpreter's values.
package app.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }

    public static void checkArgument(boolean expression) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(expression);
    }

    public static String toJavaString(app.tagmanager.JsValue value) {
        if (value instanceof app.tagmanager.JsString) {
            return ((app.tagmanager.JsString) value).value;
        }
        if (value instanceof app.tagmanager.JsBoolean) {
            return String.valueOf(((app.tagmanager.JsBoolean) value).value);
        }
        if (value instanceof app.tagmanager.JsNumber) {
            double number = ((app.tagmanager.JsNumber) value).value;
            return number == Math.rint(number) && !Double.isInfinite(number) ? String.valueOf((long) number) : String.valueOf(number);
        }
        if (value instanceof app.tagmanager.JsInternalValue) {
            return ((app.tagmanager.JsInternalValue) value).name;
        }
        return String.valueOf(value);
    }

    public static void checkState(boolean expression) {
        com.google.android.gms.common.internal.Preconditions.checkState(expression);
    }
}
