package li.yapp.sdk.features.healthcare.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.healthcare.loadHealthCareData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import java.time.LocalDate

/**
 * View model of the health tab; [layoutId] is the tab bar id the fragment was opened with.
 */
@HiltViewModel(assistedFactory = HealthCareViewModel.Factory::class)
class HealthCareViewModel @AssistedInject constructor(
    @Assisted val layoutId: String,
    val application: Application,
    val useCase: HealthCareUseCase,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(layoutId: String): HealthCareViewModel
    }

    val loadingState = MutableStateFlow<LoadingState>(LoadingState.Loading)

    val sdkState = MutableStateFlow<Int?>(null)

    val dataSourceType: HealthCareUseCase.DataSourceType get() = useCase.getDataSourceType()

    val healthCareState: StateFlow<HealthCareState> = loadingState
        .map { HealthCareState(loadingState = it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, HealthCareState())

    fun reloadData() {
        viewModelScope.launch { loadHealthCareData() }
    }

    /** Tapping the ring reads the steps again. */
    fun targetStepViewClicked() {
        reloadData()
    }

    /** Today's entry, or 0 when today is missing. */
    fun getTodaySteps(list: List<StepsPerDate>): Int =
        list.lastOrNull { it.localDate == LocalDate.now() }?.steps ?: 0

    /** The health data API reports a used-up read quota in the exception's message. */
    fun isApiQuotaExceededException(throwable: Throwable): Boolean =
        throwable.message?.contains("quota", ignoreCase = true) == true
}
