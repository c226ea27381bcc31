/*
 * Binds InputAddressComponentInfo into the address layout: mapBindings finds the four child views
 * by id and puts them in slots 1 to 4, and the base class keeps them. Dirty bit 0x1 marks a new
 * fieldInfo and bit 0x2 marks a full invalidation. setFieldInfo and invalidateAll set these bits
 * and request a rebind. executeBindings then clears the flags and writes only the title, taken
 * from the info's name.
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

public class ItemForm2InputAddressComponentBindingImpl extends ItemForm2InputAddressComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are indexes into the array that mapBindings returns. Index 0 is the root
    // LinearLayout.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.auto_fill_button, 2);
    sViewsWithIds.put(R.id.fields, 3);
    sViewsWithIds.put(R.id.error_text, 4);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemForm2InputAddressComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemForm2InputAddressComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.fieldInfo == variableId) {
      setFieldInfo((li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFieldInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo fieldInfo) {
    this.mFieldInfo = fieldInfo;
    synchronized(this) {
      // ORing keeps a pending 0x2, so a later pass still sees the full invalidation.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fieldInfo);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2, setFieldInfo makes them 0x3, and 0x3 & 0x3 is
    // nonzero, so the title is set. While mFieldInfo is null, the title keeps whatever text it
    // had.
    if ((dirtyFlags & 0x3L) != 0 && mFieldInfo != null) {
      title.setText(mFieldInfo.getName());
    }
  }
}
