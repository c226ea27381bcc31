// Stand-in for Groupie's Item (com.xwray.groupie, not served by the registry): one row of a
// GroupAdapter, with its layout and how it binds the row's view holder.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class Item<VH extends GroupieViewHolder> {

    /** The layout resource of the row; it is also the row's view type. */
    public abstract int getLayout();

    /** Fills the row's views for this item. */
    public abstract void bind(@NonNull VH viewHolder, int position);

    /** Called when the row stops showing this item. */
    public void unbind(@NonNull VH viewHolder) {
    }

    /** Makes the view holder of an inflated row. */
    @NonNull
    @SuppressWarnings("unchecked")
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }
}
