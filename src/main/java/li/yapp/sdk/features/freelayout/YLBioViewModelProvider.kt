/*
 * Builds the bio view model for a fragment, returning null when the fragment has no activity.
 */
package li.yapp.sdk.features.freelayout

import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.model.api.YLRetrofitModule

class YLBioViewModelProvider(private val fragment: YLBioFragment) : () -> YLBioViewModel? {

    override fun invoke(): YLBioViewModel? {
        val application = fragment.activity?.application ?: return null
        val useCase = YLBioUseCase(
            application,
            YLBioRepository(YLBioRemoteDataSource(YLRetrofitModule.provideYLService(application))),
            fragment.searchBarHistoryRepository
        )
        // ViewModelProvider reuses the fragment's stored instance, so this factory and use case
        // take effect only on the first call.
        return ViewModelProvider(
            fragment,
            YLBioViewModel.Factory(application, useCase, fragment.activationManager)
        )[YLBioViewModel::class.java]
    }
}
