/*
 * Writes the book cell's title into the title TextView. setCell and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, if either bit is set, copies the title across. Bit 0x1 means a new cell and 0x2 means
 * a full refresh.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;

public class CellBookBindingImpl extends CellBookBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 and 3 are the container and margin view, located by id; slots 0 and 1, the root and
    // the title, are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cell_container, 2);
    sViewsWithIds.put(R.id.cell_margin_view, 3);
  }

  public CellBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private CellBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Queues a first pass so the title view is written even if setCell is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops a pending 0x1 bit, which is harmless because executeBindings treats
        // both bits alike.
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
      setCell((YLBookSeriesCell) variable);
    }
    else {
      // Unknown ids return false and leave the binding untouched.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCell(@Nullable YLBookSeriesCell Cell) {
    this.mCell = Cell;
    synchronized(this) {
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
      // Reading and zeroing the flags together means a setCell that arrives mid-pass sets new bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    YLBookSeriesCell cell = mCell;
    java.lang.String cellTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null cell leaves cellTitle null, so null is passed to the title view.
        if (cell != null) {
          // read Cell.title
          cellTitle = cell.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cellTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cell
      flag 1 (0x2L): null
    flag mapping end*/
}
