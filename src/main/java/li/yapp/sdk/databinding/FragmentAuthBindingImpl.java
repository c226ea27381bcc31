/*
 * Binds the auth screen layout to the auth view model through three two-way text bindings (login
 * id, password, forgotten-password email) and a loading flag that shows or hides the progress
 * view. setViewModel stores the model and flags a rebind. executeBindings reads each LiveData
 * whose bit is dirty, registers it in slots 0 to 3, and writes text and visibility. onFieldChange
 * sets the matching bit when one of those LiveData emits. In the other direction, three
 * InverseBindingListeners, attached as text watchers on a full refresh, push typed text into the
 * model's MutableLiveData.
 */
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
        // Gives each of the 32 id views a slot from 1 to 32. Slot 0 is the root, so mapBindings is
        // asked for 33. These slot numbers must match the casts in the private constructor, or a
        // view would be cast to the wrong type.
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
    /**
     * Runs when idInput's text changes. It reads the text as a string and stores it in the model's
     * inputId, and does nothing when no model or LiveData is present. That setValue makes the
     * LiveData emit, which returns through onFieldChange slot 0 and rewrites idInput.
     * TextViewBindingAdapter.setText leaves the field alone when the text is already equal, so the
     * round trip ends there.
     */
    private androidx.databinding.InverseBindingListener idInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputId.getValue()
            //         is viewModel.inputId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idInput);
            li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> idInputLive = viewModel.getInputId();
                if (idInputLive != null) {
                    idInputLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the id listener, for passwordInput and the model's inputPassword, which
     * is observed in slot 1.
     */
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPassword.getValue()
            //         is viewModel.inputPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> passwordInputLive = viewModel.getInputPassword();
                if (passwordInputLive != null) {
                    passwordInputLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip again, for forgetEmailInput and the model's inputForgetEmail, which is
     * observed in slot 2.
     */
    private androidx.databinding.InverseBindingListener forgetEmailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputForgetEmail.getValue()
            //         is viewModel.inputForgetEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgetEmailInput);
            li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> forgetEmailInputLive = viewModel.getInputForgetEmail();
                if (forgetEmailInputLive != null) {
                    forgetEmailInputLive.setValue(callbackArg_0);
                }
            }
        }
    };
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, 0 to 3, that executeBindings registers and
        // onFieldChange handles. The views follow in slot order 1 to 32.
        super(bindingComponent, root, 4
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
        // Leaves only flag 5 set. Every mask in executeBindings includes 0x20, so the first pass
        // reads all four LiveData and also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches the text watchers. A later setViewModel
                // therefore rereads values but does not attach them again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any flag is set, including the all-ones starting value that the
                // constructor replaces with 0x20.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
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
            // Flag 4 (0x10) is part of masks 0x31, 0x32, 0x34 and 0x38. A new model therefore
            // rereads and re-registers all four LiveData, but the watchers stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot n is the id passed to updateLiveDataRegistration: 0 is inputId, 1 is
            // inputPassword, 2 is inputForgetEmail and 3 is isLoading. Each case sets bit 1<<n, so
            // slot 2 sets 0x4. Notifications other than BR._all, and unknown slots, return false
            // and change nothing.
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a LiveData that emits while views are
            // written sets new bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        java.lang.String idInputValue = null;
        java.lang.String passwordInputValue = null;
        java.lang.String forgetEmailInputValue = null;
        java.lang.Boolean progressValue = null;
        // 0x31 combines full refresh (0x20), new model (0x10) and inputId changed (0x1). With
        // flags of only 0x2, just the password block runs, because 0x2 & 0x31 is 0.
        if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> idInputLive = null;
                if (viewModel != null) {
                    // read viewModel.inputId
                    idInputLive = viewModel.getInputId();
                }
                // When there is no model this registers null, which drops any earlier observer in
                // slot 0, so an old model's inputId no longer triggers rebinds.
                updateLiveDataRegistration(0, idInputLive);
                if (idInputLive != null) {
                    idInputValue = idInputLive.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> passwordInputLive = null;
                if (viewModel != null) {
                    // read viewModel.inputPassword
                    passwordInputLive = viewModel.getInputPassword();
                }
                // Slot 1 follows the same rule for inputPassword, and its value is read only when
                // this block's bits are set.
                updateLiveDataRegistration(1, passwordInputLive);
                if (passwordInputLive != null) {
                    passwordInputValue = passwordInputLive.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> forgetEmailInputLive = null;
                if (viewModel != null) {
                    // read viewModel.inputForgetEmail
                    forgetEmailInputLive = viewModel.getInputForgetEmail();
                }
                updateLiveDataRegistration(2, forgetEmailInputLive);
                if (forgetEmailInputLive != null) {
                    forgetEmailInputValue = forgetEmailInputLive.getValue();
                }
        }
        // 0x38 combines full refresh, new model and isLoading changed (0x8). The Boolean LiveData
        // is registered in slot 3.
        if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> progressLive = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    progressLive = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, progressLive);
                if (progressLive != null) {
                    progressValue = progressLive.getValue();
                }
        }
        // The writes are kept apart from the reads so that each view is touched only when its own
        // bit, the model bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idInput, idInputValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, passwordInputValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetEmailInput, forgetEmailInputValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // safeUnbox turns a null value into false. With no model, or before isLoading has a
            // value, the progress view is GONE; only true makes it VISIBLE.
            this.progress.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(progressValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs only on a full refresh. Each EditText gets a watcher that calls its
        // InverseBindingListener field, so typed text flows back to the model. The before, on and
        // after callbacks are null, so only the inverse listener reacts.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgetEmailInputandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputId
        flag 1 (0x2L): viewModel.inputPassword
        flag 2 (0x4L): viewModel.inputForgetEmail
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
