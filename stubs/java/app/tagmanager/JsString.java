// Stand-in for app.tagmanager.JsString: a string value of the vendored Tag Manager's interpreter.
package app.tagmanager;

public final class JsString implements JsValue {
    public final String value;

    public JsString(String value) {
        this.value = value;
    }
}
