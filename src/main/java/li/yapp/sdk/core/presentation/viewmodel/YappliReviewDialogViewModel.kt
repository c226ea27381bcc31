/*
 * Holds a review dialog's star rating and its state in flows that the UI observes. The trigger
 * type is supplied when the factory creates the view model, and the use case is injected.
 * sendReview and cancelReview call the use case in viewModelScope and then set Sent or Cancel,
 * while closeReview sets Close at once.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase

class YappliReviewDialogViewModel @AssistedInject constructor (
    private val reviewUseCase: ReviewUseCase,
    @Assisted private val usedTriggerType: ReviewTrigger.Type
) : ViewModel() {

    /** UI Update用の状態変化 */
    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> =_state

    /**
     * Starts at 0, so sending before the user rates sends 0.
     */
    private val _starCount = MutableStateFlow(0)
    val starCount: StateFlow<Int> =_starCount

    /**
     * True only while a send is in flight.
     */
    val isLoading: Flow<Boolean> = state.map { it is State.Sending }

    /**
     * Review送信
     */
    fun sendReview() {
        // Blocks a second send while one is running. Once the state is Sent, a call sends again.
        if (state.value == State.Sending) return

        _state.value = State.Sending
        viewModelScope.launch {
            reviewUseCase.sendReview(_starCount.value, usedTriggerType)
            _state.value = State.Sent
        }
    }

    fun closeReview() {
        _state.value = State.Close
    }

    /**
     * Review無回答送信
     */
    fun cancelReview() {
        // There is no guard here, so each call sends another non-answer.
        viewModelScope.launch{
            reviewUseCase.sendReviewWithNonAnswer(usedTriggerType)
            _state.value = State.Cancel
        }
    }

    fun updateStarCount(upperCount: Float, fromUser: Boolean) {
        if(fromUser) {
            // Changes that do not come from the user are ignored. toInt truncates, so 3.5 becomes
            // 3.
            _starCount.value = upperCount.toInt()
        }
    }

    sealed class State {
        object Initial : State()
        object Sending : State()
        object Sent : State()
        object Close : State()
        object Cancel : State()

        class Error(errorMessage: String) : State()
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(usedTriggerType: ReviewTrigger.Type): YappliReviewDialogViewModel
    }
}
