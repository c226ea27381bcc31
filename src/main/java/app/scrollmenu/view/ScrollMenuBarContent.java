/*
 * Renders the scroll menu bar from the fragment view model's UI state. Each non-skipped
 * composition collects the state flow as Compose state and does nothing unless the state is
 * Loaded. When it is Loaded, it passes the items, settings, selected index and a
 * DispatchingFunction1 callback bound to the fragment to ScrollMenuBar. The holder remembers the
 * data shown last, so the next composition can tell whether it changed.
 */
package app.scrollmenu.view;

import ca.A_2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

import app.calravo.dispatch.DispatchingFunction1;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;

public final class ScrollMenuBarContent extends Lambda implements Function2 {
    public final YLScrollMenuFragment $fragment;
    /**
     * Shared across compositions; its X field keeps the data that was passed to ScrollMenuBar last
     * time.
     */
    public final A_2 $holder;

    public ScrollMenuBarContent(YLScrollMenuFragment yLScrollMenuFragment, A_2 holder) {
        super(2);
        this.$fragment = yLScrollMenuFragment;
        this.$holder = holder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        Composer composerImpl;
        if ((changed & 11) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
            return;
        }
        YLScrollMenuFragment yLScrollMenuFragment = this.$fragment;
        // collectAsState subscribes to the view model's UI state, so a new state value causes
        // recomposition with the latest value.
        ScrollMenuFragmentViewModel.UiState uiState = (ScrollMenuFragmentViewModel.UiState) SnapshotStateKt.collectAsState(yLScrollMenuFragment.getViewModel().getUiState(), null, composer, 8, 1).getValue();
        // Any state that is not Loaded leaves the bar unrendered and holder.X untouched.
        ScrollMenuFragmentViewModel.UiState.Loaded loaded = uiState instanceof ScrollMenuFragmentViewModel.UiState.Loaded ? (ScrollMenuFragmentViewModel.UiState.Loaded) uiState : null;
        if (loaded != null) {
            ScrollMenuData data = loaded.getData();
            A_2 holder = this.$holder;
            // True when the data is the same as the one shown in the previous composition.
            boolean sameData = Intrinsics.areEqual(data, holder.X);
            String tag = YLScrollMenuFragment.TAG;
            loaded.getSelectedIndex();
            ScrollMenuBarKt.ScrollMenuBar(null, loaded.getData().getItems(), loaded.getData().getSettings(), sameData, loaded.getSelectedIndex(), new DispatchingFunction1(28, yLScrollMenuFragment), composer, 576, 1);
            // Stored after the call so that sameData compares against the previous composition
            // rather than the current one.
            holder.X = loaded.getData();
        }
    }
}
