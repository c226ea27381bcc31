// Stand-in for the shrunk name M4.x_2: Hilt's DefaultViewModelFactories, as e = getFragmentFactory
// (the Hilt view-model factory of a fragment over its default one).
package M4;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class x_2 {
    private x_2() {
    }

    public static ViewModelProvider.Factory e(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
