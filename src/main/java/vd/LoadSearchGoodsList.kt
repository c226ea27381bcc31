/*
 * Requests a page of search results using the current search parameters and page. On success it
 * appends the returned cells, merged with favorite state, to the product list and updates the
 * paging flags. On failure it shows a snackbar on the main dispatcher.
 */
package vd

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.valvilia.presentation.viewmodel.ListThrowableSnackbarSuspendLambda
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

/**
 * 商品リストを検索用のものを取得する
 */
suspend fun LoadSearchGoodsList(model: YLValviLiaListViewModel) {

    // Empty parts are dropped before joining, so with no search parameters and page 2 the query is
    // just "page=2".
    val param: String = listOf(
        model.nowSearchParam.value.getStringParam(),
        "page=${model.page}"
    ).filter { it.isNotEmpty() }.joinToString("&")

    model.useCase.addSearchGoodsList(
        model.shopId,
        model.tabBarId,
        param,
        model.cellCallback
    ).onSuccess {
        Log.d(YLValviLiaListViewModel.TAG, "LoadSearchGoodsList: $it")
        // New cells go after the existing ones. postValue is used because this runs off the main
        // thread.
        model.productListLiveData.postValue(
            model.productListCells.value.orEmpty() +
                    model.mergeFavoriteToProductListCells(it.ylValviLiaCells, model.favoriteIds)
        )
        model.hasNext = it.hasNext
        // isLoading is cleared only on success; the failure branch leaves it unchanged.
        model.isLoading = false
    }.onFailure {
        Log.e(YLValviLiaListViewModel.TAG, "LoadSearchGoodsList: $it")
        withContext(Dispatchers.Main) {
            (li.yapp.sdk.features.valvilia.presentation.viewmodel.ListThrowableSnackbarSuspendLambda(it, null, model) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }
    }
}
