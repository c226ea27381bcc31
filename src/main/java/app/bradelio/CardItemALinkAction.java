/*
 * A no-argument callback that, each time it runs, sends one LinkAction event to the captured
 * AtomInterface. The event is built from the captured action and the A-card blueprint's action
 * event tracking. All three inputs are fixed at construction, so every call sends the same action,
 * while the tracking is read from the blueprint at call time.
 */
package app.bradelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class CardItemALinkAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final AtomInterface $atomInterface;
    public final Action $it;
    public final CardItemAViewBlueprint $this_with;

    public CardItemALinkAction(AtomInterface atomInterface, Action action, CardItemAViewBlueprint cardItemAViewBlueprint) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$it = action;
        this.$this_with = cardItemAViewBlueprint;
    }

    @Override
    public final Object invoke() {
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(this.$it, this.$this_with.getActionEventTracking()));
        return Unit.INSTANCE;
    }
}
