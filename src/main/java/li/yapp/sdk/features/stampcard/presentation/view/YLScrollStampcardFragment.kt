/*
 * Shows stamp cards in a ViewPager2, one page per feed entry, with a row of dots below that marks
 * the current page. On a fresh view it asks the view model to load the cards from the path of the
 * route entry's first link. While the view is started, it collects the view model's status and
 * renders it: Success fills the adapter and rebuilds the dots, Error shows the error view with
 * reload and back actions, and any other status leaves the view unchanged. Each page binds its
 * title, summary, footer and a grid of stamp images from the entry's category values.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentScrollStampcardBinding
import li.yapp.sdk.databinding.FragmentStampcardBinding
import li.yapp.sdk.databinding.StampcardPageControlCircleBinding
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.features.stampcard.presentation.viewmodel.YLScrollStampcardViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import notification2.ScreenClickListener

/**
 * The stamp card tab: a pager over the tab's stamp cards, one page each (title, summary, a grid
 * of its stamps with the stamped ones filled, a header that checks in by GPS at the card's shops,
 * and a footer that loads the cards again), with a
 * dot per card below. A failed load shows the error screen with a reload.
 */
class YLScrollStampcardFragment : Hilt_YLScrollStampcardFragment() {

    /**
     * Created through the Hilt factory that Hilt_YLScrollStampcardFragment returns from
     * getDefaultViewModelProviderFactory.
     */
    val viewModel: YLScrollStampcardViewModel by viewModels()

    var binding: FragmentScrollStampcardBinding? = null
        private set

    private val adapter = CardAdapter()

    /**
     * Parsed from the JSON string in the arguments on every access; with no entry argument it is
     * null, and reloadData then does nothing.
     */
    private val entry: YLEntry?
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)?.let { YLGsonUtil.gson().fromJson(it, YLEntry::class.java) }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val pageControl = binding?.pageControl ?: return
            // Only the dot at the selected position is marked selected; with no dots the loop does
            // nothing.
            for (i in 0 until pageControl.childCount) {
                pageControl.getChildAt(i).isSelected = i == position
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentScrollStampcardBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = adapter
        // The callback object lives as long as the fragment, so each new view registers it once
        // here, and onDestroyView removes it.
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted each time it
            // reaches STARTED again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collect { render(it) }
            }
        }
        // With saved state no load starts here; the view shows whatever status the view model
        // emits.
        if (savedInstanceState == null) {
            reloadData()
        }
    }

    override fun onDestroyView() {
        // binding is cleared after unregistering, so render, which returns on a null binding,
        // ignores statuses that arrive after the view is gone.
        binding?.viewPager?.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        // Without an entry or a link href there is nothing to load. Only the URL path is sent,
        // with its leading slashes removed: a path of /a/b is sent as a/b.
        val href = entry?.link?.firstOrNull()?.href ?: return
        hideErrorView(false)
        viewModel.reloadData(Uri.parse(href).path.orEmpty().trimStart('/'))
    }

    private fun render(status: YLScrollStampcardViewModel.Status) {
        val binding = binding ?: return
        when (status) {
            is YLScrollStampcardViewModel.Status.Success -> {
                // Replaces every page with the new cards.
                adapter.submit(status.cards)
                // The dots are rebuilt for each success, so their count always matches the cards.
                binding.pageControl.removeAllViews()
                // 8 dp in pixels: at density 2.0 this is 16 px, with 8 px margins on each side.
                val size = (8 * resources.displayMetrics.density).toInt()
                status.cards.indices.forEach { index ->
                    val dot = StampcardPageControlCircleBinding.inflate(layoutInflater, binding.pageControl, false).root
                    dot.setImageResource(R.drawable.stampcard_page_dot)
                    dot.layoutParams = LinearLayout.LayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 }
                    // The dot for the pager's current page starts selected; onPageChangeCallback
                    // handles later changes.
                    dot.isSelected = index == binding.viewPager.currentItem
                    binding.pageControl.addView(dot)
                }
            }
            is YLScrollStampcardViewModel.Status.Error -> showErrorView(
                status.errorType,
                ErrorActionType.fromErrorType(status.errorType, { reloadData() }, { activity?.onBackPressed() }),
                binding.root,
            )
            else -> Unit
        }
    }

    /** The pages, each a stamp card bound to its FragmentStampcardBinding. */
    inner class CardAdapter : RecyclerView.Adapter<CardAdapter.Holder>() {
        /**
         * submit replaces the list as a whole, and notifyDataSetChanged rebinds every page because
         * no diff is computed.
         */
        var cards: List<YLStampcardJSON.Entry> = emptyList()
            private set

        @android.annotation.SuppressLint("NotifyDataSetChanged")
        fun submit(cards: List<YLStampcardJSON.Entry>) {
            this.cards = cards
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = cards.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(FragmentStampcardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = cards[position]
            val context = holder.binding.root.context
            // Local helper that reads one category value of this card; a missing or non-numeric
            // count falls back to 0 below.
            fun value(key: String) = card.category.getCategoryValue(context, key)
            holder.binding.titleText.text = card.title.orEmpty()
            holder.binding.summaryText.text = card.summary.orEmpty()
            holder.binding.footerText.text = value("footer_text").orEmpty()
            // Example: stamp_count 10 and stamped_count 3 give a grid of 10 stamps with the first
            // 3 filled.
            holder.binding.gridView.adapter = StampAdapter(
                value("stamp_count")?.toIntOrNull() ?: 0,
                value("stamped_count")?.toIntOrNull() ?: 0,
            )
            // Footer taps go to a ScreenClickListener bound to the fragment, not to the page.
            holder.binding.footerContainer.setOnClickListener(ScreenClickListener(this@YLScrollStampcardFragment, 3))
            // A card with check-in shops is checked in by GPS from its header.
            holder.binding.headerContainer.setOnClickListener(if (card.shop.isEmpty()) null else View.OnClickListener {
                GPSCheckinFragment.newInstance(card).show(childFragmentManager, GPSCheckinFragment.TAG)
            })
        }

        inner class Holder(val binding: FragmentStampcardBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /** A card's stamps: the first [stamped] of [count] are filled. */
    class StampAdapter(private val count: Int, val stamped: Int) : BaseAdapter() {
        override fun getCount(): Int = count

        /**
         * Position 0 is the first stamp: with stamped 3, positions 0 to 2 are filled. A stamped
         * value at or above count fills all stamps, and 0 or less fills none.
         */
        override fun getItem(position: Int): Boolean = position < stamped

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled ImageViews are reused; new ones are 48 dp square, which is 144 px at
            // density 3.0.
            val view = convertView as? ImageView ?: ImageView(parent.context).apply {
                val size = (48 * parent.resources.displayMetrics.density).toInt()
                layoutParams = AbsListView.LayoutParams(size, size)
            }
            view.setImageResource(if (getItem(position)) R.drawable.stampcard_stamp else R.drawable.stampcard_stamp_empty)
            return view
        }
    }
}
