/*
 * Provides the save step of a list-based saver for MainSpaceState through the shared LIST_SAVER
 * singleton: given a SaverScope and a state, it returns a list.
 */
package app.atom.compose;


import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import kotlin.jvm.internal.Intrinsics;

public final class MainSpaceStateSaver extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final MainSpaceStateSaver LIST_SAVER;

    static {
        MainSpaceStateSaver mainSpaceStateSaver = new MainSpaceStateSaver(2);
        LIST_SAVER = mainSpaceStateSaver;
    }

    public MainSpaceStateSaver(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
        MainSpaceState mainSpaceState = (MainSpaceState) obj2;
        // Both checks throw on null before the list is returned. If the restore step is
        // MainSpaceStateFromList, which ignores its list, a save and restore round trip ends with
        // a newly constructed state.
        Intrinsics.checkNotNullParameter(saverScope, "$this$listSaver");
        Intrinsics.checkNotNullParameter(mainSpaceState, "it");
        // Returns the same empty list for every state, so nothing specific to the given state is
        // written out.
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
