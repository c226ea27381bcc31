/*
 * Provides two built-in functions over the current measurement event from the task wrapper. Arity
 * 0 clears the event's ready flag, and arity 1 returns the event's parameter bundle as a script
 * value. The constructor called picks the arity; the int in the first constructor is ignored.
 */
package app.tagmanager;

import app.runtime.EvaluationContext;
import app.util.Preconditions;
import app.values.ValueConverter;
import app.wrapper.TaskWrapper;

public final class PolicyFunction extends BuiltinFunction {
    public final int arity;
    public final TaskWrapper helper;

    public PolicyFunction(TaskWrapper helper, int unused) {
        this.arity = 0;
        this.helper = helper;
    }

    public PolicyFunction(TaskWrapper helper) {
        this.arity = 1;
        this.helper = helper;
    }

    @Override
    public final JsValue invoke(EvaluationContext state, JsValue... args) {
        switch (this.arity) {
            case 0:
                Preconditions.checkArgument(args.length == 0);
                TaskWrapper helper = this.helper;
                MeasurementEvent ctx = helper.getDisplayInfo();
                // A cleared ready flag is what the pending-event flush in ScheduledTask checks
                // before logging an event.
                ctx.ready = false;
                return JsInternalValue.UNDEFINED;
            default:
                Preconditions.checkArgument(args.length == 0);
                MeasurementEvent ctx2 = this.helper.getDisplayInfo();
                // Both forms require zero arguments; this one wraps the bundle that the event's
                // constructor guarantees is non-null.
                return ValueConverter.wrap(ctx2.params);
        }
    }
}
