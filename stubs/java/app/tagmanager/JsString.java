// Stand-in for app.tagmanager.JsString: a string value of the vendored Tag Manager's interpreter;
// its methods are the interpreter's string operations (IntrinsicOp's opcodes 19 to 29, the
// receiver first).
package app.tagmanager;

public final class JsString extends JsValue {
    public final String value;

    public JsString(String value) {
        this.value = value;
    }

    private static final java.util.List<String> METHODS = java.util.Arrays.asList("charAt", "concat",
            "indexOf", "lastIndexOf", "match", "replace", "search", "slice", "split", "substring",
            "toLowerCase");

    @Override
    public boolean hasProperty(String key) {
        return METHODS.contains(key);
    }

    @Override
    public NativeFunction getNative(String key) {
        int index = METHODS.indexOf(key);
        return index < 0 ? super.getNative(key) : new IntrinsicOp(19 + index);
    }
}
