/*
 * Holds typed references to the lottie_switch_view layout: a RelativeLayout root and two
 * LottieAnimationView children for the off and on states. inflate inflates the layout detached,
 * adds it to the parent when asked, and passes it to bind. bind resolves both children by id and
 * builds the holder, or throws a NullPointerException naming the first id it cannot find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class LottieSwitchViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LottieAnimationView switchOffIcon;

  @NonNull
  public final LottieAnimationView switchOnIcon;

  public LottieSwitchViewBinding(@NonNull RelativeLayout root,
      @NonNull LottieAnimationView switchOffIcon, @NonNull LottieAnimationView switchOnIcon) {
    this.root = root;
    this.switchOffIcon = switchOffIcon;
    this.switchOnIcon = switchOnIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LottieSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a given parent only supplies the layout params. Attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.lottie_switch_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieSwitchViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.switch_off_icon;
      LottieAnimationView switchOffIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (switchOffIcon == null) {
        break missingId;
      }

      id = R.id.switch_on_icon;
      LottieAnimationView switchOnIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (switchOnIcon == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new LottieSwitchViewBinding((RelativeLayout) rootView, switchOffIcon, switchOnIcon);
    }
    // id still holds the lookup that failed; getResourceName turns it into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
