/*
 * Base for the data-binding object of the fragment_form2_list layout. It exposes the back-button
 * container, a ComposeView and a RecyclerView as final fields, and holds two bound variables: an
 * appearance and a Form2ViewModel. The static inflate and bind factories build an instance through
 * ViewDataBinding, which constructs the concrete subclass. The abstract setters let that subclass
 * mark state dirty and schedule a rebind, while the getters just return the stored fields.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public abstract class FragmentForm2ListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnPrev;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written only by the subclass's setAppearance and read back by getAppearance; it stays null
     * until a value is set.
     */
    protected ListScreenAppearance mAppearance;

    protected Form2ViewModel mViewModel;

    /**
     * Passes the binding component, root view and observable-field count up to ViewDataBinding,
     * then stores the three views the subclass has already looked up.
     */
    public FragmentForm2ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnPrev, ComposeView composeView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrev = btnPrev;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
    }

    public abstract void setAppearance(ListScreenAppearance appearance);

    public ListScreenAppearance getAppearance() {
        return mAppearance;
    }

    public abstract void setViewModel(Form2ViewModel viewModel);

    public Form2ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil; when attachToRoot is true
        // the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2_list, null, false, component);
    }

    public static FragmentForm2ListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForm2ListBinding bind(@NonNull View view, Object component) {
        // The cast assumes the view came from fragment_form2_list, the layout id handed to
        // ViewDataBinding.bind.
        return (FragmentForm2ListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_form2_list);
    }
}
