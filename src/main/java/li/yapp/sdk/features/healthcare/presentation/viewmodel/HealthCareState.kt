package li.yapp.sdk.features.healthcare.presentation.viewmodel

import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState

/**
 * State handed to the health screen UI.
 */
data class HealthCareState(
    val loadingState: LoadingState = LoadingState.Loading,
)
