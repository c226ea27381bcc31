/*
 * Draws the main space as a vertical lazy layout whose scrolling and measuring use one
 * MainSpaceState. invoke chains the caller's modifier, the state's required modifier and the
 * overscroll effect's modifier. It makes that chain scrollable with a remembered
 * DefaultFlingBehavior and attaches a remembered global-position callback. It then passes the
 * result to LazyLayout, with MainSpaceLazyLayoutMeasure as the measure policy. The same state
 * object is both the scroll target and an input of the measure policy.
 */
package app.atom.compose;

import T0.U_2;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceLazyLayoutMeasure;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class MainSpaceContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Function1 $onScroll;
    public final List $items;
    public final State $nestedScrollState$delegate;
    public final MutableState $offsetState$delegate;
    /**
     * Used twice: its effect modifier joins the chain, and it is the overscroll argument of
     * scrollable.
     */
    public final OverscrollEffect $flingBehavior;
    public final Density $density;
    public final MainSpaceState $state;
    public final Modifier $modifier;

    /**
     * Parameter order differs from field order: mutableBooleanState is stored as
     * $offsetState$delegate and mutableVisibilityState as $nestedScrollState$delegate.
     */
    public MainSpaceContent(Modifier modifierChain, MainSpaceState mainSpaceState, OverscrollEffect flingBehavior, MutableState mutableBooleanState, State mutableVisibilityState, List list, Density density, Function1 function1) {
        super(2);
        this.$modifier = modifierChain;
        this.$state = mainSpaceState;
        this.$flingBehavior = flingBehavior;
        this.$offsetState$delegate = mutableBooleanState;
        this.$nestedScrollState$delegate = mutableVisibilityState;
        this.$items = list;
        this.$density = density;
        this.$onScroll = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skippingComposer;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            MainSpaceState mainSpaceState = this.$state;
            Modifier requiredModifier = mainSpaceState.getRequiredModifier$YappliSDK_release();
            Modifier modifier = this.$modifier.then(requiredModifier).then(this.$flingBehavior.getEffectModifier());
            Orientation orientation = Orientation.Vertical;
            Composer composerImpl = (Composer) composer;
            // Groups must close inner first, 1157296644 before 1107739818, so the remembered slots
            // for the fling behavior are read at the same position on each recomposition.
            composerImpl.startReplaceableGroup(1107739818);
            DecayAnimationSpec decaySpec = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composerImpl, 0);
            composerImpl.startReplaceableGroup(1157296644);
            boolean changed = composerImpl.changed(decaySpec);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new fling behavior is built only when the check on decaySpec reports a change or the slot
            // still holds the empty marker. Otherwise the stored instance is used.
            if (changed || remembered == empty) {
                remembered = new DefaultFlingBehavior(decaySpec, ScrollableKt.getDefaultScrollMotionDurationScale());
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            DefaultFlingBehavior fling = (DefaultFlingBehavior) remembered;
            composerImpl.endReplaceableGroup();
            // Besides the vertical orientation and the shared state, scrollable gets the
            // overscroll effect, true then false for its enabled and reverse flags, the remembered
            // fling, and null for the last two arguments.
            Modifier scrollableModifier = ScrollableKt.scrollable(modifier, mainSpaceState, orientation, this.$flingBehavior, true, false, fling, null, null);
            composerImpl.startReplaceableGroup(1223835158);
            Object remembered2 = composerImpl.rememberedValue();
            // Unlike the fling behavior, this slot has no input check. The callback stored on
            // first composition is kept, along with the $offsetState$delegate it captured then,
            // even if a later instance holds a different state.
            if (remembered2 == empty) {
                remembered2 = new U_2(this.$offsetState$delegate, 9);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function1 function1 = (Function1) remembered2;
            composerImpl.endReplaceableGroup();
            Modifier layoutModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(scrollableModifier, function1);
            // The item provider is built from $nestedScrollState$delegate, and the measure policy
            // gets the items, the shared state, density and onScroll; 0 and 4 are the changed and
            // default flags.
            LazyLayoutKt.LazyLayout(MainSpaceKt.itemProvider(this.$nestedScrollState$delegate), layoutModifier, null,
                    new MainSpaceLazyLayoutMeasure(this.$items, mainSpaceState, this.$density, this.$onScroll), composerImpl, 0,
                    4);
        }
        return Unit.INSTANCE;
    }
}
