// Stands in for the shrunk Gd.f_2: the form view model's (layout info, page index) -> page
// function that ViewActionLambda builds with the Application and the form2 observers call.
package Gd;

import android.app.Application;

import java.util.List;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class f_2 implements Function2<Object, Object, Object> {
    public final Application application;

    public f_2(Application application) {
        this.application = application;
    }

    /** The page of the layout at the index, or null while the layout or that page is missing. */
    @Override
    public Object invoke(Object layoutInfo, Object index) {
        if (!(layoutInfo instanceof FormLayoutInfo) || !(index instanceof Integer)) {
            return null;
        }
        List<FormLayoutInfo.Page> pages = ((FormLayoutInfo) layoutInfo).getPages();
        int i = (Integer) index;
        return i >= 0 && i < pages.size() ? pages.get(i) : null;
    }
}
