/*
 * Holds typed references to the twelve views of the fragment_photo_asset layout under a
 * ConstraintLayout root. They include an info panel made of layouts, text views and a table, a
 * modal image, a scroll view, a toolbar with two image buttons, and a JazzyViewPager from a
 * third-party library. inflate creates the layout and forwards the root to bind. bind finds each
 * child by id anywhere below the root, in a fixed order, and builds the object only when all
 * twelve exist. The first missing id ends binding with a NullPointerException.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentPhotoAssetBinding {
    @NonNull
    public final ConstraintLayout info;

    @NonNull
    public final ImageView infoBackground;

    @NonNull
    public final ConstraintLayout infoInner;

    @NonNull
    public final TextView infoSummary;

    @NonNull
    public final TableLayout infoTable;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final ImageView modalView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final ImageButton toolbarActionButton;

    @NonNull
    public final ImageButton toolbarInfoButton;

    @NonNull
    public final JazzyViewPager viewPager;
    public final ConstraintLayout root;

    /**
     * Copies all twelve views without validation. The argument order here is the order bind
     * resolves them, and bind must keep passing them in that order because several parameters
     * share a type. For example, info and infoInner are both ConstraintLayout, and infoSummary and
     * infoTitle are both TextView, so swapping them would compile without error.
     */
    public FragmentPhotoAssetBinding(ConstraintLayout root, ConstraintLayout info,
            ImageView infoBackground, ConstraintLayout infoInner, TextView infoSummary,
            TableLayout infoTable, TextView infoTitle, ImageView modalView, ScrollView scrollView,
            FrameLayout toolbar, ImageButton toolbarActionButton, ImageButton toolbarInfoButton,
            JazzyViewPager viewPager) {
        this.root = root;
        this.info = info;
        this.infoBackground = infoBackground;
        this.infoInner = infoInner;
        this.infoSummary = infoSummary;
        this.infoTable = infoTable;
        this.infoTitle = infoTitle;
        this.modalView = modalView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.toolbarActionButton = toolbarActionButton;
        this.toolbarInfoButton = toolbarInfoButton;
        this.viewPager = viewPager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPhotoAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoAssetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the return value as this layout's root, which bind
        // needs to cast to ConstraintLayout. A non-null parent still provides layout parameters.
        View root = inflater.inflate(R.layout.fragment_photo_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoAssetBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is overwritten before each of the twelve lookups, so a break carries the failing id
        // to the message after the block. Because the lookups stop early, only one missing id is
        // ever reported, even when several are absent.
        missingId: {
            id = R.id.info;
            ConstraintLayout info = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.info_background;
            ImageView infoBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoBackground == null) {
                break missingId;
            }

            id = R.id.info_inner;
            ConstraintLayout infoInner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoInner == null) {
                break missingId;
            }

            id = R.id.info_summary;
            TextView infoSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoSummary == null) {
                break missingId;
            }

            id = R.id.info_table;
            TableLayout infoTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoTable == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.modal_view;
            ImageView modalView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (modalView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_action_button;
            ImageButton toolbarActionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarActionButton == null) {
                break missingId;
            }

            id = R.id.toolbar_info_button;
            ImageButton toolbarInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarInfoButton == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // JazzyViewPager is cast like the platform widgets. A view with this id of any other
            // class throws ClassCastException rather than being reported as missing.
            JazzyViewPager viewPager = (JazzyViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. rootView must be a ConstraintLayout
            // for this cast to succeed.
            return new FragmentPhotoAssetBinding((ConstraintLayout) rootView, info, infoBackground, infoInner, infoSummary, infoTable, infoTitle, modalView, scrollView, toolbar, toolbarActionButton, toolbarInfoButton, viewPager);
        }
        // getResourceName converts the numeric id into its package:type/entry name, so the message
        // shows a name such as the entry for toolbar_info_button instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
