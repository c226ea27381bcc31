// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie, not served by the registry): the
// RecyclerView view holder of a row, with the item it shows.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    /** The item bound to this row, null while none is. */
    public Item getItem() {
        return item;
    }

    public View getRoot() {
        return itemView;
    }
}
