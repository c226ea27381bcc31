/*
 * Chooses the health-care implementation at runtime: getInstance loads a named class by reflection
 * and, if it cannot be built or is not a HealthCare, caches a base instance instead. The
 * companion's UI, getDataSource and isHealthCareImplNotEnable all go through that cached instance.
 * The base version shows HealthScreen with only the loading state and supplies a dummy data
 * source.
 */
package li.yapp.sdk.support

import android.content.Context

import androidx.compose.runtime.Composable

import kotlin.reflect.full.primaryConstructor

import li.yapp.sdk.features.healthcare.data.HealthCareDummyDataSource
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreen
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareState

open class HealthCare {

    companion object {

        private var instance: HealthCare? = null

        /**
         * インスタンスを返す
         * ヘルスケアを利用するためにはsdk内のモジュール有効化が必要
         * 有効化されていない場合無効なインスタンスを作成
         */
        fun getInstance(): HealthCare {
            return (instance ?: (try {
                val className = "li.yapp.healthcare.HealthCareImpl"
                val implConstructor = Class.forName(
                    className
                ).kotlin.primaryConstructor
                implConstructor?.call() as? HealthCare
            } catch (t: Throwable) {
                null
            } ?: HealthCare()).also {
                instance = it
            })
        }

        @Composable
        fun UI(healthCareState: HealthCareState, healthCareInterface: HealthCareInterface){
            getInstance().UI(healthCareState, healthCareInterface)
        }

        fun getDataSource(context: Context): HealthCareDataSource {
            return getInstance().getDataSource(context)
        }

        /**
         * ヘルスケア機能が無効かを返す
         */
        fun isHealthCareImplNotEnable(): Boolean{
            // Only an instance whose exact runtime class is the named implementation counts as
            // enabled, so the base fallback gives true.
            return getInstance().javaClass.name != "li.yapp.healthcare.HealthCareImpl"
        }
    }

    @Composable
    open fun UI(healthCareState: HealthCareState, healthCareInterface: HealthCareInterface){
        HealthScreen(healthCareState.loadingState, healthCareInterface)
    }

    open fun getDataSource(context: Context): HealthCareDataSource {
        return HealthCareDummyDataSource()
    }
}
