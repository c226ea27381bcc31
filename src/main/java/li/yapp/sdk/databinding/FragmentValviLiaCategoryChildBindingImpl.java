/*
 * Any change marks bits in mDirtyFlags and asks for a rebind. executeBindings later snapshots and
 * clears those bits under the object's lock and redoes only the view updates they cover. The
 * model's categoryTitle LiveData is observed as local field 0, so a new title arrives through
 * onFieldChange and triggers a title-only pass. Replacing the model reapplies colours, text size
 * and style, and border colour and width as well as the title. The back-click listener is attached
 * only on a full invalidation, which the constructor triggers last so the first pass sets
 * everything.
 */
package li.yapp.sdk.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Keeps the layout's views in step with YLValviLiaCategoryChildViewModel, tracked through
 * mDirtyFlags. It also receives backButton clicks through mCallback1.
 */
public class FragmentValviLiaCategoryChildBindingImpl extends FragmentValviLiaCategoryChildBinding implements OnClickListener.Listener {

    /**
     * Puts title_container in slot 5 of the bindings array even though no expression binds it,
     * because the constructor reads slot 5 as titleContainer.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_container, 5);
    }

    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback1;
    // dirty bits: 0x1 viewModel.categoryTitle, 0x2 viewModel, 0x4 all bindings
    public long mDirtyFlags = -1L;

    public FragmentValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 6 slots: slot 0 is the root and slots 1 to 4 the bound
        // views; slot 5 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matters: 2 is backButton, 1 childTitle, 4 list, 5 titleContainer and 3
        // toolbarBorder. A count of 1 reserves the single observed field, index 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[3]
            );
        // Views that carried binding tags have them cleared once they are mapped; titleContainer
        // had none, so it is skipped.
        this.backButton.setTag(null);
        this.childTitle.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBorder.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after every field is assigned, because the pass it schedules touches all the views
        // and mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone already selects every update in
                // executeBindings, since both the 0x6 and 0x7 masks contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller setting variables by id
        // can tell this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLValviLiaCategoryChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(YLValviLiaCategoryChildViewModel ViewModel) {
        // The field is written before the lock is taken; bit 0x2 then makes the next pass reread
        // both the appearance and the title from this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind only schedules executeBindings; the views keep their old values until that
        // pass runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the categoryTitle LiveData registered in executeBindings, is
        // observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryTitle((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryTitle(LiveData ViewModelCategoryTitle, int fieldId) {
        // LiveData changes report BR._all, so a new value sets bit 0x1; returning true tells
        // ViewDataBinding to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelAppearanceBackgroundColor = 0;
        String viewModelCategoryTitleValue = null;
        int titleTextStyle = 0;
        float titleTextTextSizeGetValue_float0 = 0f;
        int titleBorderColor = 0;
        LiveData viewModelCategoryTitle = null;
        SearchSelectionAppearance viewModelAppearance = null;
        int titleTextColor = 0;
        String viewModelCategoryTitleGetValue = null;
        int backGetColor = 0;
        int titleBorderWidth = 0;
        SearchSelectionAppearance.Background viewModelAppearanceBackground = null;
        SearchSelectionAppearance.Back back = null;
        SearchSelectionAppearance.Title title = null;
        Resources viewModelAppearanceTitleTextTextSizeGetValueRes0 = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs stay in
            // mDirtyFlags and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLValviLiaCategoryChildViewModel viewModel = mViewModel;
        String javaLangStringViewModelCategoryTitleGetValue = null;

        // Mask 0x7 covers every bit, so each pass rereads the title. Example: a title update alone
        // gives dirtyFlags 0x1; this block runs, the 0x6 part is skipped, and only setText touches
        // a view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categoryTitle
                    viewModelCategoryTitle = viewModel.getCategoryTitle();
                }
                // Registering on every pass moves the observer to the current model's LiveData;
                // with a null model it is given null, so the previous LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelCategoryTitle);


                if (viewModelCategoryTitle != null) {
                    // read viewModel.categoryTitle.getValue()
                    viewModelCategoryTitleGetValue = (String) viewModelCategoryTitle.getValue();
                }

                // A null LiveData value leaves the text null instead of calling toString on it.
                if (viewModelCategoryTitleGetValue != null) {
                    // read viewModel.categoryTitle.getValue().toString()
                    javaLangStringViewModelCategoryTitleGetValue = viewModelCategoryTitleGetValue.toString();
                }
            // Appearance is read only when the model changed or on full invalidation (0x2 or 0x4),
            // so a title change alone does not reapply colours.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read the root view's resources
                    viewModelAppearanceTitleTextTextSizeGetValueRes0 = getRoot().getContext().getResources();

                if (viewModel != null) {
                    // read viewModel.appearance
                    viewModelAppearance = viewModel.getAppearance();
                }


                if (viewModelAppearance != null) {
                    // read viewModel.appearance.background
                    viewModelAppearanceBackground = viewModelAppearance.getBackground();
                    // read viewModel.appearance.back
                    back = viewModelAppearance.getBack();
                    // read viewModel.appearance.title
                    title = viewModelAppearance.getTitle();
                }


                // Whenever the model, appearance or a part is null, values keep their zero
                // defaults: for example background colour 0, which is fully transparent, a text
                // size of 0 px and a border width of 0.
                if (viewModelAppearanceBackground != null) {
                    // read viewModel.appearance.background.color
                    viewModelAppearanceBackgroundColor = viewModelAppearanceBackground.getColor();
                }
                if (back != null) {
                    // read viewModel.appearance.back.color
                    backGetColor = back.getColor();
                }
                if (title != null) {
                    // read viewModel.appearance.title.textColor
                    titleTextColor = title.getTextColor();
                    // read viewModel.appearance.title.borderColor
                    titleBorderColor = title.getBorderColor();
                    // read viewModel.appearance.title.textStyle
                    titleTextStyle = title.getTextStyle();
                    // read viewModel.appearance.title.textSize
                    titleTextTextSizeGetValue_float0 = title.getTextSize(viewModelAppearanceTitleTextTextSizeGetValueRes0);
                    // read viewModel.appearance.title.borderWidth
                    titleBorderWidth = title.getBorderWidth();
                }
            }

            viewModelCategoryTitleValue = javaLangStringViewModelCategoryTitleGetValue;
        }
        // Set only on full invalidation because mCallback1 never changes; setting a new model does
        // not set the listener again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
        // titleBorderColor and titleBorderWidth feed both the list divider and the toolbarBorder
        // strip, so the toolbar line and the list separators share colour and thickness.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapterKt.setTint(this.backButton, backGetColor);
            this.childTitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, titleTextTextSizeGetValue_float0);
            TextViewBindingAdapterKt.setTypeFace(this.childTitle, titleTextStyle);
            TextViewBindingAdapterKt.setTextColor(this.childTitle, titleTextColor, null, null);
            RecyclerViewBindingAdapterKt.setDivider(this.list, titleBorderColor, titleBorderWidth, null, null);
            // A new ColorDrawable is built on every pass that has 0x2 or 0x4 set.
            this.mboundView0.setBackground(new ColorDrawable(viewModelAppearanceBackgroundColor));
            this.toolbarBorder.setBackground(new ColorDrawable(titleBorderColor));
            ViewBindingAdapterKt.setHeight(this.toolbarBorder, titleBorderWidth);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass with any dirty bit, even when only the appearance changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childTitle, viewModelCategoryTitleValue);
        }
    }

    /**
     * sourceId is ignored because mCallback1 is the only callback. The model is checked for null
     * once from the local copy, so with no model the back click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        YLValviLiaCategoryChildViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }
}
