/*
 * A no-argument callback that, on each call, sends one LinkAction event to the captured
 * AtomInterface. The event carries the captured action and the B-card blueprint's action event
 * tracking. The action and interface are fixed at construction, and the tracking is read from the
 * blueprint each time the callback runs.
 */
package app.bradelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class CardItemBLinkAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final AtomInterface $atomInterface;
    public final Action $it;
    public final CardItemBViewBlueprint $this_with;

    public CardItemBLinkAction(AtomInterface atomInterface, Action action, CardItemBViewBlueprint cardItemBViewBlueprint) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$it = action;
        this.$this_with = cardItemBViewBlueprint;
    }

    @Override
    public final Object invoke() {
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(this.$it, this.$this_with.getActionEventTracking()));
        return Unit.INSTANCE;
    }
}
