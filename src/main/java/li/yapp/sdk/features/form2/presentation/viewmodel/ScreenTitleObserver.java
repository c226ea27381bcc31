/*
 * Layout-driven counterpart of DataTitleObserver. Given new FormLayoutInfo, it reads the current
 * screen's input index, or 0 when the screen is not an input page, and posts that page's title to
 * liveData, or an empty string when any step yields null.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class ScreenTitleObserver extends Lambda implements Function1 {
    public final MediatorLiveData liveData;
    public final Form2ViewModel viewModel;

    public ScreenTitleObserver(MediatorLiveData liveData, Form2ViewModel form2ViewModel) {
        super(1);
        this.liveData   = liveData;
        this.viewModel  = form2ViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        FormLayoutInfo formLayoutInfo = (FormLayoutInfo) obj;
        Object value = this.viewModel.getScreen().getValue();
        Form2ViewModel.Screen.Input input = value instanceof Form2ViewModel.Screen.Input ? (Form2ViewModel.Screen.Input) value : null;
        String str = "";
        String title;
        if (input != null) {
            i = input.getIndex();
        } else {
            i = 0;
        }
        if (formLayoutInfo != null) {
            List pages = formLayoutInfo.getPages();
            if (pages != null) {
                // The index comes from the current screen, not from this layout, so it must lie
                // within the new page list, since List.get throws otherwise; for example, a screen
                // at index 3 with a two-page layout throws.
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
