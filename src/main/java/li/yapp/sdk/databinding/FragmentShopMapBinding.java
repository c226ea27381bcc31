/*
 * Holds typed references to the views of the shop map fragment layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_shop_map and hands it to bind. bind finds all eight required children by id
 * and builds the binding only when every one is present; otherwise it throws, naming the first
 * missing id. The binding keeps no state besides these final references, which the constructor
 * sets once.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentShopMapBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout detailCard;

  @NonNull
  public final CardView emptyMessageCardView;

  @NonNull
  public final TextView emptyMessageTextView;

  @NonNull
  public final ComposeView loadingScreen;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final RelativeLayout mapContent;

  @NonNull
  public final FrameLayout navigationBarContainer;

  @NonNull
  public final ViewPager shopList;

  public FragmentShopMapBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout detailCard,
      @NonNull CardView emptyMessageCardView, @NonNull TextView emptyMessageTextView,
      @NonNull ComposeView loadingScreen, @NonNull FrameLayout map,
      @NonNull RelativeLayout mapContent, @NonNull FrameLayout navigationBarContainer,
      @NonNull ViewPager shopList) {
    this.rootView = rootView;
    this.detailCard = detailCard;
    this.emptyMessageCardView = emptyMessageCardView;
    this.emptyMessageTextView = emptyMessageTextView;
    this.loadingScreen = loadingScreen;
    this.map = map;
    this.mapContent = mapContent;
    this.navigationBarContainer = navigationBarContainer;
    this.shopList = shopList;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent but leaves attaching to the next step; when attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_shop_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the variable holds exactly the id
    // that was not found; checks run in this order, so if detail_card and map are both absent the
    // error names detail_card.
    missingId: {
      id = R.id.detail_card;
      FrameLayout detailCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.emptyMessageCardView;
      CardView emptyMessageCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageCardView == null) {
        break missingId;
      }

      id = R.id.emptyMessageTextView;
      TextView emptyMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTextView == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_content;
      RelativeLayout mapContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContent == null) {
        break missingId;
      }

      id = R.id.navigation_bar_container;
      FrameLayout navigationBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationBarContainer == null) {
        break missingId;
      }

      id = R.id.shop_list;
      ViewPager shopList = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FragmentShopMapBinding((CoordinatorLayout) rootView, detailCard,
          emptyMessageCardView, emptyMessageTextView, loadingScreen, map, mapContent,
          navigationBarContainer, shopList);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
