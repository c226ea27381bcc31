/*
 * Holds the views of the favorites screen, found by ID: the root FrameLayout, an empty-state
 * TextView, a Compose loading screen and a RecyclerView. inflate builds the view tree and passes
 * its root to bind. bind looks up each view and either returns a binding or throws, naming the
 * first ID it cannot find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/** View binding of fragment_favorite (in the form the view binding compiler generates). */
public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ComposeView loadingScreen;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFavoriteBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyMessage,
      @NonNull ComposeView loadingScreen, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.loadingScreen = loadingScreen;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to parent only when asked, so bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break, id names the missing view.
    // The checks run in the order emptyMessage, loadingScreen, recyclerView and stop at the first
    // absent one.
    missingId: {
      id = R.id.emptyMessage;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }
      id = R.id.loadingScreen;
      ComposeView loadingScreen = rootView.findViewById(id);
      if (loadingScreen == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      // rootView must itself be a FrameLayout; any other type throws ClassCastException here.
      return new FragmentFavoriteBinding((FrameLayout) rootView, emptyMessage, loadingScreen,
          recyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
