/*
 * A no-argument callback that, each time it runs, sends one LinkAction event to the captured
 * AtomInterface. The event carries the captured action and the C-card blueprint's action event
 * tracking. The interface, action and blueprint are set at construction, and the tracking is read
 * at call time.
 */
package app.bradelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class CardItemCLinkAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final AtomInterface $atomInterface;
    public final Action $it;
    public final CardItemCViewBlueprint $this_with;

    public CardItemCLinkAction(AtomInterface atomInterface, Action action, CardItemCViewBlueprint cardItemCViewBlueprint) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$it = action;
        this.$this_with = cardItemCViewBlueprint;
    }

    @Override
    public final Object invoke() {
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(this.$it, this.$this_with.getActionEventTracking()));
        return Unit.INSTANCE;
    }
}
