/*
 * Layout-driven counterpart of DataObserver. Given new FormLayoutInfo, it reads the view model's
 * current Screen, takes its input page index or 0, and sets the target MediatorLiveData to
 * transform applied to the layout and that index.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class LayoutInfoObserver extends Lambda implements Function1 {
    public final MediatorLiveData target;
    public final Function2 transform;
    public final Form2ViewModel viewModel;

    public LayoutInfoObserver(MediatorLiveData liveData, Gd.f_2 function2, Form2ViewModel form2ViewModel) {
        super(1);
        this.target         = liveData;
        this.transform      = function2;
        this.viewModel      = form2ViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        FormLayoutInfo formLayoutInfo = (FormLayoutInfo) obj;
        Object value = this.viewModel.getScreen().getValue();
        // A non-Input screen, or a screen that is not set yet (null), gives index 0, so a layout
        // that loads before any navigation is paired with the first page.
        Form2ViewModel.Screen.Input input = value instanceof Form2ViewModel.Screen.Input ? (Form2ViewModel.Screen.Input) value : null;
        if (input != null) {
            num = Integer.valueOf(input.getIndex());
            this.target.setValue(this.transform.invoke((Object) formLayoutInfo, (Object) num));
            return Unit.INSTANCE;
        }
        num = Integer.valueOf(0);
        this.target.setValue(this.transform.invoke((Object) formLayoutInfo, (Object) num));
        return Unit.INSTANCE;
    }
}
