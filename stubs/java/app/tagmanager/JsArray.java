// Stand-in for app.tagmanager.JsArray: an array value of the vendored Tag Manager's interpreter
// (a whole interpreter, not rebuilt here): its elements, a hole reading as UNDEFINED.
package app.tagmanager;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsArray extends JsValue {
    public final ArrayList<JsValue> elements;

    public JsArray(ArrayList<JsValue> elements) {
        this.elements = elements;
    }

    public JsValue get(int index) {
        JsValue value = index >= 0 && index < elements.size() ? elements.get(index) : null;
        return value == null ? JsInternalValue.UNDEFINED : value;
    }

    /** Cuts the array to the length, or fills it up with UNDEFINED. */
    public void setLength(int length) {
        if (length < elements.size()) {
            elements.subList(length, elements.size()).clear();
        }
        while (elements.size() < length) {
            elements.add(JsInternalValue.UNDEFINED);
        }
    }

    /** The indices, then the property names. */
    @Override
    public Iterator<JsValue> keys() {
        ArrayList<JsValue> keys = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            keys.add(new JsString(Integer.toString(i)));
        }
        for (Iterator<JsValue> names = super.keys(); names.hasNext(); ) {
            keys.add(names.next());
        }
        return keys.iterator();
    }
}
