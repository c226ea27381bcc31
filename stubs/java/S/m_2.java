// Stands in for the shrunk name S.m_2, a merged group of composed-modifier factories, as the main
// space's item provider makes it: kind 5 is the modifier that the space's child-modifier factory
// (a composable (blueprint) -> Modifier) makes for one group, block or item.
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class m_2 implements Function3<Modifier, Composer, Integer, Modifier> {
    private final int kind;
    private final Function3 factory;
    private final Object blueprint;

    public m_2(int kind, Function3 factory, Object blueprint) {
        this.kind = kind;
        this.factory = factory;
        this.blueprint = blueprint;
    }

    @Override
    public Modifier invoke(Modifier receiver, Composer composer, Integer changed) {
        composer.startReplaceableGroup(kind);
        Modifier modifier = (Modifier) factory.invoke(blueprint, composer, 0);
        composer.endReplaceableGroup();
        return modifier;
    }
}
