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

    // The Java value conversions that PolicyFunction and DataLayerFunction use: a value of the app
    // (an event's params, a user property) as an interpreter value, and an object's entries as the
    // Bundle of an event.
    public static JsValue wrap(Object value) {
        if (value == null) {
            return app.tagmanager.JsInternalValue.NULL;
        }
        if (value instanceof JsValue) {
            return (JsValue) value;
        }
        if (value instanceof String) {
            return new app.tagmanager.JsString((String) value);
        }
        if (value instanceof Boolean) {
            return new app.tagmanager.JsBoolean((Boolean) value);
        }
        if (value instanceof Number) {
            return new app.tagmanager.JsNumber(((Number) value).doubleValue());
        }
        if (value instanceof android.os.Bundle) {
            android.os.Bundle bundle = (android.os.Bundle) value;
            java.util.HashMap<String, JsValue> entries = new java.util.HashMap<>();
            for (String key : bundle.keySet()) {
                entries.put(key, wrap(bundle.get(key)));
            }
            return new app.tagmanager.JsObject(entries);
        }
        if (value instanceof java.util.Map) {
            java.util.HashMap<String, JsValue> entries = new java.util.HashMap<>();
            for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) value).entrySet()) {
                entries.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
            }
            return new app.tagmanager.JsObject(entries);
        }
        if (value instanceof java.util.List) {
            java.util.ArrayList<JsValue> elements = new java.util.ArrayList<>();
            for (Object element : (java.util.List<?>) value) {
                elements.add(wrap(element));
            }
            return new app.tagmanager.JsArray(elements);
        }
        throw new IllegalArgumentException("Invalid value type: " + value.getClass());
    }

    public static android.os.Bundle toBundle(java.util.Map<String, JsValue> entries) {
        android.os.Bundle bundle = new android.os.Bundle();
        if (entries == null) {
            return bundle;
        }
        for (java.util.Map.Entry<String, JsValue> entry : entries.entrySet()) {
            JsValue value = entry.getValue();
            if (value instanceof app.tagmanager.JsString) {
                bundle.putString(entry.getKey(), ((app.tagmanager.JsString) value).value);
            } else if (value instanceof app.tagmanager.JsBoolean) {
                bundle.putBoolean(entry.getKey(), ((app.tagmanager.JsBoolean) value).value);
            } else if (value instanceof app.tagmanager.JsNumber) {
                bundle.putDouble(entry.getKey(), ((app.tagmanager.JsNumber) value).value);
            } else if (value instanceof app.tagmanager.JsObject) {
                bundle.putBundle(entry.getKey(), toBundle(value.properties));
            } else {
                throw new IllegalArgumentException("Invalid param type for key '" + entry.getKey() + "'");
            }
        }
        return bundle;
    }
}
