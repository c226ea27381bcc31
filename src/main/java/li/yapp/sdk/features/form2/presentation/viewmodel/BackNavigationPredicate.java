/*
 * Singleton predicate over Form2ViewModel.Screen that says whether back navigation is possible. It
 * returns true for the confirm screen and for an input page past index 0 that was not opened from
 * confirm, and false in every other case.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackNavigationPredicate extends Lambda implements Function1 {
    public static final BackNavigationPredicate instance = new BackNavigationPredicate(1);

    @Override
    public final Object invoke(Object obj) {
        Form2ViewModel.Screen screen = (Form2ViewModel.Screen) obj;
        Intrinsics.checkNotNullParameter(screen, "it");
        if (screen instanceof Form2ViewModel.Screen.Input) {
            // Back is possible from an input page past the first one, unless it was opened from the confirm screen
            if (!(((Form2ViewModel.Screen.Input) screen).getFrom() instanceof Form2ViewModel.Screen.Confirm)) {
                // For example, input index 2 reached from another input gives true, while index 0,
                // or any index reached from Confirm, gives false.
                if (((Form2ViewModel.Screen.Input) screen).getIndex() > 0) {
                    return Boolean.valueOf(true);
                }
            }
            return Boolean.valueOf(false);
        }
        if (screen instanceof Form2ViewModel.Screen.Confirm) {
            return Boolean.valueOf(true);
        }
        return Boolean.valueOf(false);
    }

    public BackNavigationPredicate(int i) {
        super(i);
    }
}
