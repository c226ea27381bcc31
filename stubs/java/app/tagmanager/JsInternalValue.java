// Stand-in for app.tagmanager.JsInternalValue: the interpreter's own markers (a whole interpreter,
// not rebuilt here); UNDEFINED is what a built-in function returns when it has no value, NULL is
// JavaScript's null, BREAK, CONTINUE and a return (with its value) are the signals a statement
// ends with.
package app.tagmanager;

public final class JsInternalValue extends JsValue {
    public static final JsInternalValue UNDEFINED = new JsInternalValue("undefined");

    public final String name;

    private JsInternalValue(String name) {
        this.name = name;
    }

    public static final JsInternalValue BREAK = new JsInternalValue("break");
    public static final JsInternalValue CONTINUE = new JsInternalValue("continue");
    public static final JsInternalValue NULL = new JsInternalValue("null");

    public boolean isReturn;
    public JsValue returnValue;

    public JsInternalValue(JsValue returnValue) {
        this.name = "return";
        this.isReturn = true;
        this.returnValue = returnValue;
    }
}
