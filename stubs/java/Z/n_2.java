// Stands in for the shrunk name Z.n_2, a merged group of restart lambdas, as the main space's item
// provider makes it: kind 5 composes the provider's item at the same index and key again.
package Z;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class n_2 implements Function2<Composer, Integer, Unit> {
    private final LazyLayoutItemProvider provider;
    private final int index;
    private final Object key;
    private final int changed;
    private final int kind;

    public n_2(LazyLayoutItemProvider provider, int index, Object key, int changed, int kind) {
        this.provider = provider;
        this.index = index;
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        provider.Item(index, key, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
