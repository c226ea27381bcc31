// Stand-in for app.tagmanager.JsInternalValue: the interpreter's own markers (a whole interpreter,
// not rebuilt here); UNDEFINED is what a built-in function returns when it has no value.
package app.tagmanager;

public final class JsInternalValue implements JsValue {
    public static final JsInternalValue UNDEFINED = new JsInternalValue("undefined");

    public final String name;

    private JsInternalValue(String name) {
        this.name = name;
    }
}
