// Stand-in for uiwidget.ItemClickHandler: a merged group of item-click listeners; kind 1 is the
// licence list's, whose rows (none: no licence list is bundled) would open a licence.
package uiwidget;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public ItemClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
