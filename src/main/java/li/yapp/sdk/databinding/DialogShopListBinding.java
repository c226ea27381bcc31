/*
 * Looks up the five child views of the dialog_shop_list layout once and keeps them in final
 * fields, so callers reach them without searching again. inflate builds the view tree and passes
 * it to bind, which checks each child in turn and throws with the resource name of the first one
 * it cannot find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class DialogShopListBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts the view it is given to LinearLayout, so the
   * layout's top view must be a LinearLayout.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView shopList;

  public DialogShopListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull Button cancelButton,
      @NonNull LinearLayout contentContainer, @NonNull TextView contentText,
      @NonNull RecyclerView shopList) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.contentText = contentText;
    this.shopList = shopList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps root as the
    // inflated view rather than the parent, while passing the parent still lets it supply layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id looked up last.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id; only a complete set of views reaches the return.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.shop_list;
      RecyclerView shopList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      return new DialogShopListBinding((LinearLayout) rootView, buttonContainer, cancelButton,
          contentContainer, contentText, shopList);
    }
    // Reached only after a break; the numeric id is turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
