package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class FragmentAuthBindingImpl extends FragmentAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.forget_body, 2);
        sViewsWithIds.put(R.id.forget_close, 3);
        sViewsWithIds.put(R.id.forget_container, 4);
        sViewsWithIds.put(R.id.forget_email_delete, 5);
        sViewsWithIds.put(R.id.forget_email_input, 6);
        sViewsWithIds.put(R.id.forget_email_label, 7);
        sViewsWithIds.put(R.id.forget_email_underline, 8);
        sViewsWithIds.put(R.id.forget_label, 9);
        sViewsWithIds.put(R.id.forget_password_option_message, 10);
        sViewsWithIds.put(R.id.forget_send_mail_button, 11);
        sViewsWithIds.put(R.id.forget_title, 12);
        sViewsWithIds.put(R.id.id_delete, 13);
        sViewsWithIds.put(R.id.id_input, 14);
        sViewsWithIds.put(R.id.id_label, 15);
        sViewsWithIds.put(R.id.id_underline, 16);
        sViewsWithIds.put(R.id.input_container, 17);
        sViewsWithIds.put(R.id.login_button, 18);
        sViewsWithIds.put(R.id.logo_image, 19);
        sViewsWithIds.put(R.id.logo_text, 20);
        sViewsWithIds.put(R.id.password_input, 21);
        sViewsWithIds.put(R.id.password_label, 22);
        sViewsWithIds.put(R.id.password_show, 23);
        sViewsWithIds.put(R.id.password_underline, 24);
        sViewsWithIds.put(R.id.progress, 25);
        sViewsWithIds.put(R.id.send_mail_complete_body, 26);
        sViewsWithIds.put(R.id.send_mail_complete_container, 27);
        sViewsWithIds.put(R.id.send_mail_complete_title, 28);
        sViewsWithIds.put(R.id.send_mail_container, 29);
        sViewsWithIds.put(R.id.splash_container, 30);
        sViewsWithIds.put(R.id.splash_logo_image, 31);
        sViewsWithIds.put(R.id.splash_logo_text, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
