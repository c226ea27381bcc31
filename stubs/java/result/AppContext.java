// Stand-in for result.AppContext, an invented name of kotlin.Result as the decompiled coupon frames
// box a finished value (new AppContext<>(value), AppContext.HOLDER = Result.Companion). Only those
// frames make it and the coupon repositories take it: it holds the value, which may be a failure
// made by kotlin.ResultKt.createFailure.
package result;

public final class AppContext<T> {
    /** Result.Companion: the decompiled code only reads it. */
    public static final StatusHolder HOLDER = new StatusHolder();

    public final Object value;

    public AppContext(Object value) {
        this.value = value;
    }

    /** The value, or the failure's exception thrown (Result.getOrThrow). */
    @SuppressWarnings("unchecked")
    public T getOrThrow() {
        kotlin.ResultKt.throwOnFailure(value);
        return (T) value;
    }

    /** Result.Companion. */
    public static final class StatusHolder {
        StatusHolder() {
        }
    }
}
