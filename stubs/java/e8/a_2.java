// Stand-in for the shrunk name e8.a_2, which the decompiled files use for several static helpers:
// x = AndroidX's viewModelScope (ViewModelKt.getViewModelScope), s = Play services'
// Preconditions.checkNotNull(reference, message), l = its main-thread check
// (Preconditions.checkMainThread), F = Compose's stringResource(id).
package e8;

import android.os.Looper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class a_2 {
    private a_2() {}

    /** viewModelScope of the given view model. */
    public static CoroutineScope x(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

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
