/*
 * Hosts the shop tab. It creates YLShopViewModel for the URL of the entry in its arguments, adds
 * the map screen as a child once, and renders the view model's status while the view is started.
 * On a fresh start it requests the list and reads the last known location, asking for permission
 * first when needed. readLocation always marks the location lookup as finished and asks the view
 * model to render the cells, with or without a location. The view model reports back through
 * CallBack: detail data and favourite results go to the map fragment, and errors appear as
 * snackbars.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentShopBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * The shop tab: the shops of the tab's list feed on the map screen ([YLShopMapFragment]), nearest
 * first once the user's location is known (the location permission is asked for; refused, the
 * shops are listed by prefecture). A selected shop's detail is loaded into its card.
 */
@AndroidEntryPoint
class YLShopFragment : Hilt_YLShopFragment(), YLShopViewModel.CallBack {

    /** How the map screen was reached: as the tab itself (Map) or from the shop list. */
    enum class MapTransitionType {
        Map,
        List,
    }

    @Inject
    internal lateinit var assistedFactory: YLShopViewModel.ViewModelAssistedFactory

    /**
     * Built by the assisted factory with url, which is read only when the view model is first
     * created.
     */
    internal val viewModel: YLShopViewModel by viewModels {
        YLShopViewModel.provideFactory(this, assistedFactory, url)
    }

    private var binding: FragmentShopBinding? = null

    /**
     * The href of the first link of the YLEntry passed as JSON in the arguments; it is empty when
     * the argument, the link or the href is missing.
     */
    private val url: String
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
            ?.let { Gson().fromJson(it, YLEntry::class.java) }
            ?.link?.firstOrNull()?.href.orEmpty()

    /**
     * readLocation runs whatever the user answers; it checks the permission itself, so after a
     * refusal the cells still render without a location.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        readLocation()
    }

    /**
     * Looked up by tag on each use, so it finds the instance the child manager restored after
     * recreation.
     */
    internal val mapFragment: YLShopMapFragment?
        get() = childFragmentManager.findFragmentByTag(MAP_TAG) as? YLShopMapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so callbacks reach the current instance; a recreated fragment replaces
        // the earlier one.
        viewModel.callBack = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShopBinding.inflate(inflater, container, false).also { binding = it }.getRoot()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.loadingScreen.setContent {
            YappliTheme { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        }
        // The map is added only when absent, so a restored map is kept; commitNow makes it
        // available to mapFragment immediately.
        if (mapFragment == null) {
            childFragmentManager.beginTransaction().replace(binding.mapContent.id, YLShopMapFragment(), MAP_TAG).commitNow()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so render runs only while the
            // view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collect { render(it) }
            }
        }
        // Skipped on recreation, so a rotation neither reloads the list nor asks for location
        // again.
        if (savedInstanceState == null) {
            reloadData()
            if (hasLocationPermission()) readLocation() else permissionRequest.launch(LOCATION_PERMISSIONS)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        viewModel.reloadListData()
    }

    /** Loads the detail of the shop at url into its card. */
    fun requestDetail(url: String) {
        viewModel.reloadDetailData(url, false)
    }

    /**
     * Either permission counts, so approximate location alone is enough.
     */
    private fun hasLocationPermission(): Boolean = LOCATION_PERMISSIONS.any {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The device's last known location, when the permission allows it; the list is then drawn.
     * With the device's location off, the GPS dialog says so.
     */
    @SuppressLint("MissingPermission")
    private fun readLocation() {
        if (hasLocationPermission()) {
            val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The dialog is shown only when location is off and no dialog with its tag is already
            // showing; the last known location is still read afterwards.
            if (!LocationManagerCompat.isLocationEnabled(manager) && childFragmentManager.findFragmentByTag(YLGPSDialog.TAG) == null) {
                YLGPSDialog().show(childFragmentManager, YLGPSDialog.TAG)
            }
            // Of the enabled providers' last known fixes, the newest by time wins: a 10-minute-old
            // GPS fix loses to a 1-minute-old network fix. The result is null when no provider has
            // a fix.
            viewModel.location = manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        }
        // Runs even without permission, so the view model can render cells without waiting for a
        // location.
        viewModel.finishedGetLocation = true
        viewModel.renderCells()
    }

    private fun render(status: YLShopViewModel.Status) {
        // The loading screen is visible only while the status is Loading.
        binding?.loadingScreen?.isVisible = status is YLShopViewModel.Status.Loading
        when (status) {
            is YLShopViewModel.Status.Success -> hideErrorView(false)
            is YLShopViewModel.Status.Error -> showErrorView(
                status.errorType,
                ErrorActionType.fromErrorType(status.errorType, {
                    // Retry hides the error view and reloads the list; the other action goes back.
                    hideErrorView()
                    reloadData()
                }, { activity?.onBackPressed() }),
            )
            else -> Unit
        }
    }

    override fun setDetailData(detailData: YLShopDetailData) {
        // Ignored when the map screen is not attached.
        mapFragment?.showDetail(detailData)
    }

    override fun showListErrorSnackbar(errorType: ErrorType) {
        // Skipped when the view is gone.
        view?.let { Snackbar.make(it, errorType.messageResId, Snackbar.LENGTH_LONG).show() }
    }

    override fun showDetailErrorSnackbar(errorType: ErrorType, requestUrl: String) {
        view?.let { Snackbar.make(it, errorType.messageResId, Snackbar.LENGTH_LONG).show() }
    }

    override fun showFavoriteError(errorType: ErrorType) {
        view?.let { Snackbar.make(it, errorType.messageResId, Snackbar.LENGTH_LONG).show() }
    }

    override fun finishFavorite(favoriteId: String, isFavorite: Boolean) {
        // Updates the shop's favourite mark on the map screen, if it is attached.
        mapFragment?.setFavorite(favoriteId, isFavorite)
    }

    override fun sendEventForShopFavorite(category: String, label: String, isFavorite: Boolean) {
    }

    companion object {
        private const val MAP_TAG = "shop_map"
        /**
         * Checked with any, so granting either one counts.
         */
        private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
