/*
 * Holds the history screen's state as LiveData that the fragment observes. Both visibilities start
 * GONE and the cells start empty. reloadData runs loadBarcodeHistories for a key in
 * viewModelScope, so the work is cancelled when the view model is cleared. onHistoryClick
 * publishes a tapped result.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.barcode2.loadBarcodeHistories
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase
import javax.inject.Inject

/**
 * Scan history screen: the list of earlier results, or the empty message.
 */
@HiltViewModel
class YLBarcodeReaderHistoryViewModel @Inject constructor(
    val useCase: YLBarcodeReaderHistoryUseCase,
) : ViewModel() {

    val emptyMessageVisibility = MutableLiveData(View.GONE)
    val historyListVisibility = MutableLiveData(View.GONE)
    val cells = MutableLiveData<List<YLBarcodeReaderHistoryCell>>(emptyList())

    /**
     * No initial value, so a first observer gets nothing until onHistoryClick sets one.
     */
    private val _selectedResult = MutableLiveData<String>()
    /** The result the user tapped. */
    val selectedResult: LiveData<String> = _selectedResult

    fun reloadData(historyKey: String) {
        viewModelScope.launch { loadBarcodeHistories(historyKey) }
    }

    fun onHistoryClick(result: String) {
        _selectedResult.value = result
    }
}
