/*
 * Declares the data-binding holder for the cell_bio_divided layout. It keeps its text, accessory,
 * image, border and video views, and the cell bound to them. Every inflate overload goes through
 * ViewDataBinding.inflateInternal, and every bind overload through ViewDataBinding.bind, with this
 * layout id. That library code picks the concrete subclass that implements setCell. The bound cell
 * is kept in mCell and read back with getCell.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

public abstract class CellBioDividedBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout accessoryContainer;

    @NonNull
    public final ImageView accessoryImage;

    @NonNull
    public final TextView accessoryText;

    @NonNull
    public final SelectableRoundedImageView backgroundImageOnce;

    @NonNull
    public final TextView body;

    @NonNull
    public final YLBorderLayout border;

    @NonNull
    public final ConstraintLayout dividedContainer;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final LinearLayout textContainer;

    @NonNull
    public final TextView title;

    /**
     * This is a proxy for a ViewStub rather than a view: the video view exists only after the stub
     * is inflated through this proxy.
     */
    @NonNull
    public final ViewStubProxy video;

    /**
     * This is written by the subclass's setCell. It stays null until a cell is set, and getCell
     * returns it as stored.
     */
    protected YLBioDividedCell mCell;

    /**
     * The views come already resolved from the library's binding machinery. _localFieldCount tells
     * the base class how many observable fields the subclass tracks.
     */
    public CellBioDividedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout accessoryContainer, ImageView accessoryImage, TextView accessoryText,
            SelectableRoundedImageView backgroundImageOnce, TextView body, YLBorderLayout border,
            ConstraintLayout dividedContainer, FrameLayout imageContainer,
            LinearLayout textContainer, TextView title, ViewStubProxy video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryContainer = accessoryContainer;
        this.accessoryImage = accessoryImage;
        this.accessoryText = accessoryText;
        this.backgroundImageOnce = backgroundImageOnce;
        this.body = body;
        this.border = border;
        this.dividedContainer = dividedContainer;
        this.imageContainer = imageContainer;
        this.textContainer = textContainer;
        this.title = title;
        this.video = video;
    }

    /**
     * Implementations record the cell and schedule a rebind, so views update at the next binding
     * pass.
     */
    public abstract void setCell(@Nullable YLBioDividedCell cell);

    @Nullable
    public YLBioDividedCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater) {
        // The null argument selects the overload that takes a binding component, so this inflates
        // with no parent and no component.
        return inflate(inflater, null);
    }

    @NonNull
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated tree must come from cell_bio_divided for the inferred cast to this type to
        // hold.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_divided, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_divided, null, false, component);
    }

    public static CellBioDividedBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static CellBioDividedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from cell_bio_divided; a view from another
        // layout yields a different binding type.
        return (CellBioDividedBinding)ViewDataBinding.bind(component, view, R.layout.cell_bio_divided);
    }
}
