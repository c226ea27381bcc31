package li.yapp.sdk.features.atom.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/** Asks for a block's live data (a point card's code) at the block's data source. */
internal class FetchBlockDataUseCase(
    private val remoteDataSource: AtomDataRemoteDataSource,
) {
    suspend operator fun invoke(
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        runtimeParameters: Set<RuntimeParameter>,
    ): Result<Cacheable<AtomDataJSON>> =
        try {
            Result.success(remoteDataSource.request(dataSource, runtimeParameters))
        } catch (e: Exception) {
            Result.failure(e)
        }
}
