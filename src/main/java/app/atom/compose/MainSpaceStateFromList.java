/*
 * Builds a MainSpaceState from a list through the shared FROM_LIST singleton. The list is only
 * checked for null and is otherwise ignored, so every call yields a newly constructed state
 * whatever the list holds.
 */
package app.atom.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import kotlin.jvm.internal.Intrinsics;

public final class MainSpaceStateFromList extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final MainSpaceStateFromList FROM_LIST;

    static {
        MainSpaceStateFromList mainSpaceStateFromList = new MainSpaceStateFromList(1);
        FROM_LIST = mainSpaceStateFromList;
    }

    public MainSpaceStateFromList(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws here, before any state is created.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        return new MainSpaceState();
    }
}
