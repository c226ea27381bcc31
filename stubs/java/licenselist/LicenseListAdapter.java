// Stand-in for licenselist.LicenseListAdapter: the licence list of play-services-oss-licenses (not
// served): a plain list of text rows, empty as no licence list is bundled.
package licenselist;

import android.content.Context;
import android.widget.ArrayAdapter;

public class LicenseListAdapter extends ArrayAdapter<Object> {
    public LicenseListAdapter(Context context, Object owner) {
        super(context, android.R.layout.simple_list_item_1);
    }
}
