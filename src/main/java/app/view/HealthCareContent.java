/*
 * Replays HealthCareView with the step count, target, appearance, period label, gauge ratio,
 * incentive, history list and healthCare handler captured at construction. Each field is forwarded
 * in the constructor's order. The Integer argument of invoke is ignored in favour of the stored
 * $changed with its lowest bit set. This class implements Function2 over the androidx Composer
 * type directly, where the other content classes here use l0.n_2.
 */
package app.view;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;
import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * [HealthCareView] content
 */
public final class HealthCareContent extends kotlin.jvm.internal.Lambda<Unit> implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {

    public final int stepCount;
    public final int targetSteps;
    public final HealthData.Appearance appearance;
    public final String periodLabel;
    public final float gaugeRatio;
    public final HealthData.Incentive incentive;
    public final List history;
    /**
     * healthCare is forwarded without a null check. The click callbacks TargetStepClick and
     * IncentiveClick each test it for null before using it.
     */
    public final HealthCareInterface healthCare;
    public final int $changed;

    public HealthCareContent(int stepCount, int targetSteps, HealthData.Appearance appearance, String periodLabel,
            float gaugeRatio, HealthData.Incentive incentive, List history, HealthCareInterface healthCare,
            int $changed) {
        super(2);
        this.stepCount = stepCount;
        this.targetSteps = targetSteps;
        this.appearance = appearance;
        this.periodLabel = periodLabel;
        this.gaugeRatio = gaugeRatio;
        this.incentive = incentive;
        this.history = history;
        this.healthCare = healthCare;
        this.$changed = $changed;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer unused) {
        // For a stored $changed of 6, the value handed to updateChangedFlags is 7.
        int $changed        = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        List history = this.history;
        HealthCareInterface healthCare = this.healthCare;
        HealthScreenKt.HealthCareView(
                /*  stepCount       = */ stepCount,
                /*  targetSteps     = */ targetSteps,
                /*  appearance      = */ appearance,
                /*  periodLabel     = */ periodLabel,
                /*  gaugeRatio      = */ gaugeRatio,
                /*  incentive       = */ incentive,
                /*  history         = */ history,
                /*  healthCare      = */ healthCare,
                /* $composer        = */ composer,
                /* $changed         = */ $changed);
        return Unit.INSTANCE;
    }
}
