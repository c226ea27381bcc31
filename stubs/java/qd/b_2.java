// Stand-in for the shrunk name qd.b_2: the typed Bundle read (Bundle.getParcelable(key, Class), API 33+) of the free-word search screen's argument reader.
package qd;

import android.os.Bundle;

import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo;

public final class b_2 {
    private b_2() {}

    /** The "BUNDLE_KEY_INFO" argument, or null when it is missing or of another type. */
    public static Object e(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_KEY_INFO", FreeWordSearchInfo.class);
    }
}
