// Stand-in for the shrunk name com.bumptech.glide.f_2 as the binding classes use it: a repackaged
// copy of androidx.databinding.adapters.ViewBindingAdapter (not Glide). Its padding setters are now
// called by their real names; q is the adapter's private pixelsToDimensionPixelSize, done here as the
// adapter does it. (Compose files call other members under this name: their owners add or mend them.)
// n: Compose's LiveData.observeAsState (the runtime-livedata stand-in), as the shop card's route button
// reads its state.
package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.LiveData;

public final class f_2 {
    private f_2() {}

    /** ViewBindingAdapter.pixelsToDimensionPixelSize: rounds, keeping a non-zero size non-zero. */
    public static int q(float pixels) {
        int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        } else if (pixels == 0) {
            return 0;
        } else if (pixels > 0) {
            return 1;
        } else {
            return -1;
        }
    }

    /** LiveData.observeAsState: the data's value as Compose state while in the composition. */
    public static <T> State<T> n(LiveData<T> liveData, Composer composer) {
        return LiveDataAdapterKt.observeAsState(liveData, composer, 8);
    }
}
