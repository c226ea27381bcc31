/*
 * A Function0 click handler that reports a tab's position by passing the blueprint's getIndex()
 * result, boxed as an Integer, to the captured onClick. The switcher is stored, but both branches
 * make the same call, so every switcher value behaves the same.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;

public final class TabItemClickAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public TabItemClickAction(Function1 onClick, TabItemBluePrint tabItemBluePrint, int switcher) {
        super(0);
        this.switcher = switcher;
        this.$onClick = onClick;
        this.$tabItemBluePrint = tabItemBluePrint;
    }

    @Override
    public final Object invoke() {
        switch (this.switcher) {
            case 0:
                // getIndex is read on each click, not at construction, so the value comes from the
                // blueprint at the time of the click.
                this.$onClick.invoke(Integer.valueOf(this.$tabItemBluePrint.getIndex()));
                return Unit.INSTANCE;
            default:
                this.$onClick.invoke(Integer.valueOf(this.$tabItemBluePrint.getIndex()));
                return Unit.INSTANCE;
        }
    }

    /**
     * Set only at construction. With the current branches it does not change the outcome.
     */
    public final int switcher;
    public final Function1 $onClick;
    public final TabItemBluePrint $tabItemBluePrint;
}
