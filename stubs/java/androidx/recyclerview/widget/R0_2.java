// Stand-in for the shrunk androidx.recyclerview.widget.R0_2: ConcatAdapter's view-type storage
// (package-private in RecyclerView): the view-type lookup of one wrapper.
package androidx.recyclerview.widget;

public interface R0_2 {
    b1_2 k(c0_2 wrapper);
}
