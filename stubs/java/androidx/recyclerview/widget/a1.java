// Stand-in for androidx.recyclerview.widget.a1: the shrunk view-type lookup that shares view types
// (package-private in RecyclerView): its storage and wrapper.
package androidx.recyclerview.widget;

public class a1 implements b1_2 {
    public final Object storage;
    public final c0_2 wrapper;

    public a1(Object storage, c0_2 wrapper) {
        this.storage = storage;
        this.wrapper = wrapper;
    }
}
