// Stand-in for the shrunk name Y5.b_2: Play services' ObjectWrapper (an object handed to a remote
// module as a binder), as the vendored vision clients pass it; the real one is final.
package Y5;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class b_2<T> extends IObjectWrapper.Stub {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
