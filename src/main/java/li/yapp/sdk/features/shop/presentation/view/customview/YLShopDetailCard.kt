/*
 * Shows one shop's details as a card: a photo pager, a favourite switch, a route button and a
 * stack of detail rows built from the shop data. The host calls init first, with the fragment,
 * optional shop data, design colours and a CallBack, and may then call setData or setFavorite. The
 * view model calls render or clickRouteButton on this card, since the card is its callBack. render
 * rebuilds the pager contents and every detail row. Clicks on the card's controls go to listener
 * objects that are given this card, and results reach the host through CallBack. Three pieces of
 * state are shared across calls: designSettings, set in init and read for every row colour;
 * adapter, created in init and filled by render; and shopNameHeight, recorded after a setData
 * layout pass and used by changeInfoContentAlphaRatio.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.currentComposer
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.NewRelic

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Pattern

import app.ui.handlers.ClickDispatcher
import listeners.ShopBioClickListener
import app.shop.ui.ShopCardItemDecoration
import app.shop.ui.ShopDetailCardClickListener
import app.shop.ui.ShopDetailCardContent

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.util.YLIOSCompatibility
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.CardShopDetailBinding
import li.yapp.sdk.databinding.CellShopBioBinding
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.support.YLGlideSupport

class YLShopDetailCard : RelativeLayout, YLShopDetailCardViewModel.CallBack {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Colours for titles, summaries, icons and dividers come from this; while it is null each of
     * them falls back to 0, which is a fully transparent colour int.
     */
    var designSettings: ApplicationDesignSettings? = null

    /**
     * Inflated with attachToRoot true, so the card layout becomes this view's child as soon as the
     * instance is built.
     */
    private val binding: CardShopDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_shop_detail, this, true)

    /**
     * The view model reports back through this card, so its render and clickRouteButton calls land
     * in the overrides below.
     */
    val viewModel = YLShopDetailCardViewModel().apply {
        callBack = this@YLShopDetailCard
    }

    private var adapter: MyAdapter? = null

    @JvmField
    var callBack: CallBack? = null

    private var shopNameHeight: Int = 0

    /**
     * Starts in a loading state with only the progress indicator shown; render reverses every one
     * of these flags once data arrives.
     */
    init {
        binding.viewModel = viewModel
        viewModel.progressVisibility.value = View.VISIBLE
        viewModel.buttonContainerVisibility.value = View.GONE
        viewModel.imageListVisibility.value = View.GONE
        viewModel.detailVisibility.value = View.GONE
    }

    private fun getRouteButtonClickListener(): View.OnClickListener = ShopDetailCardClickListener(this, 1)

    /**
     * Inflates one detail row and adds it to the layout before filling it, then picks its click
     * handler from the entry's links.
     */
    private fun createDetailCell(entry: YLShopJSON.Entry, layout: LinearLayout) {
        Log.d(TAG, "addDetailCell() called with: entry = $entry, layout = $layout")
        val cellBinding = CellShopDetailCardBinding.inflate(LayoutInflater.from(context), layout, false)
        val view: View = cellBinding.root
        val title: TextView = cellBinding.title
        val summary: TextView = cellBinding.summary
        val space: View = cellBinding.space
        val border: View = cellBinding.border
        val image: ImageView = cellBinding.image

        layout.addView(view)

        // A title is hidden only when it is an empty string; a null title leaves the view visible
        // with no text, and summaries behave the same way.
        if (entry.title != null && entry.title?.isEmpty() == true) {
            title.visibility = View.GONE
        } else {
            title.text = entry.title
            title.setTextColor(designSettings?.list?.accessoryColor ?: 0)
            title.visibility = View.VISIBLE
        }

        if (entry.summary != null && entry.summary?.isEmpty() == true) {
            summary.visibility = View.GONE
        } else {
            summary.text = entry.summary
            summary.setTextColor(designSettings?.list?.bodyTextColor ?: 0)
            summary.visibility = View.VISIBLE
        }

        // The gap between title and summary shows only when both are visible, so a summary-only
        // row has no leading space.
        space.visibility = if (title.visibility == View.VISIBLE && summary.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        border.setBackgroundColor(designSettings?.list?.dividerColor ?: 0)

        // The icon starts hidden. A resource id takes priority over any image link, and with
        // neither present the row shows no icon.
        image.visibility = View.GONE
        val imageResId = entry.imageResId
        if (imageResId != null) {
            image.setImageResource(imageResId)
            image.visibility = View.VISIBLE
        } else {
            val imageLink = entry.link.orEmpty().firstOrNull {
                Pattern.compile("^image/.*").matcher(it.type).matches()
            }
            if (imageLink != null) {
                val url: String = imageLink.href
                // The link's href is turned into a loadable path by BaseApplication.getIconPath,
                // and the loaded bitmap is tinted with the body text colour.
                val imageUrl: String = BaseApplication.getIconPath(url)
                val tint: Int = designSettings?.list?.bodyTextColor ?: 0
                YLGlideSupport.with(context)
                    .load(imageUrl, object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Drawing the bitmap onto itself with SRC_ATOP recolours only its
                            // opaque pixels with the tint and leaves transparent ones clear.
                            // Canvas needs a mutable bitmap, so a mutable copy is tinted.
                            val tinted = resource.copy(Bitmap.Config.ARGB_8888, true)
                            val canvas = Canvas(tinted)
                            val paint = Paint()
                            paint.colorFilter = PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP)
                            canvas.drawBitmap(tinted, 0f, 0f, paint)
                            val icon = BitmapDrawable(context.resources, tinted)
                            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                            image.setImageBitmap(tinted)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // 必須 do nothing
                        }
                    })
                // The icon is made visible right away, before the bitmap arrives, so the row keeps
                // its icon slot while loading.
                image.visibility = View.VISIBLE
            }
        }

        // 最後に該当したリンクのリスナーを使う
        var listener: View.OnClickListener? = null
        // Image links are skipped. A web, browser-action, tel or mailto link whose href is empty
        // sets the listener back to null, and links with any other scheme leave it unchanged.
        entry.link
            .filterNot { it.type.startsWith("image/") }
            .forEach {
                if (it.href.startsWith("http:") ||
                        it.href.startsWith("https:") ||
                        it.href.startsWith("native:/action/browser") ||
                        it.href.startsWith("tel:") ||
                        it.href.startsWith("mailto:")) {
                    val analytics = entry.analytics
                    Log.d(TAG, "dynamicCell.link: $it")
                    Log.d(TAG, "dynamicCell.analytics: $analytics")

                    listener = if (it.href.isNotEmpty()) {
                        ClickDispatcher(6, this, it, analytics)
                    } else null
                } else if (it.href.startsWith("route:")) {
                    // The address row made in render carries a "route:" link, so tapping it
                    // reaches the route listener.
                    listener = getRouteButtonClickListener()
                }
            }

        listener?.let { view.setOnClickListener(it) }
    }

    /**
     * ratio runs from 0 to 1. The favourite button fades out over the first half, and the shop
     * name shrinks and fades over the second half. Example: ratio 0.25 gives favourite alpha 0.5,
     * and ratio 0.75 gives t = 0.5, so the name is half its recorded height at alpha 0.5.
     */
    fun changeInfoContentAlphaRatio(ratio: Float) {
        binding.favoriteContainer.alpha =
            if (ratio <= 0.5) 1 - ratio * 2
            else 0f
        // shopNameHeight stays 0 until setData's layout listener records it, and until then the
        // shop name is left alone.
        if (shopNameHeight > 0) {
            binding.shopName.apply {
                if (ratio >= 0.5) {
                    val t: Float = (1 - (ratio - 0.5) * 2).toFloat()
                    height = (shopNameHeight * t).toInt()
                    alpha = t
                } else {
                    height = shopNameHeight
                    alpha = 1f
                }
            }
        }
    }

    /**
     * Top margin = (base margin + status bar height when edge-to-edge) × ratio, truncated to an
     * int. Example: base 16 px, status bar 24 px, ratio 0.5 gives a margin of 20 px. Ratio 0
     * removes the margin.
     */
    fun changeMarginRatio(ratio: Float, isEdgeToEdge: Boolean) {

        binding.shopLocationContainer.also {
            val statusBarHeight = if (isEdgeToEdge) {
                val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                val height = resources.getDimensionPixelSize(resourceId)
                height.toFloat()
            } else 0f
            val m = ((context.resources.getDimension(R.dimen.shop_map_detail_card_location_margin) + statusBarHeight) * ratio).toInt()
            val params: MarginLayoutParams = it.layoutParams as MarginLayoutParams
            params.setMargins(params.leftMargin, m, params.rightMargin, params.bottomMargin)
            it.layoutParams = params
        }
    }

    /**
     * Start and end margins are both the outer padding dimension × ratio, so ratio 0 stretches the
     * card to its parent's edges.
     */
    fun changePaddingRatio(ratio: Float) {
        binding.card.also {
            val params: MarginLayoutParams = it.layoutParams as MarginLayoutParams
            val m = (context.resources.getDimension(R.dimen.shop_map_detail_card_outer_padding) * ratio).toInt()
            params.marginStart = m
            params.marginEnd = m
            it.layoutParams = params
        }
    }

    /**
     * 迂回先のクリックリスナー
     */
    override fun clickRouteButton(latLng: LatLng) {
        // The host hears about the route tap only when the view model has an analytics screen;
        // without one the tap is dropped.
        Log.d(TAG, "clickRouteButton() called with: destination = $latLng")
        viewModel.analyticsScreen?.let {
            callBack?.onRouteButtonClick(latLng, it)
        }
    }

    fun getImages(): List<YLLink> {
        return viewModel.images
    }

    fun getScreenName(): String? {
        return viewModel.analyticsScreen?.screenName
    }

    /**
     * Must run before render can fill the image pager or colour the rows, because it creates the
     * adapter and stores the design settings.
     */
    fun init(fragment: YLShopMapFragment, shopDetailData: YLShopDetailData?, designSettings: ApplicationDesignSettings?, callBack: CallBack) {
        this.callBack = callBack
        this.designSettings = designSettings
        binding.lifecycleOwner = fragment
        shopDetailData?.let {
            // With null shop data nothing is handed to the view model here, and the card stays in
            // its loading state.
            viewModel.setCell(it)
        }

        // Pager taps come back by index and are forwarded to the host's onImageClick.
        val adapter = MyAdapter(context, object : MyAdapter.CallBack {
            override fun onImageTap(index: Int) {
                this@YLShopDetailCard.callBack?.onImageClick(index)
            }
        })
        this.adapter = adapter

        binding.imageList.also {
            // With the side padding below, and the clipChildren = false set by the adapter,
            // neighbouring pages can be drawn inside the padding area. The item decoration
            // receives the page margin.
            it.offscreenPageLimit = 2
            it.adapter = adapter

            val padding = resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_detail_image_list_padding)
            val over = resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_detail_image_page_margin)

            it.setPadding(padding, 0, padding, 0)
            it.addItemDecoration(ShopCardItemDecoration(over))
        }

        val descriptionText = resources.getString(R.string.shop_detail_title_route)

        binding.routeButton.setContent {
            ShopDetailCardContent(this, descriptionText).invoke(currentComposer, 0)
        }

        binding.favoriteImage.also {
            it.setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")
            // The switch starts from the view model's stored favourite flag, which setFavorite
            // keeps current.
            it.changeSwitchStatus(viewModel.isFavorite)
            it.setOnClickListener(ShopDetailCardClickListener(this, 0))
        }

        binding.card.apply {
            setOnClickListener(ShopDetailCardClickListener(this@YLShopDetailCard, 2))
        }

        binding.scroll.apply {
            setOnClickListener(ShopDetailCardClickListener(this@YLShopDetailCard, 3))
        }
    }

    /**
     * Rebuilds the card's content from scratch on every call. The image list is shown only when
     * there are images and the adapter already exists, so a render that runs before init leaves
     * the pager unfilled.
     */
    override fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>) {
        Log.d(TAG, "render() called with: images = $images, cells = $cells")

        viewModel.buttonContainerVisibility.value = View.VISIBLE

        Log.d(TAG, "ShopDetailData images: $images")
        if (images.isNotEmpty()) {
            if (adapter != null) {
                // The list is cleared and then replaced, and notifyDataSetChanged redraws every
                // page, since no finer change set is worked out.
                adapter?.images = mutableListOf()
                adapter?.images = images
                adapter?.notifyDataSetChanged()
                viewModel.imageListVisibility.value = View.VISIBLE
            }
        } else {
            viewModel.imageListVisibility.value = View.GONE
        }

        Log.d(TAG, "ShopDetailData cells: $cells")
        binding.detailContainer.let {
            // Removing all rows first stops repeated renders from stacking duplicate rows.
            it.removeAllViews()
            Log.d(TAG, "before addDetailCell() called with: binding.detailContainer = ${binding.detailContainer}")
            //枠線
            val border = RelativeLayout(context)
            border.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.shop_map_detail_card_border_height).toInt()
            )
            border.setBackgroundColor(designSettings?.list?.dividerColor ?: 0)
            it.addView(border)

            Log.d(TAG, "addDetailCell() called with: binding.detailContainer = ${binding.detailContainer}")
            // The summary row is added only for a non-empty summary. The address row after it is
            // always added, even with an empty address, and it always carries the pin icon and a
            // route link.
            val shopSummary = viewModel.shopSummary.value
            if (shopSummary != null && shopSummary.isNotEmpty()) {
                val summaryEntry = YLShopJSON.Entry()
                summaryEntry.summary = shopSummary
                createDetailCell(summaryEntry, binding.detailContainer)
            }

            Log.d(TAG, "addDetailCell() called with: binding.detailContainer = ${binding.detailContainer}")
            val entry = YLShopJSON.Entry().apply {
                title = resources.getString(R.string.shop_detail_title_address)
                summary = viewModel.shopAddress.value ?: ""
                imageResId = R.drawable.ic_pin
                link = listOf(YLLink().apply {
                    href = "route:"
                })
            }
            createDetailCell(entry, binding.detailContainer)

            if (cells.isNotEmpty()) {
                for (cell in cells) {
                    // Entries with a category are drawn as bio cells with their own styling and
                    // click listener; all other entries become plain detail rows.
                    if (cell.category.isNotEmpty()) {
                        Log.d(TAG, "addCategoryItem() called with: cell = $cell, layout = ${binding.detailContainer}")
                        val absElseCell: View = LayoutInflater.from(context).inflate(R.layout.cell_shop_bio, binding.detailContainer, false)
                        absElseCell.setOnClickListener(ShopBioClickListener(18, cell, this))
                        ShopBioViewHolder(absElseCell).bindElse(cell)
                        binding.detailContainer.apply {
                            addView(absElseCell)
                        }
                    } else {
                        createDetailCell(cell, binding.detailContainer)
                    }
                }
            }
        }

        viewModel.detailVisibility.value = View.VISIBLE
        viewModel.progressVisibility.value = View.GONE
    }

    /**
     * fling(0) stops any scroll still in motion, so the smooth scroll back to the top is not
     * fought by leftover momentum.
     */
    fun resetScroll() {
        binding.scroll.also {
            it.fling(0)
            it.smoothScrollTo(0, 0)
        }
    }

    /**
     * The switch is changed only when its state differs, so an unchanged value does not replay the
     * heart animation.
     */
    fun setFavorite(isFavorite: Boolean) {
        if (binding.favoriteImage.isSwitchOn() != isFavorite) {
            binding.favoriteImage.changeSwitchStatus(isFavorite)
        }
        viewModel.isFavorite = isFavorite
    }

    fun setData(detailData: YLShopDetailData, isDetailData: Boolean = false) {
        Log.d(TAG, "setData() called with: shopDetailData = $detailData, isDetailData: $isDetailData")

        // Only when isDetailData is false does the card add a one-shot layout listener. It removes
        // itself on its first callback and records the shop name's laid-out height for
        // changeInfoContentAlphaRatio. Each call with false adds one more listener.
        val isActivated = isDetailData
        if (!isActivated) {
            binding.shopName.apply {
                // レイアウト後の店名の高さを記録する
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        shopNameHeight = height
                    }
                })
            }
        }

        // The view model receives the data before the favourite switch is set from it.
        viewModel.setCell(detailData, isDetailData)
        binding.favoriteImage.changeSwitchStatus(detailData.isFavorite)
    }

    /**
     * false jumps straight to the page without a scroll animation.
     */
    fun setImagePagerItem(position: Int) {
        binding.imageList.setCurrentItem(position, false)
    }

    interface CallBack {
        fun onInitListData()

        fun onImageClick(index: Int)

        // The event is null where the link row has no analytics (the row's click listener passes it so).
        fun onButtonClick(link: YLLink, analyticsEvent: YLAnalyticsEvent?)

        fun onCardClick()

        fun onRouteButtonClick(latLng: LatLng, analyticsScreen: YLAnalyticsScreen)

        fun onRowClick(link: YLLink)

        // Category and label are null where the shop has no analytics event (the click listener
        // passes them so).
        fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String?, label: String?)
    }

    companion object {
        private const val TAG = "YLShopDetailCard"
    }

    /**
     * Pager adapter for the shop photos. images is replaced as a whole by render, and taps are
     * reported through the nested CallBack.
     */
    class MyAdapter(val context: Context, val callBack: CallBack) : RecyclerView.Adapter<MyAdapter.PagerViewHolder>() {
        var images: List<YLLink> = mutableListOf()

        override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
            holder.bind(images[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
            // Each page is a bare ImageView that fills the pager, is centre-cropped and is clipped
            // to rounded corners.
            return PagerViewHolder(ImageView(context).also {
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                it.scaleType = ImageView.ScaleType.CENTER_CROP

                it.clipToRoundedCorner(it.context.resources.getDimension(R.dimen.shop_map_detail_card_detail_image_list_cell_radius))
            })
        }

        override fun getItemCount() = images.size

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Lets pages draw outside their bounds into the pager's side padding.
            recyclerView.clipChildren = false
        }

        /**
         * Holds the Glide target for its current load so a later bind can cancel it.
         */
        inner class PagerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
            private var target: CustomTarget<Bitmap>? = null

            fun bind(imageLink: YLLink) {
                // A recycled holder first clears its previous request, so an older image cannot
                // arrive late and replace the new one.
                target?.let { Glide.with(context).clear(it) }
                val newTarget = object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // When Glide clears the request, the view drops the old bitmap and shows
                        // whatever placeholder Glide passes, which may be null.
                        imageView.setImageDrawable(placeholder)
                    }
                }
                target = newTarget
                // Glideを使用して画像を読み込む
                YLGlideSupport.with(context)
                    .load(imageLink.href, newTarget)
                // The click listener gets the adapter and this holder, from which the tap is
                // reported as an index.
                imageView.setOnClickListener(ShopBioClickListener(19, this@MyAdapter, this))
            }
        }


        interface CallBack {
            fun onImageTap(index: Int)
        }
    }

    /**
     * Binds one category entry into a bio cell. Margin, padding, border, text styles, the layout
     * of an optional content image and a link icon all come from the entry's category appearance.
     */
    class ShopBioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context
        private val density: Float = YLWindowUtil.getDensity(context)
        private val binding: CellShopBioBinding = CellShopBioBinding.bind(itemView)

        init {
            val p = YLWindowUtil.getAdditionalPadding(context) * (-1)
            binding.imageFraction.setPadding(p, 0, p, 0)
        }

        /**
         * Margin, padding and border arrays are read as left, top, right, bottom. An empty array
         * leaves that setting untouched, and a non-empty one must hold four values.
         */
        fun bindElse(entry: YLBioJSON.Entry) {
            // カテゴリービューのバインド処理
            val categoryAppearance: YLBioJSON.Entry.CategoryAppearance = entry.getCategoryAppearance(context)

            // マージン
            categoryAppearance.margin.let { marginArray ->
                if (marginArray.isNotEmpty()) {
                    // The appearance margin is applied as padding on the item view, not as layout
                    // margins.
                    itemView.setPadding(marginArray[0], marginArray[1], marginArray[2], marginArray[3])
                }
            }

            // パディング
            categoryAppearance.padding.let { paddingArray ->
                if (paddingArray.isNotEmpty()) {
                    binding.innerView.setPadding(paddingArray[0], paddingArray[1], paddingArray[2], paddingArray[3])
                }
            }

            // ボーダー
            categoryAppearance.borderWidth.let { borderWidthArray ->
                if (borderWidthArray.isNotEmpty()) {
                    binding.borderLayout.setBorder(borderWidthArray[0], borderWidthArray[1], borderWidthArray[2], borderWidthArray[3], categoryAppearance.borderColor)
                }
            }

            // タイトル
            binding.title.also { textView ->
                if (!entry.title.isNullOrEmpty()) {
                    textView.text = entry.title
                    textView.visibility = View.VISIBLE
                    textView.setTextColor(categoryAppearance.textColor)
                    textView.textSize = categoryAppearance.textFontSize
                    textView.gravity = categoryAppearance.textGravity
                } else {
                    textView.visibility = View.GONE
                }
            }

            // パブリッシュ
            binding.publish.also { textView ->
                if (entry.published != null) {
                    try {
                        // Parses a timestamp with an RFC 822 zone offset and prints it in the
                        // default time zone. kk in the output counts hours 1 to 24.
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                        val date = inputFormat.parse(entry.published)
                        val outputFormat = "yyyy/MM/dd kk:mm"
                        textView.text = DateFormat.format(outputFormat, date) as String
                        textView.visibility = View.VISIBLE
                        textView.setTextColor(categoryAppearance.accessoryTextColor)
                        textView.textSize = categoryAppearance.accessoryTextFontSize
                        textView.gravity = categoryAppearance.accessoryextGravity
                    } catch (e: ParseException) {
                        // A malformed timestamp is reported to New Relic together with the raw
                        // value, and the date line is hidden rather than failing the bind.
                        val map: Map<String, String?> = mapOf("errorNo" to "202311-262", "data" to entry.published)
                        NewRelic.recordHandledException(e, map)
                        textView.visibility = View.GONE
                    }
                } else {
                    textView.visibility = View.GONE
                }
            }

            // 本文
            binding.summary.also { textView ->
                if (entry.summary.length > 0) {
                    textView.text = entry.summary
                    textView.visibility = View.VISIBLE
                    textView.setTextColor(categoryAppearance.detailTextColor)
                    textView.textSize = categoryAppearance.detailTextFontSize
                    textView.gravity = categoryAppearance.detailTextGravity
                } else {
                    textView.visibility = View.GONE
                }
            }

            // タイトルのみの場合は高さを親に合わせる
            if (binding.title.visibility == View.VISIBLE &&
                binding.publish.visibility == View.GONE &&
                binding.summary.visibility == View.GONE) {
                (binding.textComponent.layoutParams as LinearLayout.LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // 画像/背景画像
            val columnWidth: Float = categoryAppearance.primaryColumnWidthFraction // カラムの幅
            val contentImageUrl: String = entry.contentImageUrl // 画像URL

            binding.imageFraction.visibility = View.GONE
            binding.imageComponent.visibility = View.GONE
            binding.borderLayout.background = ColorDrawable(categoryAppearance.backgroundColor)

            if (contentImageUrl.isNotEmpty()) {
                // 分数指定の場合
                if (0f < columnWidth && columnWidth < 1f) {
                    // 画像をimageFractionに設定
                    entry.getContentImageSize(context).let { imageSize ->
                        if (imageSize != null) {
                            // プレースホルダーを設定
                            val placeholderBitmap = Bitmap.createBitmap(imageSize.width, imageSize.height, Bitmap.Config.ALPHA_8)
                            binding.imageFraction.setImageBitmap(placeholderBitmap)
                        }
                        YLGlideSupport.with(context).load(contentImageUrl, binding.imageFraction, imageSize)
                    }
                    // レイアウトの幅設定
                    binding.imageComponent.layoutParams.let { params ->
                        (params as LinearLayout.LayoutParams).also {
                            it.weight = 1f - columnWidth
                            it.width = 0
                            it.height = LinearLayout.LayoutParams.WRAP_CONTENT
                            binding.imageComponent.layoutParams = it
                        }
                    }
                    binding.textComponent.layoutParams.let { params ->
                        (params as LinearLayout.LayoutParams).also {
                            it.weight = columnWidth
                            it.width = 0
                            it.height = LinearLayout.LayoutParams.WRAP_CONTENT
                            binding.textComponent.layoutParams = it
                        }
                    }
                    binding.innerView.invalidate()

                    // 本文 テキストなしの場合に空を表示して高さ確保
                    if (entry.summary?.isEmpty() == true) {
                        binding.summary.also {
                            it.text = " "
                            it.visibility = View.VISIBLE
                        }
                    }

                    // 画像の表示フラグ
                    binding.imageFraction.visibility = View.VISIBLE
                    binding.imageComponent.visibility = View.VISIBLE
                } else {
                    // 画像か背景指定の場合
                    if (!entry.hasText() && !entry.isSearchBar()) {
                        // 画像のみの場合
                        entry.getContentImageSize(context).let { imageSize ->
                            // プレースホルダー
                            if (imageSize != null) {
                                // プレースホルダーを設定
                                val placeholderBitmap = Bitmap.createBitmap(imageSize.width, imageSize.height, Bitmap.Config.ALPHA_8)
                                binding.imageFraction.setImageBitmap(placeholderBitmap)
                            }
                            YLGlideSupport.with(context).load(contentImageUrl, binding.imageFraction, imageSize)
                        }

                        // レイアウト
                        binding.imageComponent.layoutParams.let { params ->
                            (params as LinearLayout.LayoutParams).also {
                                it.weight = 1f
                                it.width = 0
                                it.height = LinearLayout.LayoutParams.WRAP_CONTENT
                                binding.imageComponent.layoutParams = it
                            }
                        }

                        // 画像の表示フラグ
                        binding.imageFraction.visibility = View.VISIBLE
                        binding.imageComponent.visibility = View.VISIBLE
                    }
                    else { // 背景の設定
                        if (categoryAppearance.backgroundRepeat == 0) { //　リピートなし=scale
                            // 画像を背景にリサイズして設定
                            binding.borderLayout.setRepeatBackground(contentImageUrl, false)
                            // パディング指定も設定
                            val pm: IntArray = categoryAppearance.padding
                            val screenDensity: Float = YLWindowUtil.getDensity(context)
                            // The top padding is scaled by widthRatio ÷ density. Example:
                            // widthRatio 1.2 and density 2 give 0.6, so a top padding of 20
                            // becomes 12. The other sides stay as given.
                            val ppd: Float = YLIOSCompatibility.widthRatio(context) / screenDensity
                            binding.innerView.setPadding(pm[0], (pm[1] * ppd).toInt(), pm[2], pm[3])
                        }
                        else { // リピートあり
                            // 画像を背景にタイリングして設定
                            binding.borderLayout.setRepeatBackground(contentImageUrl, true)
                        }
                    }
                }
            }
            // 画像URLが未設定なら指定色背景のみ設定（何もしない）

            // イメージアイコン
            val link: YLLink? = entry.findImageLink()
            // A link icon shows only for a non-empty href, and while it loads it is tinted with
            // the accessory text colour.
            if (link?.href != null && link.href.length != 0) {
                binding.imageButton.visibility = View.VISIBLE
                binding.imageButtonContainer.visibility = View.VISIBLE
                val href = link.href
                val size = YLImageUtil.parseImageUrlToSize(context, href)
                if (size != null) {
                    // プレースホルダーを設定
                    val placeholderBitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8)
                    binding.imageButton.setImageBitmap(placeholderBitmap)
                }
                binding.imageButton.setColorFilter(categoryAppearance.accessoryTextColor, PorterDuff.Mode.SRC_ATOP)

                val ivParams: ViewGroup.LayoutParams = binding.imageButton.layoutParams
                ivParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                ivParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The icon is first sized to wrap its content. Once the bitmap is ready, the
                // container width becomes bitmap width × density × widthRatio; for example 24 px ×
                // 3 × 1 gives 72 px, and the icon then fills that container. Returning false lets
                // Glide still put the bitmap into the view.
                YLGlideSupport.with(context).loadWithDontTransform(href, binding.imageButton, object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap?>, firstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap?>, dataSource: DataSource, firstResource: Boolean): Boolean {
                        val scale = YLIOSCompatibility.widthRatio(context)
                        binding.imageButtonContainer.layoutParams.width = ((resource.width * density * scale).toInt())
                        val iParams: ViewGroup.LayoutParams = binding.imageButton.layoutParams
                        iParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        iParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        return false
                    }
                })
            } else {
                // With no icon link, the tint is cleared and the icon is shrunk to 0 × 0, so a
                // reused cell does not keep an earlier icon.
                binding.imageButton.clearColorFilter()
                binding.imageButton.visibility = View.GONE
                binding.imageButtonContainer.visibility = View.GONE
                val ivParams: ViewGroup.LayoutParams = binding.imageButton.layoutParams
                ivParams.width = 0
                ivParams.height = 0
            }

            // Only the title, the summary, the link icon and a content image count here. A row
            // with just a publish date is still hidden.
            if (binding.title.visibility == View.GONE &&  // タイトルビューがない
                binding.imageFraction.visibility == View.GONE &&
                binding.summary.visibility == View.GONE && // サマリービューがない
                binding.imageButton.visibility == View.GONE) { // リンクボタンビューがない
                // パディングなし
                itemView.setPadding(0, 0, 0, 0)
                itemView.visibility = View.GONE // 非表示
                binding.borderLayout.visibility = View.GONE // 非表示
            } else {
                itemView.visibility = View.VISIBLE
            }

            // When the image column is shown, the text gets a 10 dp left inset, converted to
            // pixels for the screen. For example, at density 2 this is 20 px.
            val spacer: Float = if (binding.imageComponent.visibility == View.VISIBLE) {
                10f
            } else {
                0f
            }
            val left: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacer, context.resources.displayMetrics)
            binding.textComponent.setPadding(left.toInt(), 0, 0, 0)
        }
    }
}
