/*
 * Concrete binding for the review dialog: it maps eleven views by id, switches between the rating
 * views and the thanks views, and shows or hides the progress bar. It also sets the rating and
 * sends button clicks and rating changes to YappliReviewDialogViewModel. Each setter ORs its own
 * dirty bit and requests a rebind; executeBindings then recomputes only the view groups whose bit,
 * or the full-rebind bit 0x10L, was set. The listeners are attached only when 0x10L is set and
 * look up mViewModel each time an event fires.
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

public class FragmentYappliReviewDialogBindingImpl extends FragmentYappliReviewDialogBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 match the parameter order of the base constructor; slot 0 is the root
        // FrameLayout.
        sViewsWithIds.put(R.id.app_icon, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.review_cancel_button, 6);
        sViewsWithIds.put(R.id.review_send_button, 7);
        sViewsWithIds.put(R.id.thanks_app_icon, 8);
        sViewsWithIds.put(R.id.thanks_description_text, 9);
        sViewsWithIds.put(R.id.thanks_text, 10);
        sViewsWithIds.put(R.id.title_text, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Click listeners for source ids 1, 2 and 3; all three forward to _internalCallbackOnClick,
     * and executeBindings decides which button gets which.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Forwards rating changes to the view model; created once in the constructor.
     */
    @NonNull
    private final android.widget.RatingBar.OnRatingBarChangeListener mRatingBarChange;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentYappliReviewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentYappliReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RatingBar) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Ids 2 and 3, like id 1, pick the view model call in _internalCallbackOnClick.
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
        // viewModel::updateStarCount
        mRatingBarChange = new android.widget.RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(android.widget.RatingBar ratingBar, float rating, boolean fromUser) {
                // Read at event time, so a view model set after binding is used on the next
                // change; with none set the change is dropped.
                li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.updateStarCount(rating, fromUser);
                }
            }
        };
        // Runs after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10L; every mask tested in executeBindings includes it, so a full pass
                // touches all views and re-attaches the listeners.
                mDirtyFlags = 0x10L;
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
        if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.isSent == variableId) {
            setIsSent((java.lang.Boolean) variable);
        }
        else if (BR.starCount == variableId) {
            // starCount must be a non-null Integer, since intValue() is called on it before
            // setStarCount.
            setStarCount(((java.lang.Integer) variable).intValue());
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable java.lang.Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            // Bit 0x1L, matched by the 0x11L mask that drives the progress bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setIsSent(@Nullable java.lang.Boolean isSent) {
        this.mIsSent = isSent;
        synchronized(this) {
            // Bit 0x2L, matched by 0x12L, which drives the ten visibility calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSent);
        super.requestRebind();
    }
    public void setStarCount(int starCount) {
        this.mStarCount = starCount;
        synchronized(this) {
            // Bit 0x4L, matched by 0x14L, which sets the rating bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.starCount);
        super.requestRebind();
    }
    public void setViewModel(@Nullable li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8L; the listeners read mViewModel directly when an event fires.
            mDirtyFlags |= 0x8L;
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
        // Variables are copied after the flags are cleared, so a setter that runs during this pass
        // sets its bit again and schedules another.
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isSent = mIsSent;
        int starCount = mStarCount;
        // These defaults are written to a view only when the matching mask is hit, and by then
        // they have just been recomputed.
        int isLoadingViewVisibility = 0;
        int isSentThanksVisibility = 0;
        int isSentReviewVisibility = 0;
        float starCountFloat = 0f;

        // safeUnbox turns a null isLoading into false, so the progress bar is GONE until a true
        // value is set.
        if ((dirtyFlags & 0x11L) != 0) {
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(isLoading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read isSent: the thanks views replace the rating views
                boolean isSentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSent);
                // Example: isSent TRUE gives thanks VISIBLE and review GONE; null or FALSE gives
                // the reverse, showing the rating views.
                isSentThanksVisibility = (isSentUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                isSentReviewVisibility = (isSentUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The rating bar takes a float; 3 stars becomes 3.0f.
        if ((dirtyFlags & 0x14L) != 0) {
                // read starCount
                starCountFloat = (float) starCount;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            this.closeButton.setOnClickListener(mCallback3);
            // Cancel gets id 2 and send gets id 1, while close got id 3 above; the switch in
            // _internalCallbackOnClick mirrors this mapping.
            this.reviewCancelButton.setOnClickListener(mCallback2);
            this.reviewSendButton.setOnClickListener(mCallback1);
            // The rating listener is attached on full passes only, like the click listeners.
            this.ratingBar.setOnRatingBarChangeListener(mRatingBarChange);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.progress.setVisibility(isLoadingViewVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The six review views share one visibility, and the four thanks views, the close
            // button among them, share the opposite one.
            this.appIcon.setVisibility(isSentReviewVisibility);
            this.descriptionText.setVisibility(isSentReviewVisibility);
            this.ratingBar.setVisibility(isSentReviewVisibility);
            this.reviewCancelButton.setVisibility(isSentReviewVisibility);
            this.reviewSendButton.setVisibility(isSentReviewVisibility);
            this.titleText.setVisibility(isSentReviewVisibility);
            this.closeButton.setVisibility(isSentThanksVisibility);
            this.thanksAppIcon.setVisibility(isSentThanksVisibility);
            this.thanksDescriptionText.setVisibility(isSentThanksVisibility);
            this.thanksText.setVisibility(isSentThanksVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The adapter calls setRating only when the value differs from the bar's current
            // rating, so binding back a value the user just chose does not fire onRatingChanged
            // again.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, starCountFloat);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel viewModel = mViewModel;
        // Clicks are ignored while no view model is set.
        if (viewModel == null) {
            return;
        }
        // Example: tapping the send button fires mCallback1 with id 1 and calls sendReview(); an
        // id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.sendReview()
                viewModel.sendReview();
                break;
            }
            case 2: {
                // viewModel.cancelReview()
                viewModel.cancelReview();
                break;
            }
            case 3: {
                // viewModel.closeReview()
                viewModel.closeReview();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): isSent
        flag 2 (0x4L): starCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
