/*
 * Keeps the row's name view in step with the item and selection flag through a bitmask of pending
 * changes. Each setter stores its value, raises its bit (0x1 for the item, 0x2 for the selection),
 * notifies property observers and requests a rebind; invalidateAll raises 0x4. executeBindings
 * takes and clears the mask under the lock. When any of the three bits is set, it rewrites both
 * the text and the checked state.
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

public class ItemForm2SelectorComponentBottomSheetBindingImpl extends ItemForm2SelectorComponentBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The name view's id maps to slot 1 of the bindings array; the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemForm2SelectorComponentBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemForm2SelectorComponentBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckedTextView) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills the views even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 drops any pending 0x1 or 0x2 bit, which loses nothing because any bit
      // rewrites both views.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Item) variable);
    }
    else if (BR.isSelected == variableId) {
      // The value must be a non-null Boolean, since it is cast and then unboxed.
      setIsSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Item item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and then zeroing under the lock lets a setter called during the view updates raise
      // a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after only setIsSelected the mask is 0x2, and 0x2 & 0x7 is nonzero, so the text is
    // set again as well.
    if ((dirtyFlags & 0x7L) != 0) {
      name.setText(mItem != null ? mItem.getName() : null);
      name.setChecked(mIsSelected);
    }
  }
}
