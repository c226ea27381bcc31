/*
 * Collects a flow of YLPointCardViewModel.Mode values and passes each one to the fragment's
 * showMessage. It returns Unit at once, so emit never suspends.
 */
package pointcard.ui;

import kotlin.Unit;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

import kotlinx.coroutines.flow.FlowCollector;

public final class ModeCollector implements FlowCollector {
    public final YLPointCardFragment val$fragment;

    public ModeCollector(YLPointCardFragment yLPointCardFragment) {
        this.val$fragment = yLPointCardFragment;
    }

    @Override
    public final Object emit(Object o, kotlin.coroutines.Continuation continuation) {
        YLPointCardViewModel.Mode mode = (YLPointCardViewModel.Mode) o;
        this.val$fragment.showMessage(mode);
        return Unit.INSTANCE;
    }
}
