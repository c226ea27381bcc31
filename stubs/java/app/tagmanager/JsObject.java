// Stand-in for app.tagmanager.JsObject: an object value of the vendored Tag Manager's interpreter
// (a whole interpreter, not rebuilt here): its entries are its properties; a read-only one takes
// no writes.
package app.tagmanager;

import java.util.HashMap;

public final class JsObject extends JsValue {
    public boolean readOnly;

    public JsObject(HashMap<String, JsValue> entries) {
        this.properties = entries;
    }
}
