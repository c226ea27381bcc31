// Stand-in for app.tagmanager.JsValue: a value of the vendored Tag Manager's JavaScript-like
// interpreter (a whole interpreter, not rebuilt here), as its built-in functions return them and
// IntrinsicOp reads them: the properties a write sets on it (null until the first) and the native
// methods its type offers (none by default).
package app.tagmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class JsValue {
    public Map<String, JsValue> properties;

    public JsValue get(String key) {
        JsValue value = properties == null ? null : properties.get(key);
        return value == null ? JsInternalValue.UNDEFINED : value;
    }

    public void put(String key, JsValue value) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put(key, value);
    }

    public boolean hasProperty(String key) {
        return false;
    }

    public NativeFunction getNative(String key) {
        throw new IllegalStateException("No native method " + key);
    }

    /** The keys a for-in loop visits: the property names. */
    public Iterator<JsValue> keys() {
        ArrayList<JsValue> keys = new ArrayList<>();
        if (properties != null) {
            for (String key : properties.keySet()) {
                keys.add(new JsString(key));
            }
        }
        return keys.iterator();
    }
}
