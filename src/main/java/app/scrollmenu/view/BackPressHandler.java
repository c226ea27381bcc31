package app.scrollmenu.view;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;

public final class BackPressHandler extends Lambda implements Function0 {
    public final YLScrollMenuFragment this$0;

    public BackPressHandler(YLScrollMenuFragment yLScrollMenuFragment) {
        super(0);
        this.this$0 = yLScrollMenuFragment;
    }

    /**
     * Does nothing when the fragment has no activity or the activity has no back-press dispatcher.
     * Otherwise it calls onBackPressed() on the dispatcher.
     */
    @Override
    public final Object invoke() {
        androidx.fragment.app.FragmentActivity activity = this.this$0.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
