/*
 * Binds the fragment_scroll_stampcard layout, a FrameLayout root holding a LinearLayout
 * page_control and a ViewPager2 view_pager, to typed fields. The inflate overloads expand the
 * layout and then call bind, which finds both children by ID. If either child is missing, bind
 * throws NullPointerException naming its resource.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentScrollStampcardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout pageControl;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentScrollStampcardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pageControl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pageControl = pageControl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollStampcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollStampcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root pointing at the inflated layout
    // rather than at the parent.
    View root = inflater.inflate(R.layout.fragment_scroll_stampcard, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollStampcardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, page_control then view_pager, and id keeps the ID of whichever lookup
    // failed first.
    missingId: {
      id = R.id.page_control;
      LinearLayout pageControl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentScrollStampcardBinding((FrameLayout) rootView, pageControl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
