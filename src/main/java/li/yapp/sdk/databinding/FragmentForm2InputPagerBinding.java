/*
 * Base binding for the form2 input pager layout. It holds fifteen views, from the page ViewPager2
 * and the previous and next buttons to a bottom sheet with its own tabs and pager, plus five
 * variables. Each variable has an abstract setter for the subclass and a getter that returns the
 * protected field the setter fills. The static inflate and bind overloads pass DataBindingUtil's
 * default component when none is given and return the binding as this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data binding base for fragment_form2_input_pager: the input pager: its pages, title, navigation buttons, keyboard accessories and selection sheet.
 */
public abstract class FragmentForm2InputPagerBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout, so only LinearLayout methods are available on it without a cast.
   */
  @NonNull
  public final android.widget.LinearLayout motionLayout;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  /**
   * The main page pager, separate from bottomSheetPager inside the bottom sheet.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.FrameLayout keyboardAccessoryViewContainer;

  @NonNull
  public final android.widget.Button btnPrev;

  @NonNull
  public final android.widget.Button btnNext;

  /**
   * A BlurView from the blurview library.
   */
  @NonNull
  public final eightbitlab.com.blurview.BlurView backgroundDimBlur;

  @NonNull
  public final android.view.View bottomSheetDummy;

  /**
   * The only MotionLayout among the fields.
   */
  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout bottomSheet;

  @NonNull
  public final android.view.View bottomSheetTouchRegion;

  @NonNull
  public final android.widget.LinearLayout bottomSheetContent;

  @NonNull
  public final android.view.View bottomSheetKnob;

  @NonNull
  public final com.google.android.material.tabs.TabLayout bottomSheetTabs;

  /**
   * The second ViewPager2, which sits in the bottom sheet next to bottomSheetTabs.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bottomSheetPager;

  @NonNull
  public final android.widget.TextView bottomSheetLowerMessage;

  /**
   * Stays null, and getViewModel returns null, until setViewModel is called.
   */
  @Nullable
  protected li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel mViewModel;

  @Nullable
  protected li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance mAppearance;

  /**
   * A primitive, so it holds false until its setter runs and is never null.
   */
  @Nullable
  protected boolean mFromListOrConfirm;

  @Nullable
  protected li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance mBottomSheetAppearance;

  /**
   * A primitive that defaults to false before setBottomSheetExpanded is called.
   */
  @Nullable
  protected boolean mBottomSheetExpanded;

  /**
   * The subclass passes the views already cast, in exactly this order. Swapping two of the same
   * type, such as btnPrev and btnNext or viewPager and bottomSheetPager, would still compile but
   * would bind the wrong views.
   */
  protected FragmentForm2InputPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout motionLayout, androidx.compose.ui.platform.ComposeView composeView, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.FrameLayout keyboardAccessoryViewContainer, android.widget.Button btnPrev, android.widget.Button btnNext, eightbitlab.com.blurview.BlurView backgroundDimBlur, android.view.View bottomSheetDummy, androidx.constraintlayout.motion.widget.MotionLayout bottomSheet, android.view.View bottomSheetTouchRegion, android.widget.LinearLayout bottomSheetContent, android.view.View bottomSheetKnob, com.google.android.material.tabs.TabLayout bottomSheetTabs, androidx.viewpager2.widget.ViewPager2 bottomSheetPager, android.widget.TextView bottomSheetLowerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionLayout = motionLayout;
    this.composeView = composeView;
    this.viewPager = viewPager;
    this.keyboardAccessoryViewContainer = keyboardAccessoryViewContainer;
    this.btnPrev = btnPrev;
    this.btnNext = btnNext;
    this.backgroundDimBlur = backgroundDimBlur;
    this.bottomSheetDummy = bottomSheetDummy;
    this.bottomSheet = bottomSheet;
    this.bottomSheetTouchRegion = bottomSheetTouchRegion;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetKnob = bottomSheetKnob;
    this.bottomSheetTabs = bottomSheetTabs;
    this.bottomSheetPager = bottomSheetPager;
    this.bottomSheetLowerMessage = bottomSheetLowerMessage;
  }

  /**
   * Implementations must store the value in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel);

  public li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance appearance);

  public li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance getAppearance() {
    return mAppearance;
  }

  /**
   * Takes a primitive; getFromListOrConfirm returns false until this is called.
   */
  public abstract void setFromListOrConfirm(@Nullable boolean fromListOrConfirm);

  public boolean getFromListOrConfirm() {
    return mFromListOrConfirm;
  }

  public abstract void setBottomSheetAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance bottomSheetAppearance);

  public li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance getBottomSheetAppearance() {
    return mBottomSheetAppearance;
  }

  /**
   * Takes a primitive; getBottomSheetExpanded returns false until this is called.
   */
  public abstract void setBottomSheetExpanded(@Nullable boolean bottomSheetExpanded);

  public boolean getBottomSheetExpanded() {
    return mBottomSheetExpanded;
  }

  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to the inflation.
    return ViewDataBinding.<FragmentForm2InputPagerBinding>inflateInternal(inflater, R.layout.fragment_form2_input_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<FragmentForm2InputPagerBinding>inflateInternal(inflater, R.layout.fragment_form2_input_pager, null, false, component);
  }

  public static FragmentForm2InputPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForm2InputPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base creates for fragment_form2_input_pager.
    return (FragmentForm2InputPagerBinding)bind(component, view, R.layout.fragment_form2_input_pager);
  }
}
