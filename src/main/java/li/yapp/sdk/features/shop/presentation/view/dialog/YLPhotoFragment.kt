/*
 * Shows a list of image URLs full screen, one page each, in a ViewPager inside a black, title-less
 * dialog. newInstance stores the URLs and the start index in the arguments. The urls getter reads
 * them back on each access, so the adapter's count and pages follow the arguments. Each page loads
 * its URL through YLGlideSupport and passes taps on its outside area to a ScreenClickListener
 * bound to this fragment. The opener sets callBack; the map screen, for example, dismisses the
 * dialog from it.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.databinding.PagerPhotoBinding
import li.yapp.sdk.support.YLGlideSupport
import notification2.ScreenClickListener

/**
 * A shop's photos full screen, one page each (pager_photo), opened at the tapped one; a tap
 * around a photo goes to [callBack].
 */
class YLPhotoFragment : DialogFragment() {

    @JvmField
    var callBack: CallBack? = null

    /**
     * Missing arguments give an empty list, so the pager shows no pages.
     */
    private val urls: List<String>
        get() = arguments?.getStringArrayList(ARGUMENT_URLS).orEmpty()

    /** The photos' pager. */
    var pager: ViewPager? = null
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            // The black window background shows around photos that do not fill the page.
            window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager(inflater.context).also { pager = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView always returns a ViewPager, so this cast holds.
        val pager = view as ViewPager
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = urls.size

            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Inflated with attachToParent false; the adapter adds the root itself below and
                // returns that same view as the page key, which isViewFromObject compares by
                // identity.
                val page = PagerPhotoBinding.inflate(LayoutInflater.from(container.context), container, false)
                YLGlideSupport.with(container.context).load(urls[position], page.photo, null)
                page.outside.setOnClickListener(ScreenClickListener(this@YLPhotoFragment, 2))
                container.addView(page.getRoot())
                return page.getRoot()
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        // Set after the adapter so the page exists; ViewPager clamps an index outside 0 until
        // count, and no index argument gives 0.
        pager.currentItem = arguments?.getInt(ARGUMENT_INDEX) ?: 0
    }

    interface CallBack {
        fun onClick()
    }

    companion object {
        /**
         * Fragment tag that callers pass to show.
         */
        const val TAG = "YLPhotoFragment"
        private const val ARGUMENT_URLS = "urls"
        private const val ARGUMENT_INDEX = "index"

        /** The photos at urls, opened at index. */
        fun newInstance(urls: List<String>, index: Int): YLPhotoFragment = YLPhotoFragment().apply {
            arguments = Bundle().apply {
                // Copied into an ArrayList because putStringArrayList takes one.
                putStringArrayList(ARGUMENT_URLS, ArrayList(urls))
                putInt(ARGUMENT_INDEX, index)
            }
        }
    }
}
