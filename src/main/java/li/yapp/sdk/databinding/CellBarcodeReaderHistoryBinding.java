/*
 * Gives typed access to the views of the cell_barcode_reader_history layout. inflate builds the
 * tree and hands the root to bind. bind checks that the title child exists and then builds the
 * holder. If that child is absent, bind throws a NullPointerException naming the id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellBarcodeReaderHistoryBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This is the same object as rootView; the layout's root is itself this container.
     */
    @NonNull
    public final LinearLayout cellBarcodeReaderHistory;

    @NonNull
    public final TextView cellBarcodeReaderHistoryTitle;

    public CellBarcodeReaderHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cellBarcodeReaderHistory,
            @NonNull TextView cellBarcodeReaderHistoryTitle) {
        this.rootView = rootView;
        this.cellBarcodeReaderHistory = cellBarcodeReaderHistory;
        this.cellBarcodeReaderHistoryTitle = cellBarcodeReaderHistoryTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_barcode_reader_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellBarcodeReaderHistoryBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of the wrong type throws
        // ClassCastException instead of the missing-id error.
        LinearLayout cellBarcodeReaderHistory = (LinearLayout) rootView;

        int id;
        // Only one child is required, so id can only ever be the title's id when the block is left
        // by break.
        missingId: {
            id = R.id.cell_barcode_reader_history_title;
            TextView cellBarcodeReaderHistoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cellBarcodeReaderHistoryTitle == null) {
                break missingId;
            }

            // The root is passed twice, filling both rootView and cellBarcodeReaderHistory.
            return new CellBarcodeReaderHistoryBinding(cellBarcodeReaderHistory,
                    cellBarcodeReaderHistory, cellBarcodeReaderHistoryTitle);
        }
        // The id is turned into its resource name so the exception message identifies which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
