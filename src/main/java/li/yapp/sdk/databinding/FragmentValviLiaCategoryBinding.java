/*
 * Wraps the fragment_ec_connect_category layout, whose root is a YLBlockTouchConstraintLayout,
 * together with its one required child, the YLLockableViewPager with id category_pager. inflate
 * creates the views and passes the root to bind. bind checks for the pager and throws a
 * NullPointerException naming the id if it is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLBlockTouchConstraintLayout;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLLockableViewPager;

public final class FragmentValviLiaCategoryBinding {

  @NonNull
  public final YLBlockTouchConstraintLayout rootView;

  @NonNull
  public final YLLockableViewPager categoryPager;

  public FragmentValviLiaCategoryBinding(@NonNull YLBlockTouchConstraintLayout rootView,
      @NonNull YLLockableViewPager categoryPager) {
    this.rootView = rootView;
    this.categoryPager = categoryPager;
  }

  @NonNull
  public YLBlockTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_ec_connect_category. parent only supplies layout params here; attaching is
    // done by addView so the returned root is the layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_ec_connect_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValviLiaCategoryBinding bind(@NonNull View rootView) {
    // id holds the view id that could not be found when the block is left early
    int id;
    missingId: {
      id = R.id.category_pager;
      YLLockableViewPager categoryPager = (YLLockableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (categoryPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must receive the layout's root view; any other
      // root type throws ClassCastException.
      return new FragmentValviLiaCategoryBinding((YLBlockTouchConstraintLayout) rootView,
          categoryPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
