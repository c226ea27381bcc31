/*
 * Evaluates a function supplied as JSON text. The single string argument is parsed as a JSON array
 * whose first element is itself an array. ParcelReader turns that element into a function bound to
 * this instance's scope, which is evaluated with the caller's state. Malformed JSON is reported
 * and yields undefined.
 */
package app.tagmanager;

import app.runtime.EvaluationContext;
import app.util.Preconditions;
import app.parcel2.ParcelReader;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayFunction extends BuiltinFunction {
    public final int arity;
    public final EvaluationContext scope;

    public JsonArrayFunction(int arity, EvaluationContext scope) {
        this.arity = arity;
        this.scope = scope;
    }

    @Override
    public final JsValue invoke(EvaluationContext state, JsValue... args) {
        Preconditions.checkArgument(args.length == 1);
        Preconditions.checkArgument(args[0] instanceof JsString);
        try {
            // Only element 0 of the outer array is used. An outer array whose first element is
            // missing or not an array throws JSONException and takes the error path.
            ParsedFunction pf = ParcelReader.parse(new JSONArray(((JsString) args[0]).value).getJSONArray(0));
            pf.scope = this.scope;
            JsValue result = pf.evaluate(state);
            // With an arity of zero the function is run only for its side effects.
            return this.arity != 0 ? result : JsInternalValue.UNDEFINED;
        } catch (JSONException e) {
            ErrorLogger.reportError();
            return JsInternalValue.UNDEFINED;
        }
    }
}
