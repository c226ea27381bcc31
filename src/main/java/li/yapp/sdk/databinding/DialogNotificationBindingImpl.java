/*
 * Binds a notification dialog layout to a YLNotificationDialogViewModel. setViewModel or
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, then writes the item's title and body text, and the visibility of each, into
 * two TextViews. The click layer gets one OnClickListener wrapper whose clicks arrive in
 * _internalCallbackOnClick, which forwards to whatever view model is set at that moment. Bit 0x1
 * marks a new view model and bit 0x2 the initial full bind. mDirtyFlags is read and written only
 * while holding the binding's own lock.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;

public class DialogNotificationBindingImpl extends DialogNotificationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots of the bindings array for views that are found by id rather than by
     * binding tag; slots 4 to 6 here match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewContainer, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.compose_view, 6);
    }
    // listeners
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;

    public DialogNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at index 0, the three tagged views at 1 to 3 and the three
        // id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, which is why onFieldChange never has a
        // field to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate these views frees them for other use;
        // setRootTag then tags the root with this binding so the binding can be found from the
        // view.
        this.clickLayer.setTag(null);
        this.descriptionText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is created, because the first bind attaches that listener;
        // field initializers have already set mDirtyFlags to all ones, and invalidateAll replaces
        // that with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers a full bind: executeBindings recomputes text and visibility
                // when either 0x1 or 0x2 is set (mask 0x3), and attaches the click listener only
                // when 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x2, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel ViewModel) {
        // A null view model is accepted and later binds null text with both TextViews left
        // VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, so the next pass recomputes text and visibility but does not reattach
            // the click listener.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property callbacks of the new viewModel;
        // requestRebind then schedules executeBindings rather than running it inline.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever arrives
        // here that would need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a setViewModel that lands
        // during this pass sets a fresh bit and requests another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNotificationItemTitle = null;
        li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel viewModel = mViewModel;
        boolean viewModelNotificationItemBodyIsEmpty = false;
        int viewModelNotificationItemBodyIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelNotificationItemTitleIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelNotificationItemTitleIsEmpty = false;
        li.yapp.sdk.features.notification.domain.entity.NotificationItem viewModelNotificationItem = null;
        java.lang.String viewModelNotificationItemBody = null;

        // The item is read again only for a new view model (0x1) or the initial bind (0x2);
        // otherwise the locals keep their defaults, which are never applied because the write
        // block below uses the same mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or a null item leaves title and body null, and the checks
                // below turn that into shown views with no text.
                if (viewModel != null) {
                    // read viewModel.notificationItem
                    viewModelNotificationItem = viewModel.getNotificationItem();
                }


                if (viewModelNotificationItem != null) {
                    // read viewModel.notificationItem.body
                    viewModelNotificationItemBody = viewModelNotificationItem.getBody();
                    // read viewModel.notificationItem.title
                    viewModelNotificationItemTitle = viewModelNotificationItem.getTitle();
                }


                // read viewModel.notificationItem.body != null ? viewModel.notificationItem.body.isEmpty() : false
                viewModelNotificationItemBodyIsEmpty = (viewModelNotificationItemBody != null) ? viewModelNotificationItemBody.isEmpty() : false;
            // Records which way the body emptiness test went, as bit 0x8 for empty and 0x4 for not
            // empty, in the local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelNotificationItemBodyIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.notificationItem.title != null ? viewModel.notificationItem.title.isEmpty() : false
                viewModelNotificationItemTitleIsEmpty = (viewModelNotificationItemTitle != null) ? viewModelNotificationItemTitle.isEmpty() : false;
            // Same recording for the title, as 0x20 for empty and 0x10 for not empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelNotificationItemTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.notificationItem.body != null ? viewModel.notificationItem.body.isEmpty() ? View.GONE : View.VISIBLE : View.VISIBLE
                viewModelNotificationItemBodyIsEmptyViewVISIBLEViewGONE = ((viewModelNotificationItemBodyIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.notificationItem.title != null ? viewModel.notificationItem.title.isEmpty() ? View.GONE : View.VISIBLE : View.VISIBLE
                viewModelNotificationItemTitleIsEmptyViewVISIBLEViewGONE = ((viewModelNotificationItemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x2 is set by the initial bind and by any later invalidateAll, so the listener is
        // attached then and not on a plain setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clickLayer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelNotificationItemBody);
            // Only an empty body hides the description: body "" gives View.GONE, while body null
            // gives View.VISIBLE with no text, and any non-empty body is VISIBLE.
            this.descriptionText.setVisibility(viewModelNotificationItemBodyIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelNotificationItemTitle);
            // The title follows the same rule, so title "" hides titleText while a null title
            // leaves it shown and blank.
            this.titleText.setVisibility(viewModelNotificationItemTitleIsEmptyViewVISIBLEViewGONE);
        }
    }
    /**
     * Reads mViewModel at click time, so a click before any view model is set, or after it is set
     * to null, does nothing; otherwise onClickContent runs on the current model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickContent();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.notificationItem.body != null ? viewModel.notificationItem.body.isEmpty() : false is false
        flag 3 (0x8L): viewModel.notificationItem.body != null ? viewModel.notificationItem.body.isEmpty() : false is true
        flag 4 (0x10L): viewModel.notificationItem.title != null ? viewModel.notificationItem.title.isEmpty() : false is false
        flag 5 (0x20L): viewModel.notificationItem.title != null ? viewModel.notificationItem.title.isEmpty() : false is true
    flag mapping end*/
}
