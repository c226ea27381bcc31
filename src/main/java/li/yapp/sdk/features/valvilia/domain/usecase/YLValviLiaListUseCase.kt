/*
 * Fetches query parameters and pages of product search results from the repository, and turns each
 * page into list data made of YLValviLiaCell rows. searchGoodsList runs the response through
 * ListDataMapper and keeps the result inside Cacheable. addSearchGoodsList unwraps it instead and
 * builds the cells inline with nearly the same field mapping. Both paths give every cell the
 * caller's callback and read cartUrl and cartAddUrl from this use case. Repository failures pass
 * through Result.map unchanged.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData

class YLValviLiaListUseCase(
    private val repository: YLValviLiaRepository
) {
    /**
     * Forwards the call to the repository with no mapping, so the caller gets the repository's
     * Result exactly as returned.
     */
    suspend fun getQueryParams(
        apiBaseUrl: String,
        tabBarId: String,
    ): Result<QueryParamInfo>{
        return repository.getQueryParams(
            apiBaseUrl = apiBaseUrl,
            tabBarId = tabBarId,
        )
    }


    /** 商品一覧の取得と変換を行う */
    suspend fun searchGoodsList(
        apiBaseUrl: String,
        tabBarId: String,
        queryParam: String,
        callback: YLValviLiaCell.Callback
    ): Result<Cacheable<YLValviLiaListData>> {
        // Creates a new ListDataMapper on each call, wrapping this use case and the callback, so
        // that the mapper can read the private cart URL fields.
        return repository.searchProducts(
            apiBaseUrl = apiBaseUrl,
            tabBarId = tabBarId,
            queryParam = queryParam
        ).map { product ->
            product.map(ListDataMapper(this, callback))
        }
    }

    /** 商品一覧の取得と変換を行う */
    suspend fun addSearchGoodsList(
        apiHost: String,
        tabBarId: String,
        queryParam: String,
        callback: YLValviLiaCell.Callback
    ): Result<YLValviLiaListData> = repository.searchProducts(
        apiBaseUrl = apiHost,
        tabBarId = tabBarId,
        queryParam = queryParam
    ).map { cacheable ->
        val apiData = cacheable.get()
        // Unlike searchGoodsList, this unwraps the Cacheable; the page keeps its hasNext and
        // viewType, so paging stops after the last page. The sale price is used only when it is present and status.isSale
        // is true; otherwise the regular price is used. A stock quantity of 0 or less disables
        // adding to the cart.
        YLValviLiaListData(apiData.products.map { product ->
            YLValviLiaCell(
                id = product.id,
                name = product.name,
                category = product.brandName,
                price = product.salePrice.let { if (it != null && product.status.isSale) it.text else product.price.text },
                tax = apiData.taxText,
                thumbnail = product.thumbnail,
                isNew = product.status.isNew,
                isSale = product.status.isSale,
                couldAddToCart = product.stock.quantity > 0,
                favoriteId = apiData.favoriteId + product.id,
                cartUrl = cartUrl,
                cartAddUrl = cartAddUrl,
                isWebView = apiData.isDetailWebView,
                webViewUrl = product.webViewUrl,
                callback = callback,
            )
        }, apiData.hasNext, apiData.viewType)
    }

    /**
     * Read by both addSearchGoodsList and ListDataMapper to fill each cell's cartUrl and
     * cartAddUrl.
     */
    private val cartUrl: String = ""
    private val cartAddUrl: String = ""

    /**
     * A function object that maps one ProductListResponse to YLValviLiaListData. It holds the use
     * case so that it can reach the private cart URL fields. Unlike addSearchGoodsList, it sets
     * isLarge to false explicitly.
     */
    private class ListDataMapper(
        private val ylValviLiaListUseCase: YLValviLiaListUseCase,
        private val callback: YLValviLiaCell.Callback
    ) : (ProductListResponse) -> YLValviLiaListData {

        /**
         * The let turns a present sale price into null when status.isSale is false, so the elvis
         * then falls back to price.text. favoriteId joins the response's favoriteId and the
         * product id with no separator, so "f" and "42" give "f42". hasNext and viewType are
         * copied through from the response.
         */
        override fun invoke(apiData: ProductListResponse) = YLValviLiaListData(
            ylValviLiaCells = apiData.products.map { product ->
                YLValviLiaCell(
                    id = product.id,
                    name = product.name,
                    category = product.brandName,
                    price = product.salePrice?.let { if(product.status.isSale) it else null }?.text ?: product.price.text,
                    tax = apiData.taxText,
                    thumbnail = product.thumbnail,
                    isLarge = false,
                    isNew = product.status.isNew,
                    isSale = product.status.isSale,
                    couldAddToCart = product.stock.quantity > 0,
                    favoriteId = listOf(apiData.favoriteId, product.id).joinToString(""),
                    cartUrl = ylValviLiaListUseCase.cartUrl,
                    cartAddUrl = ylValviLiaListUseCase.cartAddUrl,
                    isWebView = apiData.isDetailWebView,
                    webViewUrl = product.webViewUrl,
                    callback = callback,
                )
            },
            hasNext = apiData.hasNext,
            viewType = apiData.viewType
        )
    }

    companion object
}
