// Stand-in for the shrunk name e8.a_2, which the decompiled files use for several static helpers:
// s = Play services' Preconditions.checkNotNull(reference, message), l = its main-thread check
// (Preconditions.checkMainThread), F = Compose's stringResource(id). Callers of AndroidX's
// viewModelScope call ViewModelKt.getViewModelScope by its real name.
package e8;

import android.os.Looper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class a_2 {
    private a_2() {}

    /** Throws NullPointerException with the message when the reference is null. */
    public static <T> T s(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** Throws IllegalStateException when not called on the main thread. */
    public static void l() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** The string resource id, read in composition. */
    public static String F(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
