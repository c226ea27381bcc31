/*
 * Adapts a list of home entries into pages of a JazzyViewPager. Each page is inflated when the
 * pager asks for it and shows the entry's content image. A tap is forwarded to the owning fragment
 * only when the entry has a usable link. The page view itself is the key object the pager keeps,
 * so creating, matching and removing pages all work on that same view.
 */
package app.animationlayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.databinding.PagerHomeFlipAnimationBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment
import li.yapp.sdk.support.YLGlideSupport

internal class HomeFlipPagerAdapter(
    private val fragment: YLHomeFlipAnimationFragment,
    context: FragmentActivity
) : PagerAdapter() {
    @JvmField internal val context: Context = context

    /**
     * Pages are built from this list by position, and getCount reads its size, so the pager must
     * be notified after the list is replaced.
     */
    var items: ArrayList<YLHomeJSON.Entry> = arrayListOf()

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Compares the view with the key that instantiateItem returned. A key that is not a View
     * throws on the cast.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as View
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, because the view is added to the container explicitly below.
        val binding = PagerHomeFlipAnimationBinding.inflate(inflater, container, false)
        val homeCircleImageView = binding.imageView

        val item = items[position]
        // When the entry yields no image size, nothing is loaded and the image view stays blank.
        item.getContentImageSize(context)?.let {
            YLGlideSupport.with(context).centerCrop(item.contentImageUrl, homeCircleImageView, it, true)
        }

        // Only the first link counts. A missing list, a missing href or an empty href leaves the
        // image without a click handler.
        item.link?.getOrNull(0)?.let { yLink ->
            yLink.href?.let { href ->
                if (href.isNotEmpty()) {
                    homeCircleImageView.setOnClickListener({ fragment.onRowTapped(item) })
                }
            }
        }

        // The page is inserted at child index 0. The container must also be a JazzyViewPager, or
        // the second cast below throws ClassCastException.
        val view = binding.root
        (container as ViewPager).addView(view, 0)
        (container as JazzyViewPager).apply {
            this.q1[position] = view
        }
        return view
    }

    /**
     * Detaches the page view that instantiateItem added.
     */
    override fun destroyItem(collection: View, position: Int, view: Any) {
        (collection as ViewPager).removeView(view as View)
    }
}
