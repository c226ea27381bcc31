// Stand-in for the shrunk androidx.recyclerview.widget.c0_2: ConcatAdapter's wrapper of one nested
// adapter (package-private in RecyclerView).
package androidx.recyclerview.widget;

public class c0_2 {
    public final RecyclerView.Adapter adapter;

    public c0_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
