/*
 * Binds the favorite cell's views to typed fields. inflate builds the tree from
 * R.layout.cell_favorite_default, adds it to a parent when asked, and hands the root to bind. bind
 * looks up the card, image and text children by id and wraps them together with the LinearLayout
 * root. bind throws if any of the three children is absent, so every binding it returns holds all
 * four views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.joooonho.SelectableRoundedImageView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellFavoriteDefaultBinding implements ViewBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SelectableRoundedImageView imageView;

  @NonNull
  public final TextView textView;

  public final LinearLayout rootView;

  public CellFavoriteDefaultBinding(LinearLayout rootView, CardView cardView,
      SelectableRoundedImageView imageView, TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFavoriteDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFavoriteDefaultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only takes layout params from parent, and the addView below
    // does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cell_favorite_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFavoriteDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the first child not
    // found. For example, if the card is present but the image is not, the exception carries
    // R.id.imageView's resource name.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SelectableRoundedImageView imageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CellFavoriteDefaultBinding((LinearLayout) rootView, cardView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
