/*
 * Wraps the barcode reader history layout so callers get its root ConstraintLayout and four
 * required children as typed final fields. The inflate overloads build the view tree and hand its
 * root to bind, which finds each child by ID and either returns a binding holding all of them or
 * throws naming the first child it could not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentBarcodeReaderHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ConstraintLayout navigationBar;

  @NonNull
  public final TextView readerHistoryEmptyMessage;

  public FragmentBarcodeReaderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView historyList,
      @NonNull ConstraintLayout navigationBar, @NonNull TextView readerHistoryEmptyMessage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.historyList = historyList;
    this.navigationBar = navigationBar;
    this.readerHistoryEmptyMessage = readerHistoryEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets it supply layout params, while
    // attaching is done by hand below so bind always receives the inflated root itself; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_barcode_reader_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id still set to the child just tried, so the code after it
    // can name that ID.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      ConstraintLayout navigationBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.reader_history_empty_message;
      TextView readerHistoryEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerHistoryEmptyMessage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentBarcodeReaderHistoryBinding((ConstraintLayout) rootView, backButton,
          historyList, navigationBar, readerHistoryEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
