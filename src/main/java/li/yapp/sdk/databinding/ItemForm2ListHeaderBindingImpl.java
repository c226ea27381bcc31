/*
 * Implements the header binding. Setters set a dirty bit and request a rebind. executeBindings
 * copies the view model's current title into the header TextView when the view model changed or a
 * full rebind was asked for. No observer is registered on the title, so a later change appears
 * only after the next rebind.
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

public class ItemForm2ListHeaderBindingImpl extends ItemForm2ListHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and slot 1 is the header text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_text, 1);
  }

  /**
   * Bits: 0x1 viewModel, 0x2 appearance, 0x4 full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemForm2ListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are needed: the root and the header TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemForm2ListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first bind, which writes the title once a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      setViewModel((li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel) variable);
    }
    else if (BR.appearance == variableId) {
      setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance appearance) {
    this.mAppearance = appearance;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.appearance);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered (the local field count is 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The mask 0x5 is the viewModel bit plus a full rebind. A new appearance alone does not touch
    // the title.
    if ((dirtyFlags & 0x5L) != 0) {
      // Takes the title's value as it is at bind time. A null view model clears the text.
      headerText.setText(mViewModel != null ? mViewModel.getTitle().getValue() : null);
    }
  }
}
