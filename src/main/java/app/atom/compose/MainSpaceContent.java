package app.atom.compose;

import S.M_2;

import T.x_2;

import T0.U_2;

import U.A0_2;

import V.j0_2;
import V.u_2;

import java.util.List;

import k6.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.h0_2;
import l0.n1_2;
import l0.r_2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceLazyLayoutMeasure;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import x0.o_2;

/**
 * Content lambda run with a composer and a change-flag int. It chains the modifiers, adds vertical
 * scrolling tied to the state, and lays out the items.
 */
public final class MainSpaceContent extends ca.m_2 implements Function2 {
    public final Function1 $onScroll;
    public final List $items;
    public final n1_2 $nestedScrollState$delegate;
    public final h0_2 $offsetState$delegate;
    public final A0_2 $flingBehavior;
    public final k1.b_2 $density;
    public final MainSpaceState $state;
    public final o_2 $modifier;

    public MainSpaceContent(o_2 modifierChain, MainSpaceState mainSpaceState, A0_2 flingBehavior, h0_2 mutableBooleanState, n1_2 mutableVisibilityState, List list, k1.b_2 density, Function1 function1) {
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
        l0.n_2 composer = (l0.n_2) obj;
        r_2 skippingComposer;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (r_2) composer).B()) {
            skippingComposer.Q();
        } else {
            MainSpaceState mainSpaceState = this.$state;
            o_2 requiredModifier = mainSpaceState.getRequiredModifier$YappliSDK_release();
            // The chain keeps this order: the caller's modifier, then the state's required
            // modifier, then the one from the fling behavior.
            o_2 modifier = this.$modifier.then(requiredModifier).then(this.$flingBehavior.a());
            j0_2 orientation = j0_2.Vertical;
            r_2 composerImpl = (r_2) composer;
            composerImpl.W(1107739818);
            x_2 decaySpec = M_2.a(composerImpl);
            composerImpl.W(1157296644);
            boolean changed = composerImpl.g(decaySpec);
            Object remembered = composerImpl.L();
            z_2 empty = l0.m_2.X;
            // A new u_2 is built only when the check on decaySpec reports a change or the slot
            // still holds the empty marker. Otherwise the stored instance is used.
            if (changed || remembered == empty) {
                remembered = new u_2(decaySpec);
                composerImpl.i0(remembered);
            }
            composerImpl.t(false);
            u_2 fling = (u_2) remembered;
            composerImpl.t(false);
            o_2 scrollableModifier = androidx.compose.foundation.gestures.a_2.c(modifier, mainSpaceState, orientation, this.$flingBehavior, false, false, fling, null, 216);
            composerImpl.W(1223835158);
            Object remembered2 = composerImpl.L();
            // No input is compared here. The U_2 callback is created only while the slot holds the
            // empty marker, so it keeps the offset state it was first given.
            if (remembered2 == empty) {
                remembered2 = new U_2(this.$offsetState$delegate, 9);
                composerImpl.i0(remembered2);
            }
            Function1 function1 = (Function1) remembered2;
            composerImpl.t(false);
            o_2 layoutModifier = androidx.compose.ui.layout.a_2.k(scrollableModifier, function1);
            // The measure policy gets the same MainSpaceState that drives scrolling, so
            // measurement and scroll position read from one object.
            X5.a_2.e(MainSpaceKt._access$MainSpaceContents$lambda$3(this.$nestedScrollState$delegate), layoutModifier, null,
                    new MainSpaceLazyLayoutMeasure(this.$items, mainSpaceState, this.$density, this.$onScroll), composerImpl, 0,
                    4);
        }
        return Unit.INSTANCE;
    }
}
