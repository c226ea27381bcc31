/*
 * Every inflate and bind overload yields a binding for fragment_ec_connect_category_child, and
 * each passes that layout id to ViewDataBinding. The fields expose the back button, the title
 * text, the list and two plain Views. The three non-deprecated overloads only add a null component
 * and forward to the deprecated ones. The model is read back through getViewModel, which returns
 * null until setViewModel has stored one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

/**
 * Abstract data binding for fragment_ec_connect_category_child.
 * FragmentValviLiaCategoryChildBindingImpl stores the view model and pushes its title and
 * appearance into these views.
 */
public abstract class FragmentValviLiaCategoryChildBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can assign it inside setViewModel. The subclass reads it again on
     * every binding pass and on back clicks, treating null as "use defaults" and "ignore the
     * click".
     */
    protected YLValviLiaCategoryChildViewModel mViewModel;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView childTitle;

    @NonNull
    public final RecyclerView list;

    /**
     * titleContainer and toolbarBorder are typed only as View, so code using them gets only View
     * methods and must not rely on a layout subtype.
     */
    @NonNull
    public final View titleContainer;

    @NonNull
    public final View toolbarBorder;

    /**
     * The views arrive already found in the layout, in this parameter order, and are stored
     * unchanged.
     */
    public FragmentValviLiaCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, TextView childTitle, RecyclerView list, View titleContainer,
        View toolbarBorder) {
        // _localFieldCount is 1 from the subclass, matching the one LiveData it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.childTitle = childTitle;
        this.list = list;
        this.titleContainer = titleContainer;
        this.toolbarBorder = toolbarBorder;
    }

    /**
     * A subclass must store the model and schedule a rebind; calling this alone on the base type
     * does neither.
     */
    public abstract void setViewModel(YLValviLiaCategoryChildViewModel viewModel);

    public YLValviLiaCategoryChildViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With a null root no parent layout params are applied, and attachToRoot then has no parent to
     * attach to.
     */
    @NonNull
    public static FragmentValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        // The layout id makes the data binding mapper build the matching subclass; the type
        // argument only casts it.
        return ViewDataBinding.<FragmentValviLiaCategoryChildBinding>inflateInternal(inflater, li.yapp.sdk.R.layout.fragment_ec_connect_category_child, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Same as inflating with no parent and attachToRoot false, so the caller must attach the
        // returned root.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<FragmentValviLiaCategoryChildBinding>inflateInternal(inflater, li.yapp.sdk.R.layout.fragment_ec_connect_category_child, null, false, component);
    }

    /**
     * Binds an already inflated fragment_ec_connect_category_child root; nothing is inflated here.
     */
    public static FragmentValviLiaCategoryChildBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentValviLiaCategoryChildBinding bind(@NonNull View view, Object component) {
        // Uses ViewDataBinding's static bind with this layout id and narrows its result by cast.
        return (FragmentValviLiaCategoryChildBinding)bind(component, view, li.yapp.sdk.R.layout.fragment_ec_connect_category_child);
    }
}
