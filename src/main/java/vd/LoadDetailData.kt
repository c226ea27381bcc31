/*
 * Starts the appearance, product-detail and favorite-ID loads concurrently in the caller's scope
 * and waits for all three. If all three succeed, it stores the appearance on the model, so later
 * LoadDetailAppearance calls return it without fetching. It then runs the reload lambda on the
 * main dispatcher. If any load fails, it shows the error screen on the main dispatcher instead.
 */
package vd

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData
import li.yapp.sdk.features.valvilia.presentation.viewmodel.ReloadDataSuspendLambda
import li.yapp.sdk.features.valvilia.presentation.viewmodel.ShowErrorScreenSuspendLambda
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

/**
 * 詳細画面に必要なデータを取得する
 */
suspend fun CoroutineScope.LoadDetailData(model: YLValviLiaDetailViewModel, productId: String) {
    // No result is awaited until all three async blocks have been launched, so the three loads
    // overlap.
    val appearanceAsync: Deferred<Result<Cacheable<DetailViewAppearance>>> = async {
        LoadDetailAppearance(model)
    }
    val data: Deferred<Result<YLValviLiaDetailData>> = async {
        LoadProductDetail(model, productId)
    }
    val favoriteIds = async {
        LoadFavoriteIds(model)
    }

    val appearanceResult = appearanceAsync.await()
    val productResult = data.await()
    val appearance = appearanceResult.getOrNull()
    val product = productResult.getOrNull()
    val favorites = favoriteIds.await().getOrNull()

    // 全部取れたらUIを更新
    when {
        // A failure or null in any one of the three results sends control to the else branch.
        appearance != null && product != null && favorites != null -> {
            model.appearance = appearance.get()

            Log.d(
                YLValviLiaDetailViewModel.TAG,
                "LoadDetailData: $product"
            )
            // The reload lambda runs on the main dispatcher and gets the appearance still wrapped
            // in Cacheable.
            withContext(Dispatchers.Main) {
                (li.yapp.sdk.features.valvilia.presentation.viewmodel.ReloadDataSuspendLambda(model, product, favorites, appearance, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
        else -> {
            // エラーがあれば画面に出す
            val exception = appearanceResult.exceptionOrNull()
                ?: productResult.exceptionOrNull()
            // The exception is taken from the appearance result first, then the product result.
            // When only the favorite IDs failed, it is null here and is passed on as null.
            Log.d(
                YLValviLiaDetailViewModel.TAG,
                "LoadDetailData: ${exception?.message}"
            )
            //エラー画面の表示
            withContext(Dispatchers.Main) {
                (li.yapp.sdk.features.valvilia.presentation.viewmodel.ShowErrorScreenSuspendLambda(exception, model, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }
}
