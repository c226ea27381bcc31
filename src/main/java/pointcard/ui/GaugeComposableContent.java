/*
 * Compose content that draws one gauge component. It reads the gauge and progress from the
 * captured PointCardLayout.GaugeComponent and passes them to GaugeKt.StatefulGauge, unless the
 * composer reports that it may skip.
 */
package pointcard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.composable.GaugeKt;

public final class GaugeComposableContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final PointCardLayout.GaugeComponent val$component;

    public GaugeComposableContent(PointCardLayout.GaugeComponent gaugeComponent) {
        super(2);
        this.val$component = gaugeComponent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        // Skips the content when nothing changed since the last composition.
        if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            PointCardLayout.Gauge gauge = this.val$component.getGauge();
            // The first argument is passed as null, and the composer is forwarded so the gauge is
            // composed inside the current group.
            GaugeKt.StatefulGauge(null, this.val$component.getProgress(), gauge, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
