/*
 * Holds every argument of a BarcodeReaderScreenStateless call and, when invoked with a composer,
 * calls that composable again with the same arguments and adjusted flags. The second invoke
 * argument is read as a number but its value is discarded, so only the captured changedFlags feed
 * the call.
 */
package app.barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.n_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

import kotlin.jvm.internal.Lambda;

public final class BarcodeReaderScreenWrapper extends Lambda implements Function2 {
    public final int buttonStyle;
    public final Function1 onCancel;
    public final Function0 onButtonClick;
    /**
     * The flags from the original call, kept so each re-invocation starts from the same value.
     */
    public final int changedFlags;
    public final boolean showButton;
    public final boolean enabled;
    public final YLBarcodeReaderViewModel.State state;
    public final Function2 onAction;
    public final LightButtonInfo buttonInfo;
    public final Function1 onLaunch;
    public final Function1 onBack;

    public BarcodeReaderScreenWrapper(int buttonStyle, boolean showButton, Function0 onButtonClick, Function1 onBack,
            YLBarcodeReaderViewModel.State state, boolean enabled, LightButtonInfo buttonInfo, Function1 onLaunch,
            Function2 onAction, Function1 onCancel, int changedFlags) {
        super(2);
        this.buttonStyle = buttonStyle;
        this.showButton = showButton;
        this.onButtonClick = onButtonClick;
        this.onBack = onBack;
        this.state = state;
        this.enabled = enabled;
        this.buttonInfo = buttonInfo;
        this.onLaunch = onLaunch;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The first argument must be an n_2 composer; any other type throws ClassCastException
        // here.
        n_2 composer = (n_2) obj;
        ((Number) changed).intValue();
        // Sets bit 0 of the captured flags before passing them through RecomposeScopeImplKt.updateChangedFlags. For example, 6
        // becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Arguments follow the callee's parameter order, which differs from the field order, so
        // reordering here would silently swap same-typed callbacks such as onBack and onLaunch.
        BarcodeReaderScreenKt.BarcodeReaderScreenStateless(buttonStyle, showButton, onButtonClick, onBack, state,
                enabled, buttonInfo, onLaunch, onAction, onCancel, composer, flags);
        return Unit.INSTANCE;
    }
}
