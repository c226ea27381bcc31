/*
 * Forwards a click to healthCare.targetStepViewClicked(). When healthCare is null, the click is
 * ignored instead of throwing, so the view can be shown without a handler.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;

/**
 * Click on the target step view.
 */
public final class TargetStepClick extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {

    public final HealthCareInterface healthCare;

    public TargetStepClick(HealthCareInterface healthCare) {
        super(0);
        this.healthCare = healthCare;
    }

    @Override
    public final Unit invoke() {
        if (healthCare != null) {
            healthCare.targetStepViewClicked();
        }
        return Unit.INSTANCE;
    }
}
