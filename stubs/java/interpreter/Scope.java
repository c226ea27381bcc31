// Stand-in for interpreter.Scope: the variables of the scope the vendored Tag Manager's
// JavaScript-like interpreter (a whole interpreter, not rebuilt here) runs a function in, as
// IntrinsicOp reads and assigns them; it is the interpreter's EvaluationContext.
package interpreter;

import app.runtime.EvaluationContext;
import app.tagmanager.JsValue;
import java.util.HashMap;

public class Scope extends EvaluationContext {
    private final HashMap<String, JsValue> variables = new HashMap<>();

    public boolean has(String name) {
        return variables.containsKey(name);
    }

    public void set(String name, JsValue value) {
        variables.put(name, value);
    }
}
