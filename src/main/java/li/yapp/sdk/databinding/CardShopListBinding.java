/*
 * Gives typed access to the child views of the card_shop_list layout so that callers reach them
 * without repeated id lookups. The inflate methods build the view tree from that layout and hand
 * its root to bind. bind resolves each required child by id and passes them all to the
 * constructor. If any child is absent, bind throws a NullPointerException that names the missing
 * id. The root must itself be a CardView: it is stored both as rootView and as card.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

/**
 * Every field is final and set once in the constructor, so an instance always refers to the same
 * view tree it was built from.
 */
public final class CardShopListBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final FrameLayout background;

    /**
     * This is the same object as rootView, because bind casts the root view to CardView for both
     * arguments.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final RelativeLayout favoriteContainer;

    @NonNull
    public final YLLottieSwitchView favoriteImage;

    @NonNull
    public final ImageView favoriteSquareImage;

    @NonNull
    public final RelativeLayout infoContainer;

    @NonNull
    public final TextView shopAddress;

    @NonNull
    public final TextView shopDescription;

    @NonNull
    public final TextView shopDistance;

    @NonNull
    public final RelativeLayout shopLocationContainer;

    @NonNull
    public final TextView shopName;

    /**
     * The constructor does no lookup or null check of its own; only bind guarantees that every
     * argument came from a complete layout.
     */
    public CardShopListBinding(@NonNull CardView rootView, @NonNull FrameLayout background,
            @NonNull CardView card, @NonNull RelativeLayout favoriteContainer,
            @NonNull YLLottieSwitchView favoriteImage, @NonNull ImageView favoriteSquareImage,
            @NonNull RelativeLayout infoContainer, @NonNull TextView shopAddress,
            @NonNull TextView shopDescription, @NonNull TextView shopDistance,
            @NonNull RelativeLayout shopLocationContainer, @NonNull TextView shopName) {
        this.rootView = rootView;
        this.background = background;
        this.card = card;
        this.favoriteContainer = favoriteContainer;
        this.favoriteImage = favoriteImage;
        this.favoriteSquareImage = favoriteSquareImage;
        this.infoContainer = infoContainer;
        this.shopAddress = shopAddress;
        this.shopDescription = shopDescription;
        this.shopDistance = shopDistance;
        this.shopLocationContainer = shopLocationContainer;
        this.shopName = shopName;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardShopListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout parameters from XML have no parent to be
        // resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardShopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only to build the root's layout parameters; attaching is
        // done separately below so that the inflated root, not the parent, is bound. With
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.card_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardShopListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after any break, id holds the first view
        // that was not found and the code below can report it.
        missingId: {
            id = R.id.background;
            FrameLayout background = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // The root is cast directly; a root that is not a CardView fails here with
            // ClassCastException rather than reaching the missing-id path.
            CardView card = (CardView) rootView;

            id = R.id.favorite_container;
            RelativeLayout favoriteContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (favoriteContainer == null) {
                break missingId;
            }

            id = R.id.favorite_image;
            YLLottieSwitchView favoriteImage = (YLLottieSwitchView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteImage == null) {
                break missingId;
            }

            id = R.id.favorite_square_image;
            ImageView favoriteSquareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteSquareImage == null) {
                break missingId;
            }

            id = R.id.info_container;
            RelativeLayout infoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.shop_address;
            TextView shopAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shopAddress == null) {
                break missingId;
            }

            id = R.id.shop_description;
            TextView shopDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shopDescription == null) {
                break missingId;
            }

            id = R.id.shop_distance;
            TextView shopDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shopDistance == null) {
                break missingId;
            }

            id = R.id.shop_location_container;
            RelativeLayout shopLocationContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (shopLocationContainer == null) {
                break missingId;
            }

            id = R.id.shop_name;
            TextView shopName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            return new CardShopListBinding((CardView) rootView, background, card, favoriteContainer,
                    favoriteImage, favoriteSquareImage, infoContainer, shopAddress, shopDescription,
                    shopDistance, shopLocationContainer, shopName);
        }
        // Only reached through a break: the failing id is turned into its resource name so the
        // message identifies the view, for example a layout lacking shop_name reports that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
