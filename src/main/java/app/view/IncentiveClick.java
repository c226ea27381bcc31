/*
 * Forwards a click to healthCare.incentiveAction with the incentive's link and the stored
 * incentiveSource string. It does nothing when the incentive, its link or healthCare is null, so
 * clicking an incentive without a link has no effect.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;

/**
 * Click on the incentive button.
 */
public final class IncentiveClick extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {

    public final HealthData.Incentive incentive;
    public final HealthCareInterface healthCare;
    public final String incentiveSource;

    public IncentiveClick(HealthData.Incentive incentive, HealthCareInterface healthCare, String incentiveSource) {
        super(0);
        this.incentive = incentive;
        this.healthCare = healthCare;
        this.incentiveSource = incentiveSource;
    }

    @Override
    public final Unit invoke() {
        // The link is read before healthCare is tested, so getLink() runs even when healthCare is
        // null.
        if (incentive != null) {
            HealthData.Incentive.Link link = incentive.getLink();
            if (link != null && healthCare != null) {
                healthCare.incentiveAction(link, incentiveSource);
            }
        }
        return Unit.INSTANCE;
    }
}
