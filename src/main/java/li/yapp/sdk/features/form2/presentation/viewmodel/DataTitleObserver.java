/*
 * Recomputes the page title when the screen changes. It takes the current input page index, or 0
 * for other screens, looks up that page in the view model's FormLayoutInfo, and posts its title to
 * liveData.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class DataTitleObserver extends Lambda implements Function1 {
    public final MediatorLiveData liveData;
    public final Form2ViewModel viewModel;

    public DataTitleObserver(MediatorLiveData liveData, Form2ViewModel form2ViewModel) {
        super(1);
        this.liveData   = liveData;
        this.viewModel  = form2ViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        Form2ViewModel.Screen screen = (Form2ViewModel.Screen) obj;
        Object value = this.viewModel.getData().getValue();
        Form2ViewModel.Screen.Input input = screen instanceof Form2ViewModel.Screen.Input ? (Form2ViewModel.Screen.Input) screen : null;
        // The empty string is what gets posted when the layout info, the page list, the page or
        // its title is null.
        String str = "";
        String title;
        if (input != null) {
            i = input.getIndex();
        } else {
            i = 0;
        }
        FormLayoutInfo formLayoutInfo = (FormLayoutInfo) value;

        if (formLayoutInfo != null) {
            List pages = formLayoutInfo.getPages();
            if (pages != null) {
                // The index has to lie within pages, because List.get throws for an out-of-range
                // index; for example, index 2 with a two-page list throws.
                FormLayoutInfo.Page page = (FormLayoutInfo.Page) pages.get(i);
                if (page != null && (title = page.getTitle()) != null) {
                    str = title;
                }
            }
        }
        this.liveData.setValue(str);
        return Unit.INSTANCE;
    }
}
