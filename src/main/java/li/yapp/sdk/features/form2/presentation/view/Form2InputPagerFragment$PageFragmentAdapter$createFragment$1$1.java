package li.yapp.sdk.features.form2.presentation.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The observer PageFragmentAdapter adds to the page of the selected position: once that page is
 * resumed it is told it is selected, and the observer goes.
 */
public final class Form2InputPagerFragment$PageFragmentAdapter$createFragment$1$1 implements DefaultLifecycleObserver {
    public final Form2InputPageFragment fragment;

    public Form2InputPagerFragment$PageFragmentAdapter$createFragment$1$1(Form2InputPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        fragment.getLifecycle().removeObserver(this);
        fragment.onSelected();
    }
}
