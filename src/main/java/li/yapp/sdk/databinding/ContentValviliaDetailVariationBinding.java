/*
 * Turns a content_valvilia_detail_variation view tree into a binding with a label TextView and a
 * variation RecyclerView. inflate builds the tree and passes it to bind. bind looks up both
 * children in order and stops at the first one that is missing. getRoot exposes the
 * ConstraintLayout, which callers attach or display.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for content_valvilia_detail_variation: a ConstraintLayout root with a label and a
 * RecyclerView.
 */
public final class ContentValviliaDetailVariationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView variationLabel;

  @NonNull
  public final RecyclerView variationList;

  public ContentValviliaDetailVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView variationLabel, @NonNull RecyclerView variationList) {
    this.rootView = rootView;
    this.variationLabel = variationLabel;
    this.variationList = variationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentValviliaDetailVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentValviliaDetailVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; otherwise the caller must add it to
    // the hierarchy.
    View root = inflater.inflate(R.layout.content_valvilia_detail_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentValviliaDetailVariationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the break it holds the id of the first missing
    // child.
    int id;
    missingId: {
      id = R.id.variation_label;
      TextView variationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (variationLabel == null) {
        break missingId;
      }

      // Reached only when variation_label exists; if variation_list is then absent, id is
      // R.id.variation_list and the message names it.
      id = R.id.variation_list;
      RecyclerView variationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (variationList == null) {
        break missingId;
      }

      return new ContentValviliaDetailVariationBinding((ConstraintLayout) rootView,
          variationLabel, variationList);
    }
    // The resource name makes the message show which of the two required children was absent, for
    // example the entry name variation_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
