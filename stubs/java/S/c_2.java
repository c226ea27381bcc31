// Stands in for the shrunk name S.c_2, a merged group of index lambdas, as the main space's measure
// makes it: kind 4 tells whether the space's items hold the given index.
package S;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Integer, Boolean> {
    private final int kind;
    private final List items;

    public c_2(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Boolean invoke(Integer index) {
        return index >= 0 && index < items.size();
    }
}
