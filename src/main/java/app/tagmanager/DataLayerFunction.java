/*
 * Implements three built-in functions that read from or write to the current measurement event
 * supplied by the task wrapper, chosen by arity. Arity 0 reads a parameter from the referrer
 * string stored under "_ldl" in the event's parameters, but only when its "conv" parameter matches
 * the first argument. Arity 1 looks up an event parameter by key, with an optional default. Any
 * other arity logs a named event, with optional object parameters, through the measurement proxy
 * held as the dispatcher.
 */
package app.tagmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.MeasurementProxy;
import app.runtime.EvaluationContext;
import app.util.Preconditions;
import app.values.ValueConverter;
import app.wrapper.TaskWrapper;

public final class DataLayerFunction extends BuiltinFunction {
    public final int arity;
    public final Object dispatcher;
    public final TaskWrapper wrapper;

    public DataLayerFunction(Object dispatcher, TaskWrapper wrapper, int arity) {
        this.arity = arity;
        this.dispatcher = dispatcher;
        this.wrapper = wrapper;
    }

    /**
     * This form fixes arity 0 and keeps the context as the dispatcher. Only the last branch of
     * invoke uses the dispatcher, casting it to a measurement proxy.
     */
    public DataLayerFunction(Context context, TaskWrapper wrapper) {
        this.arity = 0;
        Preconditions.checkNotNull(context);
        this.dispatcher = context;
        this.wrapper = wrapper;
    }

    @Override
    public final JsValue invoke(EvaluationContext state, JsValue... args) {
        int len = args.length;
        switch (this.arity) {
            case 0:
                String value = null;
                // A missing or undefined first argument yields an empty string rather than an
                // error.
                if (len == 0 || args[0] == JsInternalValue.UNDEFINED) {
                    return new JsString("");
                }
                MeasurementEvent ctx = this.wrapper.getDisplayInfo();
                Object stored = ctx.getParameters().get("_ldl");
                if (stored == null) {
                    return new JsString("");
                }
                JsValue ldl = ValueConverter.wrap(stored);
                // A stored value that does not convert to a script string also yields an empty
                // string.
                if (!(ldl instanceof JsString)) {
                    return new JsString("");
                }
                String referrer = ((JsString) ldl).value;
                // The stored referrer must carry a conv value equal to the first argument,
                // otherwise the result is an empty string. For example, a first argument of "abc"
                // requires conv to be abc.
                String match = ReferrerUtils.extractParam(referrer, "conv");
                if (match == null || !match.equals(Preconditions.toJavaString(args[0]))) {
                    return new JsString("");
                }
                if (len > 1 && args[1] != JsInternalValue.UNDEFINED) {
                    value = Preconditions.toJavaString(args[1]);
                }
                // When no usable second argument is given, value stays null and is passed as the
                // parameter name to extractParam. A null lookup result becomes an empty string.
                String result = ReferrerUtils.extractParam(referrer, value);
                return result != null ? new JsString(result) : new JsString("");
            case 1:
                Preconditions.checkArgument(len > 0);
                String key = Preconditions.toJavaString(args[0]);
                MeasurementEvent ctx2 = this.wrapper.getDisplayInfo();
                Object value2 = ctx2.getParameters().get(key);
                // The second argument serves as the default only when the key is absent. With no
                // default, a null value is passed to wrap.
                if (value2 == null && len > 1) {
                    value2 = args[1];
                }
                return ValueConverter.wrap(value2);
            default:
                // Accepts one or two arguments: an event name string, and optionally an object
                // whose properties become the event bundle. Undefined as the second argument means
                // no bundle.
                boolean validLength = len == 1 || len == 2;
                Preconditions.checkArgument(validLength);
                Preconditions.checkArgument(args[0] instanceof JsString);
                JsValue params = len > 1 ? args[1] : JsInternalValue.UNDEFINED;
                Preconditions.checkArgument(params == JsInternalValue.UNDEFINED || params instanceof JsObject);
                MeasurementEvent ctx3 = this.wrapper.getDisplayInfo();
                String action = ((JsString) args[0]).value;
                Bundle bundle = params != JsInternalValue.UNDEFINED ? ValueConverter.toBundle(((JsObject) params).properties) : null;
                try {
                    MeasurementProxy measurementService = (MeasurementProxy) this.dispatcher;
                    // Logs with the current event's source and timestamp. A RemoteException is
                    // reported, and the function still returns undefined.
                    measurementService.logEvent(ctx3.source, action, ctx3.timestamp.getTime(), bundle);
                } catch (RemoteException e) {
                    String message = "Error calling measurement proxy:".concat(String.valueOf(e.getMessage()));
                    ErrorLogger.report();
                }
                return JsInternalValue.UNDEFINED;
        }
    }
}
