/*
 * Replaces the model's histories with the latest 30 stored keywords, dropping null ones. It then
 * publishes the list and an emptiness flag, and reapplies the current search-text filter.
 */
package vd

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel

/**
 * 検索履歴を読み込む
 */
suspend fun LoadSearchHistories(model: YLValviLiaFreeWordSearchViewModel) {
    model.allHistories.clear()
    model.allHistories.addAll(
        model.repository.findLatestHistoriesOf(30).mapNotNull { it.keyword }
    )
    model.historiesLiveData.value = model.allHistories
    model.historiesEmpty.value = model.allHistories.isEmpty()

    // A null search text is filtered as an empty string.
    model.filterHistory(model.searchText.value ?: "")
}
