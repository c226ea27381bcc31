package app.bradelio

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Tap on a video item: posts a LinkAction with the captured action and the item's tracking data,
 * read when the tap happens (as CardItemALinkAction does for card items).
 */
class AtomCardActionLambda(
    private val atomInterface: AtomInterface,
    private val action: Action,
    private val blueprint: VideoItemAViewBlueprint,
) : () -> Unit {
    override fun invoke() {
        atomInterface.event(AtomInterface.Event.LinkAction(action, blueprint.actionEventTracking))
    }
}
