/*
 * Fills the coupon detail information cell: the title and description TextViews each get text,
 * visibility and text color from the current YLCouponDetailInformationCell. setCell and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings later takes the flags under
 * the lock and, whenever either bit is set, applies all six values in one pass.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell;

public class CellCouponDetailInformationBindingImpl extends CellCouponDetailInformationBinding {

  public CellCouponDetailInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots and no id table: slot 0 is the container, slot 1 the title and slot 2 the
    // description, all filled by mapBindings from the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private CellCouponDetailInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.description.setTag(null);
    this.informationContainer.setTag(null);
    this.title.setTag(null);
    // Links root to this binding so that a later bind on the same view returns it.
    setRootTag(root);
    // Queues an initial pass so the views are written even before a cell is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x1 bit, which does no harm since executeBindings treats 0x1 and
        // 0x2 alike.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.cell == variableId) {
      setCell((YLCouponDetailInformationCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCell(@Nullable YLCouponDetailInformationCell Cell) {
    this.mCell = Cell;
    synchronized(this) {
      // OR keeps a pending full refresh from being lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cell);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags here lets a setCell during this pass schedule a new one.
      mDirtyFlags = 0;
    }
    // These defaults stay in place when cell is null: both views then get null text, visibility 0
    // (View.VISIBLE) and color 0.
    int cellTitleColor = 0;
    int cellTitleVisibility = 0;
    int cellDescriptionVisibility = 0;
    int cellDescriptionColor = 0;
    li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell cell = mCell;
    java.lang.String cellDescription = null;
    java.lang.String cellTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (cell != null) {
          // read Cell.title.color
          cellTitleColor = cell.getTitleColor();
          // read Cell.title.visibility
          cellTitleVisibility = cell.getTitleVisibility();
          // read Cell.description
          cellDescription = cell.getDescription();
          // read Cell.description.visibility
          cellDescriptionVisibility = cell.getDescriptionVisibility();
          // read Cell.title
          cellTitle = cell.getTitle();
          // read Cell.description.color
          cellDescriptionColor = cell.getDescriptionColor();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, cellDescription);
      this.description.setVisibility(cellDescriptionVisibility);
      // The color goes through TextViewBindingAdapterKt rather than TextView.setTextColor, with
      // both extra arguments null.
      TextViewBindingAdapterKt.setTextColor(this.description, cellDescriptionColor, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cellTitle);
      this.title.setVisibility(cellTitleVisibility);
      TextViewBindingAdapterKt.setTextColor(this.title, cellTitleColor, null, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cell
      flag 1 (0x2L): null
    flag mapping end*/
}
