/*
 * Holds the views of one RecyclerView item tied to a YLFavoriteFragment: the constructor looks up
 * a card, a rounded image and a text view inside the given container and keeps them, with the
 * fragment, for binding code to fill.
 */
package li.yapp.sdk.features.favorite.presentation.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    /**
     * imageRatio, itemIndex and itemPosition start at their default of zero; the constructor
     * leaves them unset.
     */
    public float imageRatio;

    public int itemIndex;

    public int itemPosition;

    public final YLFavoriteFragment fragment;

    public final CardView cardView;

    public final SelectableRoundedImageView imageView;

    public final TextView textView;

    public FavoriteViewHolder(YLFavoriteFragment fragment, LinearLayout containerView) {
        super(containerView);
        this.fragment = fragment;

        final CardView foundCardView = containerView.findViewById(R.id.cardView);
        // Each lookup is checked at once, so a layout missing cardView, imageView or textView
        // fails during construction with an exception instead of leaving a null field.
        Intrinsics.checkNotNullExpressionValue(foundCardView, "findViewById(...)");

        this.cardView = foundCardView;

        final SelectableRoundedImageView foundImageView = containerView.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(foundImageView, "findViewById(...)");

        this.imageView = foundImageView;

        final TextView foundTextView = containerView.findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(foundTextView, "findViewById(...)");

        this.textView = foundTextView;
    }
}
