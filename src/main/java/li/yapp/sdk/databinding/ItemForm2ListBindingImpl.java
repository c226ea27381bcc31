/*
 * Implements the list-row binding with one dirty bit per variable and one bit for a full rebind.
 * Setters store their value, set the bit and request a rebind. executeBindings reads the flags
 * once and refreshes the title, the value text and the root padding. It separately toggles whether
 * the root is clickable. The root's click handler reads the current listener when the click
 * happens.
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

public class ItemForm2ListBindingImpl extends ItemForm2ListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and title, value, error text and sub-components take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.value, 2);
    sViewsWithIds.put(R.id.error_text, 3);
    sViewsWithIds.put(R.id.sub_components, 4);
  }

  /**
   * Bits: 0x1 componentInfo, 0x2 appearance, 0x4 isSubComponent, 0x8 onClickListener, 0x10 full
   * rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemForm2ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemForm2ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The lambda reads mOnClickListener when the click happens, so a later setOnClickListener
    // takes effect without registering again. A click with no listener does nothing.
    getRoot().setOnClickListener(v -> {
      if (mOnClickListener != null) {
        mOnClickListener.onClick(v, this);
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 falls inside both masks in executeBindings, so a full rebind refreshes text, padding
      // and clickability.
      mDirtyFlags = 0x10L;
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
    if (BR.componentInfo == variableId) {
      setComponentInfo((li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo) variable);
    }
    else if (BR.appearance == variableId) {
      setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance) variable);
    }
    else if (BR.isSubComponent == variableId) {
      // The value is unboxed from Boolean to the primitive setter parameter.
      setIsSubComponent((Boolean) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((li.yapp.sdk.features.form2.presentation.view.item.list.ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo componentInfo) {
    this.mComponentInfo = componentInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.componentInfo);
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
  public void setIsSubComponent(@Nullable boolean isSubComponent) {
    this.mIsSubComponent = isSubComponent;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isSubComponent);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable li.yapp.sdk.features.form2.presentation.view.item.list.ItemClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onClickListener);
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
      // The flags are cleared under the lock before the views are touched, so setters called
      // during binding schedule another pass.
      mDirtyFlags = 0;
    }
    li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo componentInfo = mComponentInfo;
    // The mask 0x17 is 0x1 | 0x2 | 0x4 | 0x10. Setting the click listener alone (0x8) does not
    // reset the text or padding.
    if ((dirtyFlags & 0x17L) != 0) {
      // A null componentInfo clears both texts instead of leaving stale values.
      title.setText(componentInfo != null ? componentInfo.getName() : null);
      value.setText(componentInfo != null ? componentInfo.getDisplayText(value.getContext()) : null);
      li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance appearance = mAppearance;
      if (appearance != null) {
        // The margin is folded into the vertical padding. For example, padding top 8 plus margin
        // top 4 gives a top padding of 12, and left and right use padding alone. A null appearance
        // leaves the padding unchanged.
        getRoot().setPadding(appearance.getPadding().getLeft(), appearance.getPadding().getTop() + appearance.getMargin().getTop(),
            appearance.getPadding().getRight(), appearance.getPadding().getBottom() + appearance.getMargin().getBottom());
      }
    }
    // The mask 0x18 is the listener bit plus a full rebind. The root is clickable only while a
    // listener is set, overriding the clickability turned on by the constructor's
    // setOnClickListener.
    if ((dirtyFlags & 0x18L) != 0) {
      getRoot().setClickable(mOnClickListener != null);
    }
  }
}
