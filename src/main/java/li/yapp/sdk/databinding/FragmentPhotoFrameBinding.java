/*
 * Holds typed references to the fragment_photo_frame layout under a RelativeLayout root. The
 * layout has a camera TextureView, trimming and overlay previews, a frame RecyclerView with its
 * container, three animated image buttons, and two included sections. The included sections are
 * exposed as their own ActionbarPhotoFrameBinding and ToolbarPhotoFrameBinding. inflate creates
 * the layout and passes the root to bind, which resolves the fourteen entries in order and returns
 * an instance only when all are found. A missing direct child raises a NullPointerException naming
 * its id. A nested binding's bind call can fail on its own when it is invoked.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView;

public final class FragmentPhotoFrameBinding {
    @NonNull
    public final AutoFitTextureView cameraPreview;

    @NonNull
    public final YLAnimationImageButton changeCameraButton;

    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final RecyclerView frameList;

    @NonNull
    public final RelativeLayout frameListContainer;

    @NonNull
    public final ImageView framePreview;

    @NonNull
    public final ActionbarPhotoFrameBinding navigationBar;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final FrameLayout picturePreview;

    @NonNull
    public final YLAnimationImageButton rotateButton;

    @NonNull
    public final LinearLayout splitContainer;

    @NonNull
    public final YLAnimationImageButton takePictureButton;

    @NonNull
    public final ToolbarPhotoFrameBinding toolbarLayout;

    @NonNull
    public final YLTrimmingImageView trimmingPreview;
    public final RelativeLayout root;

    /**
     * Takes the two included sections as binding objects rather than views. A caller constructing
     * this directly must bind those sections first, as bind does, and should pass the arguments in
     * the order bind uses.
     */
    public FragmentPhotoFrameBinding(RelativeLayout root, AutoFitTextureView cameraPreview,
            YLAnimationImageButton changeCameraButton, FrameLayout footerContainer,
            RecyclerView frameList, RelativeLayout frameListContainer, ImageView framePreview,
            ActionbarPhotoFrameBinding navigationBar, ImageView overlayImage,
            FrameLayout picturePreview, YLAnimationImageButton rotateButton,
            LinearLayout splitContainer, YLAnimationImageButton takePictureButton,
            ToolbarPhotoFrameBinding toolbarLayout, YLTrimmingImageView trimmingPreview) {
        this.root = root;
        this.cameraPreview = cameraPreview;
        this.changeCameraButton = changeCameraButton;
        this.footerContainer = footerContainer;
        this.frameList = frameList;
        this.frameListContainer = frameListContainer;
        this.framePreview = framePreview;
        this.navigationBar = navigationBar;
        this.overlayImage = overlayImage;
        this.picturePreview = picturePreview;
        this.rotateButton = rotateButton;
        this.splitContainer = splitContainer;
        this.takePictureButton = takePictureButton;
        this.toolbarLayout = toolbarLayout;
        this.trimmingPreview = trimmingPreview;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes this call return the layout root itself, which
        // bind casts to RelativeLayout. A non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_photo_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoFrameBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is set before every lookup, so a break leaves the first failing id for the message
        // below. For example, if frame_list and trimming_preview were both absent, the message
        // would name frame_list, the earlier of the two.
        missingId: {
            id = R.id.camera_preview;
            AutoFitTextureView cameraPreview = (AutoFitTextureView) ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.change_camera_button;
            YLAnimationImageButton changeCameraButton = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, id);
            if (changeCameraButton == null) {
                break missingId;
            }

            id = R.id.footer_container;
            FrameLayout footerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.frame_list;
            RecyclerView frameList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (frameList == null) {
                break missingId;
            }

            id = R.id.frame_list_container;
            RelativeLayout frameListContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameListContainer == null) {
                break missingId;
            }

            id = R.id.frame_preview;
            ImageView framePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (framePreview == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            // Fetched as a plain View because it is the root of an included layout. Its own
            // children are resolved by the nested binding below.
            View navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            // This nested bind runs before the remaining lookups. If it fails, its own exception
            // propagates out of this method, and overlay_image and the later ids are never
            // checked.
            ActionbarPhotoFrameBinding binding_navigationBar = ActionbarPhotoFrameBinding.bind(navigationBar);

            id = R.id.overlay_image;
            ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (overlayImage == null) {
                break missingId;
            }

            id = R.id.picture_preview;
            FrameLayout picturePreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (picturePreview == null) {
                break missingId;
            }

            id = R.id.rotate_button;
            YLAnimationImageButton rotateButton = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, id);
            if (rotateButton == null) {
                break missingId;
            }

            id = R.id.split_container;
            LinearLayout splitContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (splitContainer == null) {
                break missingId;
            }

            id = R.id.take_picture_button;
            YLAnimationImageButton takePictureButton = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, id);
            if (takePictureButton == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // Like navigation_bar, this is an included layout fetched as a plain View, and it is
            // wrapped by its own binding class.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Runs before trimming_preview is looked up. A failure inside
            // ToolbarPhotoFrameBinding.bind therefore propagates even if trimming_preview is also
            // missing.
            ToolbarPhotoFrameBinding binding_toolbarLayout = ToolbarPhotoFrameBinding.bind(toolbarLayout);

            id = R.id.trimming_preview;
            YLTrimmingImageView trimmingPreview = (YLTrimmingImageView) ViewBindings.findChildViewById(rootView, id);
            if (trimmingPreview == null) {
                break missingId;
            }

            // The two included sections are passed as their nested bindings. rootView must be a
            // RelativeLayout, or this cast throws ClassCastException.
            return new FragmentPhotoFrameBinding((RelativeLayout) rootView, cameraPreview,
                    changeCameraButton, footerContainer, frameList, frameListContainer,
                    framePreview, binding_navigationBar, overlayImage, picturePreview,
                    rotateButton, splitContainer, takePictureButton, binding_toolbarLayout,
                    trimmingPreview);
        }
        // Reached only through a break, so this names a direct lookup of this layout and never an
        // id checked inside a nested binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
