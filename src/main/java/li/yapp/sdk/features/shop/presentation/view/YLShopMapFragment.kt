package li.yapp.sdk.features.shop.presentation.view

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.AnimationUpdateListener
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoFragment
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink
import com.google.android.gms.maps.model.LatLng

/**
 * The shop tab's map screen: a marker per shop on the map and a pager of shop cards below it. A
 * tapped card (or marker) selects its shop: the camera moves to it and its detail is loaded; the
 * card pager slides away while a detail is shown, and the shop's detail card ([YLShopDetailCard])
 * shows it: its rows and buttons open their links, the route button the walking route, a photo
 * the shop's photos.
 */
class YLShopMapFragment : Fragment(), GoogleMap.OnMarkerClickListener, YLShopDetailCard.CallBack {

    @JvmField
    var map: GoogleMap? = null

    @JvmField
    var mapPaddingTop: Int = 0

    @JvmField
    var mapPaddingBottom: Int = 0

    @JvmField
    var shopListHeight: Int = 0

    private var binding: FragmentShopMapBinding? = null

    private val shopFragment: YLShopFragment
        get() = requireParentFragment() as YLShopFragment

    /** The shops shown, in the pager's order. */
    var cells: List<YLShopCell> = emptyList()
        private set

    /** The markers on the map, by shop id. */
    val markers = linkedMapOf<String, Marker>()

    /** The detail of the selected shop, once loaded. */
    var detailData: YLShopDetailData? = null
        private set

    private val adapter = CardAdapter()

    /** The detail card of the selected shop, once a detail is loaded. */
    var detailCard: YLShopDetailCard? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShopMapBinding.inflate(inflater, container, false).also { binding = it }.getRoot()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.loadingScreen.visibility = View.GONE
        binding.emptyMessageTextView.setText(R.string.shop_list_empty)
        binding.shopList.adapter = adapter
        binding.shopList.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                cells.getOrNull(position)?.let { moveCamera(it) }
            }
        })
        shopListHeight = resources.getDimensionPixelSize(R.dimen.shop_map_list_height)
        mapPaddingBottom = shopListHeight
        val mapFragment = childFragmentManager.findFragmentById(binding.map.id) as? SupportMapFragment
            ?: SupportMapFragment().also { childFragmentManager.beginTransaction().replace(binding.map.id, it).commitNow() }
        mapFragment.getMapAsync { onMapReady(it) }
        shopFragment.viewModel.cells.observe(viewLifecycleOwner) { show(it) }
    }

    override fun onDestroyView() {
        binding = null
        detailCard = null
        map = null
        markers.clear()
        super.onDestroyView()
    }

    /** The map is ready: its padding leaves room for the cards, and each shop gets its marker. */
    fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setPadding(0, mapPaddingTop, 0, mapPaddingBottom)
        googleMap.setOnMarkerClickListener(this)
        addMarkers()
    }

    private fun show(cells: List<YLShopCell>) {
        this.cells = cells
        binding?.emptyMessageCardView?.visibility = if (cells.isEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
        addMarkers()
        cells.firstOrNull()?.let { moveCamera(it) }
    }

    private fun addMarkers() {
        val map = map ?: return
        map.clear()
        markers.clear()
        cells.forEach { cell ->
            val latLng = cell.latLng ?: return@forEach
            map.addMarker(MarkerOptions().position(latLng).title(cell.name))?.let {
                it.tag = cell.id
                markers[cell.id] = it
            }
        }
    }

    private fun moveCamera(cell: YLShopCell) {
        val latLng = cell.latLng ?: return
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM))
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val index = cells.indexOfFirst { it.id == marker.tag }
        if (index < 0) return false
        selectShop(index)
        return true
    }

    /** Selects the shop at index: its card comes to the front and its detail is loaded. */
    fun selectShop(index: Int) {
        val cell = cells.getOrNull(index) ?: return
        binding?.shopList?.currentItem = index
        moveCamera(cell)
        if (cell.detailUrl.isNotEmpty()) shopFragment.requestDetail(cell.detailUrl)
    }

    /** Shows the loaded detail of the selected shop; the card pager slides down out of its way. */
    fun showDetail(data: YLShopDetailData) {
        detailData = data
        val binding = binding ?: return
        val card = detailCard ?: YLShopDetailCard(requireContext()).also { card ->
            val designSettings = (requireActivity().application as BaseApplication)
                .applicationDesignSettingsRepository.applicationDesignSettings.value
            card.init(this, data, designSettings, this)
            binding.detailCard.addView(card)
            detailCard = card
        }
        card.setData(data, true)
        val shopList = binding.shopList
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(AnimationUpdateListener(shopList, shopListHeight, this@YLShopMapFragment, 1))
        }.start()
    }

    fun setFavorite(favoriteId: String, isFavorite: Boolean) {
        cells.firstOrNull { it.id == favoriteId }?.isFavorite = isFavorite
        detailCard?.takeIf { it.viewModel.shopId == favoriteId }?.setFavorite(isFavorite)
        binding?.shopList?.let { pager ->
            (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<YLShopListCard>()
                .filter { it.viewModel.shopId == favoriteId }.forEach { it.setFavorite(isFavorite) }
        }
    }

    override fun onInitListData() {
    }

    /** A tapped photo of the card opens the shop's photos at it. */
    override fun onImageClick(index: Int) {
        val photos = YLPhotoFragment.newInstance(detailCard?.getImages().orEmpty().map { it.href }, index)
        photos.callBack = object : YLPhotoFragment.CallBack {
            override fun onClick() {
                photos.dismiss()
            }
        }
        photos.show(childFragmentManager, YLPhotoFragment.TAG)
    }

    override fun onButtonClick(link: YLLink, analyticsEvent: YLAnalyticsEvent?) {
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun onCardClick() {
        detailCard?.resetScroll()
    }

    /** The walking route from here to the shop, in the maps app. */
    override fun onRouteButtonClick(latLng: LatLng, analyticsScreen: YLAnalyticsScreen) {
        val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${latLng.latitude},${latLng.longitude}&travelmode=walking")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onRowClick(link: YLLink) {
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
        shopFragment.viewModel.setFavorite(favoriteId, isFavorite, category, label)
    }

    private inner class CardAdapter : PagerAdapter() {
        override fun getCount(): Int = cells.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val cell = cells[position]
            val card = YLShopListCard(container.context)
            card.setData(cell, shopFragment.viewModel.designConfig)
            card.callBack = object : YLShopListCard.CallBack {
                override fun onCardClick() {
                    selectShop(cells.indexOf(cell))
                }

                override fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
                    shopFragment.viewModel.setFavorite(favoriteId, isFavorite, category, label)
                }
            }
            container.addView(card)
            return card
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        private const val ZOOM = 15f
    }
}
