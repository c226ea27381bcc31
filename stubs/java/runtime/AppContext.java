// Stand-in for runtime.AppContext, an invented name of kotlin.Result as the decompiled valvilia
// frames box a finished value (new AppContext(value)). Only those frames make it; it holds the value.
package runtime;

public final class AppContext {
    public final Object value;

    public AppContext(Object value) {
        this.value = value;
    }
}
