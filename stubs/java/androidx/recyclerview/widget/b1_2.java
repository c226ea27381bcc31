// Stand-in for the shrunk androidx.recyclerview.widget.b1_2: ConcatAdapter's view-type lookup of a
// wrapper (package-private in RecyclerView).
package androidx.recyclerview.widget;

public interface b1_2 {
}
