/*
 * Binds the view_video_header_tab layout, whose FrameLayout root is also the video tab. The root
 * contains an image button, two content tab buttons, a label, a counts ConstraintLayout and a
 * segment LinearLayout. bind finds the six children by id in declaration order, stops at the first
 * missing one and throws with its resource name; otherwise it builds a binding with every field
 * set. rootView and videoTab therefore always refer to the same object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ViewVideoHeaderTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton btn;

  @NonNull
  public final Button contentTabButton1;

  @NonNull
  public final Button contentTabButton2;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout videoTab;

  @NonNull
  public final ConstraintLayout videoTabCounts;

  @NonNull
  public final LinearLayout videoTabSegment;

  public ViewVideoHeaderTabBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btn,
      @NonNull Button contentTabButton1, @NonNull Button contentTabButton2, @NonNull TextView label,
      @NonNull FrameLayout videoTab, @NonNull ConstraintLayout videoTabCounts,
      @NonNull LinearLayout videoTabSegment) {
    this.rootView = rootView;
    this.btn = btn;
    this.contentTabButton1 = contentTabButton1;
    this.contentTabButton2 = contentTabButton2;
    this.label = label;
    this.videoTab = videoTab;
    this.videoTabCounts = videoTabCounts;
    this.videoTabSegment = videoTabSegment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so that attachment follows attachToParent alone. parent must be non-null
    // when that flag is true.
    View root = inflater.inflate(R.layout.view_video_header_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoHeaderTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id identifies the missing child.
    // Nothing after that point is looked up.
    missingId: {
      id = R.id.btn;
      ImageButton btn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_tab_button1;
      Button contentTabButton1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contentTabButton1 == null) {
        break missingId;
      }

      id = R.id.content_tab_button2;
      Button contentTabButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contentTabButton2 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // videoTab is the root itself, so this step cannot fail and leaves id unchanged. A failure
      // in the next lookup still reports video_tab_counts, because id is reassigned first.
      FrameLayout videoTab = (FrameLayout) rootView;

      id = R.id.video_tab_counts;
      ConstraintLayout videoTabCounts = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoTabCounts == null) {
        break missingId;
      }

      id = R.id.video_tab_segment;
      LinearLayout videoTabSegment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoTabSegment == null) {
        break missingId;
      }

      return new ViewVideoHeaderTabBinding((FrameLayout) rootView, btn, contentTabButton1,
          contentTabButton2, label, videoTab, videoTabCounts, videoTabSegment);
    }
    // Example: with btn, both content tab buttons and label present but video_tab_segment absent,
    // all earlier checks pass and id here is R.id.video_tab_segment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
