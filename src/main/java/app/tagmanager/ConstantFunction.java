/*
 * Supplies two fixed built-in functions for the script runtime, and the constructor used picks the
 * arity. One returns a stored string; the other returns the getTime value of the system clock as a
 * number. Both forms reject any arguments.
 */
package app.tagmanager;

import app.runtime.EvaluationContext;
import app.time.Clock;
import app.time.Timestamped;
import app.util.Preconditions;

public final class ConstantFunction implements JsFunction {
    public final int arity;
    public Object value;

    public ConstantFunction(JsString value) {
        this.arity = 0;
        this.value = value;
    }

    public ConstantFunction() {
        this.arity = 1;
        this.value = Clock.SYSTEM;
    }

    @Override
    public final JsValue evaluate(EvaluationContext state, JsValue... args) {
        switch (this.arity) {
            case 0:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                return (JsValue) this.value;
            default:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                // Any arity other than 0 takes this branch. The value must be a Timestamped, which
                // the no-argument constructor sets. Because the field is public and mutable, it
                // can be reassigned afterwards.
                return new JsNumber((double) ((Timestamped) this.value).getTime());
        }
    }
}
