// Stand-in for app.tagmanager.JsNumber: a number value of the vendored Tag Manager's interpreter.
package app.tagmanager;

public final class JsNumber extends JsValue {
    public final double value;

    public JsNumber(double value) {
        this.value = value;
    }
}
