/*
 * Runs on every frame of a ValueAnimator and drives one of two paired slide animations, chosen by
 * kind. One moves the shop list pager and keeps the map's bottom padding in step with it. The
 * other moves the main activity's media player container and keeps the tab bar in step with it.
 * Each frame parses the animated value as a float fraction, translates the view by offset times
 * that fraction, and hands the complementary 1 - fraction to the owner. The view and owner fields
 * must hold the types the chosen kind casts them to, or the update throws ClassCastException.
 */
package li.yapp.sdk.core.presentation.view;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // 0: media player container of YLMainActivity; otherwise the shop list of YLShopMapFragment
    public final int kind;
    public final ViewGroup view;
    /**
     * Vertical translation in pixels at fraction 1; at fraction 0 the view sits at its laid-out
     * position.
     */
    public final int offset;
    public final Object owner;

    public AnimationUpdateListener(final ViewGroup view, final int offset, final Object owner, final int kind) {
        this.kind = kind;
        this.view = view;
        this.offset = offset;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.kind) {
            default: {
                final ViewPager viewPager = (ViewPager) this.view;
                final YLShopMapFragment ylShopMapFragment = (YLShopMapFragment) this.owner;
                YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
                Intrinsics.checkNotNullParameter(viewPager, "$shopList");
                Intrinsics.checkNotNullParameter(ylShopMapFragment, "this$0");
                Intrinsics.checkNotNullParameter(valueAnimator, "valueAnimator");
                // The value is read through toString, so both float and integer animated values
                // parse; for example fraction 0.25 with offset 400 gives translationY 100.
                final float float1 = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
                final int m = this.offset;
                viewPager.setTranslationY(m * float1);
                // The bottom padding shrinks as the list slides away: with shopListHeight 600 and
                // fraction 0.25, padding is (int)(600 * 0.75) = 450, with the product truncated
                // toward zero.
                final int n = (int)(ylShopMapFragment.shopListHeight * (1 - float1));
                // Stored on the fragment before the null check, so the value is recorded even when
                // there is no map yet.
                ylShopMapFragment.mapPaddingBottom = n;
                final com.google.android.gms.maps.GoogleMap map = ylShopMapFragment.map;
                if (map != null) {
                    map.setPadding(0, ylShopMapFragment.mapPaddingTop, 0, n);
                    return;
                }
                break;
            }
            case 0: {
                final FrameLayout mediaPlayerContainer = (FrameLayout) this.view;
                final YLMainActivity ylMainActivity = (YLMainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mediaPlayerContainer, "$mediaPlayerContainer");
                Intrinsics.checkNotNullParameter(ylMainActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                final float float2 = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
                final String tag = YLMainActivity.TAG;
                final int m2 = this.offset;
                mediaPlayerContainer.setTranslationY(m2 * float2);
                // The tab bar gets the complement, so at fraction 1 the container is fully offset
                // and the tab bar receives 0.
                ylMainActivity.setTabBarTransitionY(1 - float2);
                break;
            }
        }
    }
}
