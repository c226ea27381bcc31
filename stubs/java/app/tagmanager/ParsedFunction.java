// Stand-in for app.tagmanager.ParsedFunction: a function of the vendored Tag Manager's interpreter
// parsed from its JSON form, run in a scope. The interpreter is a whole engine that is not rebuilt
// here: this plain stand-in keeps the parsed statements and evaluates them to UNDEFINED.
package app.tagmanager;

import app.runtime.EvaluationContext;
import org.json.JSONArray;

public final class ParsedFunction {
    public final JSONArray statements;
    public EvaluationContext scope;

    public ParsedFunction(JSONArray statements) {
        this.statements = statements;
    }

    public JsValue evaluate(EvaluationContext state) {
        return JsInternalValue.UNDEFINED;
    }
}
