// Stands in for the shrunk Bd.a_2: the typed Bundle reads (Bundle.getParcelable(key, Class),
// API 33+) that the fragments' argument readers call.
package Bd;

import android.os.Bundle;

import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;

public final class a_2 {
    private a_2() {
    }

    /** The form list fragment's "mode" argument, or null when it is missing or of another type. */
    public static Object m(Bundle bundle) {
        return bundle.getParcelable("mode", Form2ListFragment.Mode.class);
    }

    /** The complete screen's "appearance" argument, or null when it is missing or of another type. */
    public static Object o(Bundle bundle) {
        return bundle.getParcelable("appearance", CompleteScreenAppearance.class);
    }
}
