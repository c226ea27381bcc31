/*
 * Binds the views of the form2 input pager layout into fields and keeps the back and next buttons
 * and the motion layout background in step with an InputScreenAppearance. Each inherited setter
 * stores its value, sets one bit in mDirtyFlags and calls requestRebind. executeBindings later
 * takes and clears those bits under the same lock and updates only the views whose bits are set.
 * The two button listeners are attached once in the constructor and read mViewModel at click time,
 * so a view model set later is still used.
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

public class FragmentForm2InputPagerBindingImpl extends FragmentForm2InputPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the 15 ids take slots 1 to 15 and the array needs 16 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.motion_layout, 1);
    sViewsWithIds.put(R.id.compose_view, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.keyboard_accessory_view_container, 4);
    sViewsWithIds.put(R.id.btn_prev, 5);
    sViewsWithIds.put(R.id.btn_next, 6);
    sViewsWithIds.put(R.id.background_dim_blur, 7);
    sViewsWithIds.put(R.id.bottom_sheet_dummy, 8);
    sViewsWithIds.put(R.id.bottom_sheet, 9);
    sViewsWithIds.put(R.id.bottom_sheet_touch_region, 10);
    sViewsWithIds.put(R.id.bottom_sheet_content, 11);
    sViewsWithIds.put(R.id.bottom_sheet_knob, 12);
    sViewsWithIds.put(R.id.bottom_sheet_tabs, 13);
    sViewsWithIds.put(R.id.bottom_sheet_pager, 14);
    sViewsWithIds.put(R.id.bottom_sheet_lower_message, 15);
  }

  /**
   * One bit per input: 0x1 viewModel, 0x2 appearance, 0x4 fromListOrConfirm, 0x8
   * bottomSheetAppearance, 0x10 bottomSheetExpanded and 0x20 full refresh. It starts with every
   * bit set, and the constructor's invalidateAll replaces that with 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentForm2InputPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentForm2InputPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers in sViewsWithIds, so adding or reordering an id there must
    // be matched here and in the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.compose.ui.platform.ComposeView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (eightbitlab.com.blurview.BlurView) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.view.View) bindings[12]
        , (com.google.android.material.tabs.TabLayout) bindings[13]
        , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        , (android.widget.TextView) bindings[15]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // If mViewModel is null when a button is clicked, the click does nothing.
    btnNext.setOnClickListener(v -> {
      if (mViewModel != null) {
        mViewModel.moveToNextScreen();
      }
    });
    btnPrev.setOnClickListener(v -> {
      if (mViewModel != null) {
        mViewModel.moveToPrevScreen(false);
      }
    });
    // Marks a full refresh so the first executeBindings sets the button texts even if
    // setAppearance is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x20 alone already passes the 0x22 test in
      // executeBindings.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or any setter call until executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids fall through and return false. A value of the wrong type throws
    // ClassCastException, and a null Boolean for the two flag variables throws
    // NullPointerException when it is unboxed for the primitive setter parameter.
    if (BR.viewModel == variableId) {
      setViewModel((li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel) variable);
    }
    else if (BR.appearance == variableId) {
      setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance) variable);
    }
    else if (BR.fromListOrConfirm == variableId) {
      setFromListOrConfirm((Boolean) variable);
    }
    else if (BR.bottomSheetAppearance == variableId) {
      setBottomSheetAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance) variable);
    }
    else if (BR.bottomSheetExpanded == variableId) {
      setBottomSheetExpanded((Boolean) variable);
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
      // Sets only bit 0x1, and executeBindings tests 0x22, so a new view model by itself changes
      // no text or color. The click listeners pick it up on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance appearance) {
    this.mAppearance = appearance;
    synchronized(this) {
      // Bit 0x2 is the bit that executeBindings tests, so this setter is the one that refreshes
      // the button texts and the background.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.appearance);
    super.requestRebind();
  }

  @Override
  public void setFromListOrConfirm(@Nullable boolean fromListOrConfirm) {
    this.mFromListOrConfirm = fromListOrConfirm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fromListOrConfirm);
    super.requestRebind();
  }

  @Override
  public void setBottomSheetAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance bottomSheetAppearance) {
    this.mBottomSheetAppearance = bottomSheetAppearance;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.bottomSheetAppearance);
    super.requestRebind();
  }

  @Override
  public void setBottomSheetExpanded(@Nullable boolean bottomSheetExpanded) {
    this.mBottomSheetExpanded = bottomSheetExpanded;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.bottomSheetExpanded);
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
      // Takes a snapshot and clears the flags under the lock. A setter that runs after this point
      // sets its bit again and requests another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance appearance = mAppearance;
    // Example: after only setViewModel, dirtyFlags is 0x1 and 0x1 & 0x22 is 0, so this block is
    // skipped. After setAppearance, dirtyFlags is 0x2 and the block runs.
    if ((dirtyFlags & 0x22L) != 0) {
      String next = appearance != null ? appearance.getNextButtonString() : "";
      String back = appearance != null ? appearance.getBackButtonString() : "";
      // An empty string, including the empty default used when appearance is null, falls back to
      // the R.string.form2_next and form2_back resources.
      btnNext.setText(next.isEmpty() ? btnNext.getResources().getString(R.string.form2_next) : next);
      btnPrev.setText(back.isEmpty() ? btnPrev.getResources().getString(R.string.form2_back) : back);
      // With no appearance the background keeps its current color rather than being reset.
      if (appearance != null) {
        motionLayout.setBackgroundColor(appearance.getBackgroundColor());
      }
    }
  }
}
