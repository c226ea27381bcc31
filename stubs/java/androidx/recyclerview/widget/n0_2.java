// Stand-in for the shrunk androidx.recyclerview.widget.n0_2: ConcatAdapter's stable-id lookup
// (package-private in RecyclerView): the global id of a local one.
package androidx.recyclerview.widget;

public interface n0_2 {
    long g(long localId);
}
