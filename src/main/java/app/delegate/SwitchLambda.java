/*
 * Implements Function0 by running one of many unrelated bodies, picked by caseId and run against
 * the single target object. Each body casts target to the type it expects. invoke() does some
 * bodies inline and sends the rest to helpers grouped by result kind: collectItems, collectNames,
 * dispatchAction, computeList and resolveFlag. Each helper uses its own default branch for one
 * remaining caseId. No state is kept apart from the two final fields, so each invoke() recomputes
 * its result. Any Throwable raised by a body leaves invoke() unwrapped.
 */
package app.delegate;

import La.G_2;
import La.y_2;

import Na.f_2;


import Va.n_2;

import Z3.h_2;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import ab.s_2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Lambda;

import app.calravo.dispatch.g_2;
import app.calravo.dispatch.k_2;
import app.calravo.dispatch.r_2;

import app.presentation.i_2;
import app.presentation.p_2;
import app.presentation.u_2;

import hb.E_2;
import hb.J_2;
import hb.d0_2;
import hb.e0_2;
import hb.q0_2;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import app.parcel2.H0_2;
import app.parcel2.V4_2;
import app.parcel2.Y4_2;

import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.util.DataLoadingState;
import li.yapp.sdk.core.presentation.util.YLNavigationBar;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;
import li.yapp.sdk.features.form2.presentation.view.Form2CompleteFragment;

import sa.B_2;
import sa.P_2;
import sa.b0_2;
import sa.l_2;
import sa.w_2;

import va.T_2;
import kotlin.jvm.internal.Intrinsics;

// Function0 that runs one of several lambda bodies, chosen by caseId.
public final class SwitchLambda extends Lambda implements Function0 {
    /**
     * Chooses the body. invoke() and the helpers switch on the same value, so a case sent to a
     * helper must have a matching branch there, or it falls into that helper's default.
     */
    public final int caseId;
    /**
     * Its needed runtime type differs for each caseId. A mismatch fails with ClassCastException at
     * that case's cast.
     */
    public final Object target;

    public SwitchLambda(int caseId, Object target) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Serves caseId 3 and caseId 5; 5 is the default branch.
     */
    public final Collection collectItems() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 3:
                s_2 scope = (s_2) obj;
                // Passes scope.b to H0_2.b with the arguments null and 3, then hands that result
                // to scope.h.
                return scope.h(H0_2.b(scope.b, null, 3));
            default:
                // caseId 5 keeps the keys of o0.d whose b.e().d() is true and that are not in
                // k_2.c, then maps each one through i(). The output follows the key set's
                // iteration order.
                Set set = ((r_2) obj).o0.d.keySet();
                ArrayList filtered = new ArrayList();
                for (Object key : set) {
                    Qa.b_2 classId = (Qa.b_2) key;
                    if (classId.b.e().d() && !k_2.c.contains(classId)) {
                        filtered.add(key);
                    }
                }
                // filtered is a Collection, so its size sets the capacity. The 10 would apply only
                // to an Iterable that is not a Collection.
                ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
                Iterator it = filtered.iterator();
                while (it.hasNext()) {
                    result.add(((Qa.b_2) it.next()).i());
                }
                return result;
        }
    }

    /**
     * Serves caseId 6 and caseId 7; 7 is the default branch.
     */
    public final Set collectNames() {
        int i = this.caseId;
        Object obj = this.target;
        LinkedHashSet linkedHashSet = null;
        switch (i) {
            case 6:
                h_2 classBuilder = (h_2) obj;
                // Throws NullPointerException at once if the target is null, before any set is
                // built.
                classBuilder.getClass();
                HashSet hashSet = new HashSet();
                // Collects the names of the T_2 and P_2 descriptors found in X() of each element
                // of s0.n(). A HashSet drops duplicate names.
                Iterator it = ((Collection) ((i_2) classBuilder.j0).s0.n()).iterator();
                while (it.hasNext()) {
                    for (l_2 declarationDescriptor : (Collection<l_2>) H0_2.b(((hb.A_2) it.next()).X(), null, 3)) {
                        if ((declarationDescriptor instanceof T_2) || (declarationDescriptor instanceof P_2)) {
                            hashSet.add(declarationDescriptor.getName());
                        }
                    }
                }
                List v0 = ((i_2) classBuilder.j0).j0.v0;
                Intrinsics.checkNotNullExpressionValue(v0, "getFunctionList(...)");
                Iterable iterable = (Iterable) v0;
                i_2 packageFragmentHolder = (i_2) classBuilder.j0;
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    // Each function entry's k0 is turned into a name by Y4_2.e, using the f_2 held
                    // in q0.b.
                    hashSet.add(Y4_2.e((f_2) packageFragmentHolder.q0.b, ((y_2) it2.next()).k0));
                }
                List w0 = ((i_2) classBuilder.j0).j0.w0;
                Intrinsics.checkNotNullExpressionValue(w0, "getPropertyList(...)");
                Iterable iterable2 = (Iterable) w0;
                i_2 packageFragmentHolder2 = (i_2) classBuilder.j0;
                Iterator it3 = iterable2.iterator();
                while (it3.hasNext()) {
                    // The property list is read the same way as the function list above, with the
                    // same f_2 source.
                    hashSet.add(Y4_2.e((f_2) packageFragmentHolder2.q0.b, ((G_2) it3.next()).k0));
                }
                // A union of the set with itself adds nothing, so the result is a new set with the
                // same names as hashSet.
                return kotlin.collections.SetsKt.plus(hashSet, hashSet);
            default:
                p_2 scopeWrapper = (p_2) obj;
                Set names = scopeWrapper.n();
                // The result joins m(), the keys of c.c and n(), keeping first-seen order. For
                // example, m()={a}, keys {b} and n()={a,c} give {a,b,c}. When n() is null, the
                // method returns null, not an empty set.
                if (names != null) {
                    return kotlin.collections.SetsKt.plus(kotlin.collections.SetsKt.plus(scopeWrapper.m(), (Iterable) scopeWrapper.c.c.keySet()), (Iterable) names);
                }
                return linkedHashSet;
        }
    }

    /**
     * Side-effect bodies for caseIds 15, 16, 21, 22, 23, 24, and 28 as the default. invoke()
     * returns Unit.INSTANCE after each one.
     */
    public final void dispatchAction() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 15:
                ((PermissionManager) obj).pendingCallback = null;
                break;
            case 16:
                ((YLBaseFragment) obj).reloadData();
                break;
            case 21:
                ((YLARCoreActivity) obj).finish();
                break;
            case 22:
                androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) obj;
                // prepare() runs only when the player is idle. setPlayWhenReady(true) runs in every case.
                if (player.getPlaybackState() == androidx.media3.common.Player.STATE_IDLE) {
                    player.prepare();
                }
                player.setPlayWhenReady(true);
                break;
            case 23:
                ((YLAuthViewModel) obj).reloadData();
                break;
            case 24:
                ((YLCouponFragment) obj).reloadData();
                break;
            // caseId 28.
            default:
                ((YLValviLiaSearchFragment) obj).handleCallback();
                break;
        }
    }

    /**
     * Serves caseIds 1, 2 and 8, with 12 as the default branch.
     */
    public final List computeList() {
        int i = this.caseId;
        Object obj = this.target;
        List result = null;
        switch (i) {
            case 1: {
                // caseId 1 always starts with Comparable applied to d with IN variance. It adds
                // Number only when c holds one of the Int, Long, Byte or Short built-in types.
                E_2[] typeHolderArr = new E_2[1];
                n_2 typeParameterContext = (n_2) obj;
                E_2 comparable = typeParameterContext.b.m().j("Comparable").r();
                Intrinsics.checkNotNullExpressionValue(comparable, "getDefaultType(...)");
                typeHolderArr[0] = V4_2.n(comparable, kotlin.collections.CollectionsKt.listOf(new J_2(typeParameterContext.d, q0_2.IN_VARIANCE)), null, 2);
                ArrayList supertypes = kotlin.collections.CollectionsKt.arrayListOf(typeHolderArr);
                B_2 module = typeParameterContext.b;
                Intrinsics.checkNotNullParameter(module, "<this>");
                pa.l_2 builtIns = module.m();
                builtIns.getClass();
                // After each built-in lookup, a null result calls pa.l_2.a with a code and then
                // runs throw null. Execution never continues with a missing type.
                E_2 intType = builtIns.s(pa.n_2.INT);
                if (intType == null) {
                    pa.l_2.a(59);
                    throw null;
                }
                pa.l_2 builtIns2 = module.m();
                builtIns2.getClass();
                E_2 longType = builtIns2.s(pa.n_2.LONG);
                if (longType == null) {
                    pa.l_2.a(60);
                    throw null;
                }
                pa.l_2 builtIns3 = module.m();
                builtIns3.getClass();
                E_2 byteType = builtIns3.s(pa.n_2.BYTE);
                if (byteType == null) {
                    pa.l_2.a(57);
                    throw null;
                }
                pa.l_2 builtIns4 = module.m();
                builtIns4.getClass();
                E_2 shortType = builtIns4.s(pa.n_2.SHORT);
                if (shortType == null) {
                    pa.l_2.a(58);
                    throw null;
                }
                Collection integralTypes = (Collection) kotlin.collections.CollectionsKt.listOf(new E_2[]{intType, longType, byteType, shortType});
                if (!integralTypes.isEmpty()) {
                    Iterator it = integralTypes.iterator();
                    // Returns at the first integral type found in c, so Number is added at most
                    // once. If c holds Long only, the result is [Comparable<in d>, Number]. If c
                    // holds none of the four, the result is [Comparable<in d>].
                    while (it.hasNext()) {
                        hb.A_2 integralType = (hb.A_2) it.next();
                        if (typeParameterContext.c.contains(integralType)) {
                            E_2 numberType = module.m().j("Number").r();
                            if (numberType == null) {
                                pa.l_2.a(56);
                                throw null;
                            }
                            supertypes.add(numberType);
                            return supertypes;
                        }
                    }
                }
                return supertypes;
            }
            case 2: {
                // caseId 2 returns this scope's declared functions h(), followed by whatever the
                // resolver passes to the sinks for the inherited callables.
                ab.h_2 scope = (ab.h_2) obj;
                List declaredFunctions = scope.h();
                Collection declared = (Collection) declaredFunctions;
                // Only va.s_2 sinks fill this list, while resolver.h runs below.
                ArrayList collected = new ArrayList(3);
                Collection supertypes = scope.b.h().n();
                Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
                ArrayList members = new ArrayList();
                for (hb.A_2 supertype : (Iterable<hb.A_2>) supertypes) {
                    // Flattens H0_2.b(X(), null, 3) of every supertype into one list. A member
                    // reached through several supertypes can appear more than once.
                    kotlin.collections.CollectionsKt.addAll(members, (Iterable) H0_2.b(supertype.X(), null, 3));
                }
                ArrayList callables = new ArrayList();
                for (Object member : members) {
                    // Only sa.c_2 members are kept. Everything else in the supertype scopes is
                    // dropped.
                    if (member instanceof sa.c_2) {
                        callables.add(member);
                    }
                }
                // Group inherited callables by name.
                LinkedHashMap byName = new LinkedHashMap();
                for (Object callable : callables) {
                    Qa.f_2 name = ((sa.c_2) callable).getName();
                    Object group = byName.get(name);
                    if (group == null) {
                        group = new ArrayList();
                        byName.put(name, group);
                    }
                    ((List) group).add(callable);
                }
                for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                    Qa.f_2 key = (Qa.f_2) entry.getKey();
                    Iterable sameName = (Iterable) entry.getValue();
                    // Split each name group into w_2 members and the rest.
                    LinkedHashMap byKind = new LinkedHashMap();
                    for (Object callable : sameName) {
                        // The key is TRUE for w_2 members. LinkedHashMap keeps groups in the order
                        // each kind first appears.
                        Boolean isFunction = callable instanceof w_2;
                        Object group = byKind.get(isFunction);
                        if (group == null) {
                            group = new ArrayList();
                            byKind.put(isFunction, group);
                        }
                        ((List) group).add(callable);
                    }
                    for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                        boolean isFunction = (Boolean) kindEntry.getKey();
                        Collection fromSupertypes = (Collection) kindEntry.getValue();
                        Ta.l_2 resolver = Ta.l_2.d;
                        Collection ownMembers;
                        // Only the w_2 group is paired with this scope's declared functions of the
                        // same name. The other group gets the empty list instead.
                        if (isFunction) {
                            ArrayList matching = new ArrayList();
                            for (Object function : (Iterable) declaredFunctions) {
                                // Each element of h() is cast to w_2 and then to va.p_2, so any
                                // other element type throws ClassCastException.
                                if (Intrinsics.areEqual(((va.p_2) (w_2) function).getName(), key)) {
                                    matching.add(function);
                                }
                            }
                            ownMembers = matching;
                        } else {
                            ownMembers = (Collection) kotlin.collections.CollectionsKt.emptyList();
                        }
                        // A new sink is made for each group, but every sink adds to the same
                        // collected list.
                        va.s_2 sink = new va.s_2(collected, scope);
                        // The resolver gets the name, the inherited group, the matching declared
                        // functions, the owner scope.b and the sink.
                        resolver.h(key, fromSupertypes, ownMembers, scope.b, sink);
                    }
                }
                // Declared functions come first. Then comes ob.i_2.e applied to everything the
                // sinks collected.
                return kotlin.collections.CollectionsKt.plus(declared, (Iterable) ob.i_2.e(collected));
            }
            case 8:
                u_2 functionHolder = (u_2) obj;
                // pair.a gives the db.n_2 whose e is the g_2. pair.b is the f_2 passed to k with
                // q0. The result is copied by toList.
                T3.n_2 pair = functionHolder.p0;
                g_2 dispatchGraph = ((db.n_2) pair.a).e;
                f_2 nameResolver = (f_2) pair.b;
                return kotlin.collections.CollectionsKt.toList(dispatchGraph.k(functionHolder.q0, nameResolver));
            default:
                // caseId 12 returns b's result, or null when b is unset.
                Function0 function0 = ((ib.k_2) obj).b;
                if (function0 != null) {
                    result = (List) function0.invoke();
                }
                return result;
        }
    }

    /**
     * Serves caseIds 18 and 20, with 26 as the default branch.
     */
    public final Boolean resolveFlag() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 18:
                return ((SplashViewModel) obj).activationManager.isPreviewYappli();
            case 20:
                // Missing arguments throw InvalidParameterException. A Bundle without "fadeIn"
                // gives false, since that is getBoolean's default.
                Bundle arguments = ((YLHomeCircleFadeFragment) obj).getArguments();
                if (arguments == null) {
                    throw new InvalidParameterException();
                }
                return Boolean.valueOf(arguments.getBoolean("fadeIn"));
            default:
                // caseId 26 gives TRUE for every state other than Loading. A null target also
                // gives TRUE, since instanceof is false for null.
                return Boolean.valueOf(!(((DataLoadingState) obj) instanceof DataLoadingState.Loading));
        }
    }

    @Override
    public final Object invoke() {
        // Every case runs inside this try, so every failure goes through sneakyThrow.
        try {
            Parcelable parcelable;
            int i = this.caseId;
            Object obj = this.target;
            Parcelable parcelable2 = null;
            switch (i) {
                case 0:
                    hb.A_2 type = ((e0_2) obj).getType();
                    // A null type fails here with a message naming getType, not later in the
                    // caller.
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    return type;
                // Cases 1, 2, 8 and 12 all go through computeList. A new case sent there also
                // needs a branch in computeList, or computeList's default runs with a wrongly
                // typed target.
                case 1:
                    return computeList();
                case 2:
                    return computeList();
                case 3:
                    return collectItems();
                case 4:
                    TypeSubstitution substitution = ((TypeSubstitutor) obj).getSubstitution();
                    // Throws NullPointerException on a null substitution. Otherwise a new
                    // TypeSubstitutor is built over the same substitution object.
                    substitution.getClass();
                    return TypeSubstitutor.create(substitution);
                case 5:
                    return collectItems();
                case 6:
                    return collectNames();
                case 7:
                    return collectNames();
                case 8:
                    return computeList();
                case 9:
                    return new hb.h_2(((hb.k_2) obj).b());
                case 10:
                    return n9.c_2.u((b0_2) ((J_2) obj).b);
                case 11:
                    // Builds the result from jb.l_2.CANNOT_COMPUTE_ERASED_BOUND and the d0_2's
                    // toString().
                    return jb.m_2.c(jb.l_2.CANNOT_COMPUTE_ERASED_BOUND, ((d0_2) obj).toString());
                case 12:
                    return computeList();
                case 14: {
                    // Creates the encryption primitive for web form autocomplete data, keyed by a
                    // master key in the Android Keystore, through Tink's public API (its keyset
                    // manager builds or reads the AES256_GCM keyset, and the keyset handle gives the
                    // Aead with the keyset's checks).
                    AeadConfig.register();
                    Context context = ((WebFormAutoCompleteSerializer) obj).context;
                    // The keyset name, the preferences file name and the master key URI must stay
                    // the same across releases. If they change, the manager cannot find the stored
                    // keyset and builds a new one from the template, and data encrypted before
                    // cannot be decrypted.
                    return new AndroidKeysetManager.Builder()
                            .withSharedPref(context, "web_form_autocomplete_master_keyset",
                                    "web_form_autocomplete_master_key_preference")
                            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                            .withMasterKeyUri("android-keystore://web_form_autocomplete_master_key")
                            .build()
                            .getKeysetHandle()
                            .getPrimitive(Aead.class);
                }
                case 15:
                    dispatchAction();
                    return Unit.INSTANCE;
                case 16:
                    dispatchAction();
                    return Unit.INSTANCE;
                case 17:
                    // A new YLNavigationBar is created on every call. Nothing is cached.
                    return new YLNavigationBar((YLMainActivity) obj);
                case 18:
                    return resolveFlag();
                case 19:
                    // Returns the target itself, only cast, with no wrapping.
                    return (androidx.fragment.app.FragmentActivity) obj;
                case 20:
                    return resolveFlag();
                case 21:
                    dispatchAction();
                    return Unit.INSTANCE;
                case 22:
                    dispatchAction();
                    return Unit.INSTANCE;
                case 23:
                    dispatchAction();
                    return Unit.INSTANCE;
                case 24:
                    dispatchAction();
                    return Unit.INSTANCE;
                case 25:
                    // The page count is boxed to Integer, because Function0 returns Object.
                    return Integer.valueOf(((BookPagesData) obj).getPageCount());
                case 26:
                    return resolveFlag();
                case 27:
                    Bundle arguments = ((YLValviLiaFreeWordSearchFragment) obj).getArguments();
                    if (arguments != null) {
                        // On API 33 and above, the value is read through qd.b_2.e. Below 33, the
                        // untyped getParcelable is used, and a value of any other class is treated
                        // as missing.
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = (Parcelable) qd.b_2.e(arguments);
                        } else {
                            Parcelable parcelable3 = arguments.getParcelable("BUNDLE_KEY_INFO");
                            parcelable = (FreeWordSearchInfo) (parcelable3 instanceof FreeWordSearchInfo ? parcelable3 : null);
                        }
                        FreeWordSearchInfo freeWordSearchInfo = (FreeWordSearchInfo) parcelable;
                        if (freeWordSearchInfo != null) {
                            return freeWordSearchInfo;
                        }
                    }
                    // Missing arguments, a missing "BUNDLE_KEY_INFO" value and a value of the
                    // wrong type all end here.
                    throw new IllegalStateException();
                case 28:
                    dispatchAction();
                    return Unit.INSTANCE;
                // caseId 13 and any caseId without its own branch land here and read "appearance"
                // from Form2CompleteFragment's arguments.
                default:
                    Bundle arguments2 = ((Form2CompleteFragment) obj).getArguments();
                    if (arguments2 != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable2 = (Parcelable) Bd.a_2.o(arguments2);
                        } else {
                            Parcelable parcelable4 = arguments2.getParcelable("appearance");
                            if (parcelable4 instanceof CompleteScreenAppearance) {
                                parcelable2 = parcelable4;
                            }
                        }
                        CompleteScreenAppearance completeScreenAppearance = (CompleteScreenAppearance) parcelable2;
                        if (completeScreenAppearance != null) {
                            return completeScreenAppearance;
                        }
                    }
                    // Missing arguments and a missing or wrongly typed "appearance" all end in
                    // IllegalStateException.
                    throw new IllegalStateException();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from every branch, including the GeneralSecurityException that
            // Tink throws in case 14, leave here unwrapped. sneakyThrow never returns, and its
            // RuntimeException return type only lets this statement compile.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since Function0.invoke declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check or wrapping happens, and the thrown object is the
        // original one. At the call site T is inferred as RuntimeException, so the compiler needs
        // no throws clause.
        throw (T) thrown;
    }
}
