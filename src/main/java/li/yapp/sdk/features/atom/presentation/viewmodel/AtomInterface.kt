/*
 * Defines the contract between an atom screen and its view model: the view sends user intents as
 * Event values through event, and reports measured layout space separately.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics

interface AtomInterface : UnidirectionalEvent<AtomInterface.Event> {

    sealed interface Event {

        /**
         * Carries the tapped action together with its analytics payload.
         */
        data class LinkAction(
            val action: Action,
            val eventTracking: EventAnalytics
        ) : Event

        data object Back : Event

        data object ReloadContent : Event
    }

    fun event(event: Event)

    fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp)
}
