/*
 * Binds InputDateComponentInfo into the date layout. mapBindings puts the root LinearLayout at
 * index 0 and the title, value and error text at 1 to 3, and the base class keeps those three.
 * setFieldInfo sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both ask for a rebind.
 * executeBindings then clears the flags and, when the info is present, writes its name into the
 * title and its date text, or its placeholder, into the value.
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

public class ItemForm2InputDateComponentBindingImpl extends ItemForm2InputDateComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.value, 2);
    sViewsWithIds.put(R.id.error_text, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemForm2InputDateComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 is the root plus the three ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemForm2InputDateComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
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
      setFieldInfo((li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFieldInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo fieldInfo) {
    this.mFieldInfo = fieldInfo;
    synchronized(this) {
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
    if ((dirtyFlags & 0x3L) != 0 && mFieldInfo != null) {
      title.setText(mFieldInfo.getName());
      // The value view's context is handed to getDisplayText. Example: an empty result makes the
      // value show getPlaceholder(), and any other text is shown as it is.
      String text = mFieldInfo.getDisplayText(value.getContext());
      value.setText(text.isEmpty() ? mFieldInfo.getPlaceholder() : text);
    }
  }
}
