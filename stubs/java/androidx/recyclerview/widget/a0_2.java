// Stand-in for the shrunk androidx.recyclerview.widget.a0_2: ConcatAdapter's view-type storage
// (package-private in RecyclerView): the wrapper of a global view type.
package androidx.recyclerview.widget;

public interface a0_2 {
    c0_2 a(int globalViewType);
}
