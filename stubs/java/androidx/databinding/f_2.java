// Stand-in for the shrunk name androidx.databinding.f_2 (DataBindingUtil) as the binding classes
// use it: its static field a, the app's binder mapper, read so that data binding is set up before
// a binding is inflated or bound.
package androidx.databinding;

public final class f_2 {
    private f_2() {}

    /** DataBindingUtil's mapper: the app's merged DataBinderMapperImpl. */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
