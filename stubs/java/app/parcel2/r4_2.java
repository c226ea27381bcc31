// Stand-in for the shrunk name app.parcel2.r4_2: Hilt's FragmentGetContextFix, as i =
// isFragmentGetContextFixDisabled (whether a Hilt fragment keeps answering getContext after detach).
package app.parcel2;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class r4_2 {
    private r4_2() {
    }

    public static boolean i(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
