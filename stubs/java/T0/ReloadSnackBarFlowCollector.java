// Stands in for T0.ReloadSnackBarFlowCollector, a merged group of the screens' flow collectors, as
// the home screen makes it: kind 2 shows the reload snackbar for each failed load (an ErrorType).
package T0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment;

public final class ReloadSnackBarFlowCollector implements FlowCollector<Object> {
    private final int kind;
    private final Object target;

    public ReloadSnackBarFlowCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind == 2) {
            ((YLHomeFragment) target).showReloadDataErrorSnackbar((ErrorType) value);
        }
        return Unit.INSTANCE;
    }
}
