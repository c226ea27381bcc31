// Stand-in for app.tagmanager.JsBoolean: a boolean value of the vendored Tag Manager's interpreter.
package app.tagmanager;

public final class JsBoolean extends JsValue {
    public static final JsBoolean TRUE = new JsBoolean(true);

    public final boolean value;

    public JsBoolean(boolean value) {
        this.value = value;
    }
}
