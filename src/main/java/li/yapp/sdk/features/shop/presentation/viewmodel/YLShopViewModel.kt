/*
 * Backs the shop list and shop detail screens. List data comes from YLShopUseCase, which receives
 * the favourite IDs from FavoriteUseCase. Load state is exposed through the status StateFlow and
 * list rows through the cells LiveData. Detail data, snackbars and favourite results go to the
 * view through the CallBack it sets. renderCells only produces rows after the location lookup has
 * finished and status is Success; it then computes distances, sorts by nearness and groups shops
 * by prefecture. All coroutines run on a main-thread scope that is created on first use and
 * cancelled in onCleared.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.util.Log
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.domain.entity.LocationDistance
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.extension.calculateDistance
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.model.gson.YLAnalyticsScreen

internal class YLShopViewModel @AssistedInject constructor(
    application: Application,
    private val shopUseCase: YLShopUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    @Assisted private val listUrl: String
) : AndroidViewModel(application) {

    /**
     * Starts as Loading. It becomes Success after a list load or an initial detail load, and Error
     * carries the ErrorType that the full-screen error state shows.
     */
    sealed class Status {
        data object Loading : Status()
        data object Success : Status() {
            override fun toString(): String = "Success"
        }

        data class Error(val errorType: ErrorType) : Status()
    }

    private val _status: MutableStateFlow<Status> = MutableStateFlow(Status.Loading)
    val status: StateFlow<Status> = _status.asStateFlow()

    /**
     * Created lazily on Dispatchers.Main.immediate with a SupervisorJob, so one failed launch does
     * not cancel the others. After onCleared sets it to null, the next access builds a fresh
     * scope.
     */
    private var coroutineScope: CoroutineScope? = null
    private val coroutineScopeForInstance: CoroutineScope
        get() {
            if (coroutineScope == null) {
                coroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
            }
            return coroutineScope!!
        }
    var contentBackgroundColor: Int = 0
    var location: Location? = null
    /**
     * The caller must set this to true before renderCells will produce any rows.
     */
    var finishedGetLocation: Boolean = false
    var callBack: CallBack? = null
    var screenNameId: String? = null
    /**
     * renderCells resets this to "" while a location is known but no nearest ordering has been
     * computed yet.
     */
    var signature: String = ""
    var cells: MutableLiveData<List<YLShopCell>> = MutableLiveData()
    private var allCells: List<YLShopCell> = listOf()
    private var nearestCells: List<YLShopCell> = listOf()
    private var favoriteCells: List<YLShopCell> = listOf()
    private var prefectureCells: LinkedHashMap<String, List<YLShopCell>> = linkedMapOf()
    /**
     * Flattens the prefecture map in its insertion order. The map never holds empty lists, because
     * renderCells skips them.
     */
    val prefSectionCells: List<YLShopCell>
        get() = prefectureCells.flatMap { value -> if (value.value.isEmpty()) listOf() else value.value }
    var mapTransitionType: YLShopFragment.MapTransitionType = YLShopFragment.MapTransitionType.Map
    /**
     * Shown only when there are at least two shops and the transition type is Map.
     */
    val isSearchIconVisible: Boolean
        get() = allCells.size > 1 && mapTransitionType == YLShopFragment.MapTransitionType.Map

    var analytics: YLAnalyticsScreen = YLAnalyticsScreen()
    var designConfig: YLShopData.DesignConfig = YLShopData.DesignConfig()

    /**
     * Returns the list cached for the section. For Pref it returns null when renderCells stored no
     * entry for that prefecture.
     */
    fun getSectionCells(cell: YLShopListCell): List<YLShopCell>? = when (cell.sectionType) {
        YLShopListCell.SectionType.Favorite -> favoriteCells
        YLShopListCell.SectionType.Nearest -> nearestCells
        YLShopListCell.SectionType.Pref -> prefectureCells[cell.prefecture]
    }

    /**
     * お気に入り店舗のリスト作成
     */
    fun createFavoriteSectionCells(): List<YLShopCell> {
        // The result is cached, so getSectionCells(Favorite) reflects the most recent call here
        // rather than the live favourite flags.
        val cells: List<YLShopCell> = allCells.filter { it.isFavorite }
        favoriteCells = cells
        return cells
    }

    /**
     * Takes at most MAX_NEAR_CELL_SIZE from the sorted list built by renderCells: 8 nearest cells
     * give 5, and 3 give 3. Returns empty whenever location is null, even if an older ordering
     * exists.
     */
    fun createNearestSectionCells(): List<YLShopCell> {
        location ?: return listOf()
        return nearestCells.subList(
            0, if (nearestCells.size < MAX_NEAR_CELL_SIZE) {
                nearestCells.size
            } else {
                MAX_NEAR_CELL_SIZE
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Goes through the getter, so if no scope was ever created, one is built here and
        // cancelled at once.
        coroutineScopeForInstance.cancel()
        coroutineScope = null
    }

    /**
     * isInitialLoad chooses how errors surface: as the full-screen status when true, or as a
     * detail snackbar for requestUrl when false.
     */
    fun reloadDetailData(requestUrl: String, isInitialLoad: Boolean) {
        coroutineScopeForInstance.launch {
            if (isInitialLoad) {
                _status.value = Status.Loading
            }
            val favoriteIdsResult = favoriteUseCase.getFavoriteIds()
            // Without favourite IDs the detail is not requested at all, unlike reloadListData,
            // which falls back to an empty list.
            val favoriteIds = favoriteIdsResult.getOrNull() ?: run {
                val errorType = favoriteIdsResult.exceptionOrNull()?.let { ErrorType.fromNetWorkError(it) }
                    ?: ErrorType.UnknownError
                if (isInitialLoad) {
                    _status.value = Status.Error(errorType)
                } else {
                    callBack?.showDetailErrorSnackbar(errorType, requestUrl)
                }
                return@launch
            }
            val result: Result<Cacheable<YLShopDetailData>> =
                shopUseCase.reloadDetailData(requestUrl, favoriteIds.get())
            result.onSuccess { cacheableYLShopData: Cacheable<YLShopDetailData> ->
                var data: YLShopDetailData = cacheableYLShopData.get()
                if (isInitialLoad) {
                    _status.value = Status.Success
                }
                // Cached data is still shown, but a snackbar reports why the fresh fetch failed.
                // The detail's own cache error wins over the favourites error, and UnknownError is
                // used when the chosen Cacheable holds no exception.
                if (favoriteIds.isCache || cacheableYLShopData.isCache) {
                    val errorType = when {
                        cacheableYLShopData.isCache -> {
                            cacheableYLShopData.exception?.let { throwable ->
                                ErrorType.fromNetWorkError(throwable)
                            }
                        }
                        else -> {
                            favoriteIds.exception?.let { throwable ->
                                ErrorType.fromNetWorkError(throwable)
                            }
                        }
                    } ?: ErrorType.UnknownError
                    callBack?.showDetailErrorSnackbar(errorType, requestUrl)
                }
                contentBackgroundColor = data.designConfig.contentBackgroundColor
                // Copied into a local val because location is a mutable property and cannot be
                // smart-cast.
                val userLocation = location
                if (userLocation != null) {
                    // A distance is attached only when the shop has coordinates and
                    // calculateDistance, capped by MAX_DISPLAY_DISTANCE, returns a value.
                    val locationDistance: LocationDistance? = data.latLng?.let { latLng ->
                        latLng.calculateDistance(userLocation, MAX_DISPLAY_DISTANCE)
                    }
                    if (locationDistance != null) {
                        data = data.copy(locationDistance = locationDistance)
                    }
                }
                callBack?.setDetailData(data)
            }
            result.onFailure { throwable ->
                Log.e(TAG, throwable.message ?: "")
                val errorType = ErrorType.fromNetWorkError(throwable)
                if (isInitialLoad) {
                    _status.value = Status.Error(errorType)
                } else {
                    callBack?.showDetailErrorSnackbar(errorType, requestUrl)
                }
            }
        }
    }

    fun reloadListData() {
        coroutineScopeForInstance.launch {
            // A failed favourites lookup is treated as "no favourites" so the list can still load.
            val favoriteIds: List<String> = favoriteUseCase.getFavoriteIds().getOrNull()?.get() ?: listOf()
            shopUseCase.reloadListData(listUrl, favoriteIds)
                .onSuccess { cacheableShopData ->
                    val data = cacheableShopData.get()
                    designConfig = data.designConfig
                    allCells = data.cells
                    // Status must be Success before renderCells runs, otherwise its guard returns
                    // before doing anything.
                    _status.value = Status.Success
                    renderCells()
                }
                .onFailure { throwable ->
                    val errorType = ErrorType.fromNetWorkError(throwable)
                    // Once a list has been shown, a later failure only raises a snackbar, so the
                    // visible content stays on screen.
                    if (_status.value is Status.Success) {
                        callBack?.showListErrorSnackbar(errorType)
                    } else {
                        _status.value = Status.Error(errorType)
                    }
                }
        }
    }

    fun renderCells() {
        // Both guards return silently, so whichever of location and list data arrives last must
        // call renderCells again.
        if (!finishedGetLocation) return
        if (status.value !is Status.Success) return
        if (location != null && nearestCells.isEmpty()) {
            signature = ""
        }
        // The favourite sync runs in its own coroutine, and the rest of renderCells does not wait
        // for it. Each changed flag is written onto the shared cell and reported per shop through
        // finishFavorite.
        coroutineScopeForInstance.launch {
            val favoriteIds: List<String> = favoriteUseCase.getFavoriteIds().getOrNull()?.get() ?: listOf()
            allCells.forEach { cell ->
                val shopId = cell.id
                val isFavorite: Boolean = favoriteIds.contains(shopId)
                if (cell.isFavorite != isFavorite) {
                    cell.isFavorite = isFavorite
                    callBack?.finishFavorite(shopId, isFavorite)
                }
            }
        }
        cells.toString()

        // Distances are written onto the shared cell objects. Cells without a distance sort last,
        // and sortedWith keeps their relative order unchanged.
        location?.let { location ->
            allCells.forEach { ylShopCell ->
                ylShopCell.locationDistance = ylShopCell.latLng?.let {
                    it.calculateDistance(location, MAX_DISPLAY_DISTANCE)
                }
            }
            nearestCells = allCells.sortedWith(
                compareBy<YLShopCell, LocationDistance?>(nullsLast()) { it.locationDistance }
            )
        }
        // Rebuilt from scratch on every render, so sections left over from an earlier render
        // disappear.
        prefectureCells = linkedMapOf()
        val sections = linkedMapOf<String, MutableList<YLShopCell>>()
        // Pre-seeding keys from the comma-separated resource fixes the section order. Prefectures
        // missing from the resource are appended in the order they are first met. For example,
        // resource "A,B" with shops in C then B gives the order A, B, C, and A is later dropped
        // for being empty.
        getApplication<Application>().getString(R.string.prefs_sort).split(",").forEach {
            it.let { locationSort ->
                sections[locationSort] = mutableListOf()
            }
        }
        allCells.forEach { ylShopCell ->
            if (!sections.containsKey(ylShopCell.prefecture)) {
                sections[ylShopCell.prefecture] = mutableListOf()
            }
            sections[ylShopCell.prefecture]?.add(ylShopCell)
        }
        // Move the section without a prefecture to the end
        if (sections.containsKey("")) {
            // Removing the key and inserting it again moves it to the end of the LinkedHashMap.
            sections.remove("")?.let { emptyList ->
                sections[""] = emptyList
            }
        }
        // Seeded prefectures that have no shops are skipped here.
        sections.forEach {
            if (it.value.isEmpty()) {
                return@forEach
            }
            prefectureCells[it.key] = it.value
        }
        // setValue must be called on the main thread. The nearest ordering is shown when a
        // location exists; otherwise the prefecture-grouped list is shown.
        cells.setValue(
            if (location != null) {
                nearestCells
            } else {
                prefSectionCells
            }
        )
    }

    fun setFavorite(
        favoriteId: String,
        isFavorite: Boolean,
        category: String?,
        label: String?
    ) {
        // The analytics event is sent only when both category and label are given. finishFavorite
        // follows only on success, and failures go to showFavoriteError.
        coroutineScopeForInstance.launch {
            favoriteUseCase.setFavorite(favoriteId, isFavorite)
                .onSuccess {
                    if (category != null && label != null) {
                        callBack?.sendEventForShopFavorite(category, label, isFavorite)
                    }
                    callBack?.finishFavorite(favoriteId, isFavorite)
                }
                .onFailure { throwable ->
                    callBack?.showFavoriteError(ErrorType.fromNetWorkError(throwable))
                }
        }
    }

    /**
     * Implemented by the view. Every call goes through a safe call, so while callBack is null all
     * of these notifications are dropped.
     */
    interface CallBack {
        fun setDetailData(detailData: YLShopDetailData)
        fun showListErrorSnackbar(errorType: ErrorType)
        fun showDetailErrorSnackbar(errorType: ErrorType, requestUrl: String)
        fun showFavoriteError(errorType: ErrorType)
        fun finishFavorite(favoriteId: String, isFavorite: Boolean)
        fun sendEventForShopFavorite(category: String, label: String, isFavorite: Boolean)
    }

    companion object {
        private val TAG: String? = YLShopViewModel::class.simpleName

        /**
         * Caps the nearest section and is the limit passed to calculateDistance for both list and
         * detail distances.
         */
        const val MAX_NEAR_CELL_SIZE: Int = 5
        const val MAX_DISPLAY_DISTANCE: Double = 100.0

        fun provideFactory(
            owner: SavedStateRegistryOwner,
            assistedFactory: ViewModelAssistedFactory,
            requestUrl: String,
        ): ViewModelProvider.Factory = object : AbstractSavedStateViewModelFactory(owner, null) {
            // Ignores key, modelClass and the SavedStateHandle, and always builds a
            // YLShopViewModel whose listUrl is the given requestUrl.
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val viewModel = assistedFactory.create(requestUrl)
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(listUrl: String): YLShopViewModel
    }
}
