/*
 * View binding for the cell_shop_bio layout. bind looks up eleven required child views by id
 * beneath a FrameLayout root and hands them to the constructor, and the inflate overloads inflate
 * the layout and then call bind. A missing view aborts bind with a NullPointerException naming the
 * absent id, so a binding is built only when all twelve views are present. The fields are plain
 * final references, and the class holds no other state.
 */
package li.yapp.sdk.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

public final class CellShopBioBinding {
    /**
     * Both getRoot and getRootLayout return this same view.
     */
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout borderLayout;
    @NonNull
    public final android.widget.ImageView imageButton;
    @NonNull
    public final android.widget.LinearLayout imageButtonContainer;
    @NonNull
    public final android.widget.FrameLayout imageComponent;
    @NonNull
    public final android.widget.ImageView imageFraction;
    @NonNull
    public final android.widget.LinearLayout innerLayout;
    @NonNull
    public final android.widget.LinearLayout innerView;
    @NonNull
    public final android.widget.TextView publish;
    @NonNull
    public final android.widget.TextView summary;
    @NonNull
    public final android.widget.LinearLayout textComponent;
    @NonNull
    public final android.widget.TextView title;

    public CellShopBioBinding(android.widget.FrameLayout rootLayout, li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout borderLayout, android.widget.ImageView imageButton, android.widget.LinearLayout imageButtonContainer, android.widget.FrameLayout imageComponent, android.widget.ImageView imageFraction, android.widget.LinearLayout innerLayout, android.widget.LinearLayout innerView, android.widget.TextView publish, android.widget.TextView summary, android.widget.LinearLayout textComponent, android.widget.TextView title) {
        this.rootLayout = rootLayout;
        this.borderLayout = borderLayout;
        this.imageButton = imageButton;
        this.imageButtonContainer = imageButtonContainer;
        this.imageComponent = imageComponent;
        this.imageFraction = imageFraction;
        this.innerLayout = innerLayout;
        this.innerView = innerView;
        this.publish = publish;
        this.summary = summary;
        this.textComponent = textComponent;
        this.title = title;
    }

    @NonNull
    public android.view.View getRoot() {
        return rootLayout;
    }

    @NonNull
    public android.widget.FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static CellShopBioBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellShopBioBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which is what bind needs. When attaching is requested, the root is added
        // afterwards, so parent must then be non-null.
        android.view.View root = inflater.inflate(R.layout.cell_shop_bio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellShopBioBinding bind(@NonNull android.view.View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.borderLayout;
            // The lookup searches below rootView. A view of another class registered under this id
            // would fail the cast with a ClassCastException.
            li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout borderLayout = (YLBorderLayout) ViewBindings.findChildViewById(rootView, id);
            if (borderLayout == null) {
                break missingId;
            }

            id = R.id.imageButton;
            android.widget.ImageView imageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.imageButtonContainer;
            android.widget.LinearLayout imageButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageButtonContainer == null) {
                break missingId;
            }

            id = R.id.imageComponent;
            android.widget.FrameLayout imageComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageComponent == null) {
                break missingId;
            }

            id = R.id.imageFraction;
            android.widget.ImageView imageFraction = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFraction == null) {
                break missingId;
            }

            id = R.id.innerLayout;
            android.widget.LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.innerView;
            android.widget.LinearLayout innerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (innerView == null) {
                break missingId;
            }

            id = R.id.publish;
            android.widget.TextView publish = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (publish == null) {
                break missingId;
            }

            id = R.id.summary;
            android.widget.TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.textComponent;
            android.widget.LinearLayout textComponent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (textComponent == null) {
                break missingId;
            }

            id = R.id.title;
            android.widget.TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws.
            return new CellShopBioBinding((android.widget.FrameLayout) rootView, borderLayout,
                    imageButton, imageButtonContainer, imageComponent, imageFraction, innerLayout,
                    innerView, publish, summary, textComponent, title);
        }
        // For example, if title is absent, id is R.id.title and the message ends with that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
