/*
 * Observer that ignores its argument and sets the wrapped MediatorLiveData to null, clearing its
 * value each time the source emits.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenResetObserver extends Lambda implements Function1 {
    public final MediatorLiveData liveData;

    public ScreenResetObserver(MediatorLiveData liveData) {
        super(1);
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        this.liveData.setValue(null);
        return Unit.INSTANCE;
    }
}
