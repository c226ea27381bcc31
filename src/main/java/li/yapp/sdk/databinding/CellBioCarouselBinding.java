/*
 * Declares the data-binding holder for the cell_bio_carousel layout: its views and the cell
 * currently bound to it. Every inflate overload ends in ViewDataBinding.inflateInternal, and every
 * bind overload ends in ViewDataBinding.bind, with this layout id. That library code picks the
 * concrete subclass that implements setCell. The bound cell is kept in mCell and read back through
 * getCell.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView;
import li.yapp.sdk.core.presentation.view.customview.YLRepeatImageView;
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell;

public abstract class CellBioCarouselBinding extends ViewDataBinding {

    @NonNull
    public final YLRepeatImageView backgroundImageRepeat;

    @NonNull
    public final HorizontalRecyclerView carousel;

    @NonNull
    public final FrameLayout invisibleCarousel;

    /**
     * This is written by the subclass's setCell. It stays null until a cell is set, and getCell
     * returns it without any copy.
     */
    protected YLBioCarouselCell mCell;

    public CellBioCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
            YLRepeatImageView backgroundImageRepeat, HorizontalRecyclerView carousel,
            FrameLayout invisibleCarousel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageRepeat = backgroundImageRepeat;
        this.carousel = carousel;
        this.invisibleCarousel = invisibleCarousel;
    }

    /**
     * Implementations store the cell and schedule a rebind; the views change at the next binding
     * pass, not during this call.
     */
    public abstract void setCell(@Nullable YLBioCarouselCell cell);

    @Nullable
    public YLBioCarouselCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // The null argument selects the two-argument overload that takes a binding component, so
        // this inflates without a parent and without a component.
        return inflate(inflater, null);
    }

    @NonNull
    public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The return type is inferred from the caller, so the object built for this layout id must
        // be a CellBioCarouselBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_carousel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_carousel, null, false, component);
    }

    public static CellBioCarouselBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static CellBioCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from cell_bio_carousel; another layout
        // yields a different binding or a failed cast.
        return (CellBioCarouselBinding)ViewDataBinding.bind(component, view, R.layout.cell_bio_carousel);
    }
}
