/*
 * Binds the toolbar_shop_detail layout: a LinearLayout root that doubles as the toolbar and holds
 * mail, telephone and URI image buttons. bind resolves each button by id in a fixed order and
 * fails on the first one that is absent, so a returned binding always has all three buttons
 * non-null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ToolbarShopDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageButton toolbarMailButton;

  @NonNull
  public final ImageButton toolbarTelButton;

  @NonNull
  public final ImageButton toolbarUriButton;

  public ToolbarShopDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbar,
      @NonNull ImageButton toolbarMailButton, @NonNull ImageButton toolbarTelButton,
      @NonNull ImageButton toolbarUriButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarMailButton = toolbarMailButton;
    this.toolbarTelButton = toolbarTelButton;
    this.toolbarUriButton = toolbarUriButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters. When attachToParent is true it must be non-null,
    // because it is added to directly.
    View root = inflater.inflate(R.layout.toolbar_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarShopDetailBinding bind(@NonNull View rootView) {
    // The toolbar is the root itself, so it needs no lookup and rootView is used as given.
    LinearLayout toolbar = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the view that
    // was missing. Example: if the mail button exists but the telephone button does not, the block
    // exits at the second check with id equal to R.id.toolbar_tel_button.
    missingId: {
      id = R.id.toolbar_mail_button;
      ImageButton toolbarMailButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMailButton == null) {
        break missingId;
      }

      id = R.id.toolbar_tel_button;
      ImageButton toolbarTelButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTelButton == null) {
        break missingId;
      }

      id = R.id.toolbar_uri_button;
      ImageButton toolbarUriButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarUriButton == null) {
        break missingId;
      }

      return new ToolbarShopDetailBinding((LinearLayout) rootView, toolbar, toolbarMailButton,
          toolbarTelButton, toolbarUriButton);
    }
    // Reached only through a break. The id is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
