/*
 * Handles a period choice. When the new period differs from the one held in periodState, it writes
 * the new period there and sets dialogState to null. Choosing the period that is already held
 * changes neither state.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.healthcare.presentation.view.composable.Period;
import li.yapp.sdk.features.healthcare.presentation.view.composable.StepHistoryViewKt;

/**
 * Stores a newly selected period and clears the second state.
 */
public final class PeriodSelected extends kotlin.jvm.internal.Lambda implements Function1<Period, Unit> {

    public final l0.h0_2 periodState;
    public final l0.h0_2 dialogState;

    public PeriodSelected(l0.h0_2 periodState, l0.h0_2 dialogState) {
        super(1);
        this.periodState = periodState;
        this.dialogState = dialogState;
    }

    @Override
    public final Unit invoke(Period it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The comparison uses !=, so two distinct Period objects with equal contents still count
        // as a change.
        if (it != StepHistoryViewKt._access$StepHistoryView$lambda$1(periodState)) {
            StepHistoryViewKt._access$StepHistoryView$lambda$2(periodState, it);
            StepHistoryViewKt._access$StepHistoryView$lambda$5(dialogState, null);
        }
        return Unit.INSTANCE;
    }
}
