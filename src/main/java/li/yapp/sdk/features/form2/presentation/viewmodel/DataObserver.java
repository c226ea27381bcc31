/*
 * Observer called with each new Screen value: it pairs the view model's current data with the
 * screen's page index and sets the target MediatorLiveData to the result of transform.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DataObserver extends Lambda implements Function1 {
    public final MediatorLiveData target;
    public final Function2 transform;
    public final Form2ViewModel viewModel;

    public DataObserver(MediatorLiveData liveData, Gd.f_2 function2, Form2ViewModel form2ViewModel) {
        super(1);
        this.target         = liveData;
        this.transform      = function2;
        this.viewModel      = form2ViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        Form2ViewModel.Screen screen = (Form2ViewModel.Screen) obj;
        Object value = this.viewModel.getData().getValue();
        // Non-input screens such as confirm fall back to index 0, so transform always gets an
        // index, and the data value is null if LiveData holds none yet.
        Form2ViewModel.Screen.Input input = screen instanceof Form2ViewModel.Screen.Input ? (Form2ViewModel.Screen.Input) screen : null;
        if (input != null) {
            num = Integer.valueOf(input.getIndex());
            this.target.setValue(this.transform.invoke((Object) value, (Object) num));
            return Unit.INSTANCE;
        }
        num = Integer.valueOf(0);
        this.target.setValue(this.transform.invoke((Object) value, (Object) num));
        return Unit.INSTANCE;
    }
}
