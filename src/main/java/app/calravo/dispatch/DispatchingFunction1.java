/*
 * Packs many unrelated one-argument callbacks into a single Function1. The constructor binds an
 * integer kind and a captured receiver, and invoke switches on kind to cast both the argument and
 * the receiver to the types that branch expects. The branches cover class and type resolution
 * helpers, view and adapter updates, repository mapping steps, coroutine wake-ups and form field
 * filling. Kinds 13 and 22 share onToggle, and kind 23 and every kind outside 0 to 28 share
 * onTick; in each helper a second switch on the same kind picks the receiver type. A kind paired
 * with the wrong capture fails with a ClassCastException at its first cast, and the object keeps
 * no mutable state of its own.
 */
package app.calravo.dispatch;

import La.X_2;
import La.e0_2;


import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import hb.Q_2;
import hb.a0_2;
import hb.c0_2;
import hb.d0_2;
import hb.k0_2;
import hb.n0_2;

import history.HistoryAdapter;

import java.lang.reflect.Type;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.parcel2.E4_2;
import app.parcel2.v5_2;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.databinding.FragmentAuthBinding;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding;
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding;
import li.yapp.sdk.features.atom.domain.entity.page.Page;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogJSON;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;
import li.yapp.sdk.features.freelayout.view.YLBioViewHolder;
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate;
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.model.YLRouteitem;

import sa.V_2;
import sa.b0_2;

import u7.p0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument function whose body is selected by {@code kind}; {@code capture} is the
 * bound receiver the selected body works on.
 */
public final class DispatchingFunction1 extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Selects the branch in invoke, onToggle and onTick. It is final, so one instance always runs
     * the same body. Values 0 to 28 have their own case in invoke, and any other value, negative
     * ones included, falls to invoke's default.
     */
    public final int kind;
    /**
     * Receiver that each branch casts to its own type, such as a fragment, binding, repository,
     * view or continuation. It is not null-checked before use.
     */
    public final Object capture;

    /**
     * super(1) declares arity one to the Kotlin Lambda base. The constructor does not check that
     * capture has the type the chosen kind casts to.
     */
    public DispatchingFunction1(int kind, Object capture) {
        super(1);
        this.kind = kind;
        this.capture = capture;
    }

    /**
     * Used by kinds 13 and 22. Under kind 13, true switches the auth password field to
     * HideReturnsTransformationMethod so the text shows, and false switches it back to
     * PasswordTransformationMethod masking. Any other kind treats capture as a form list footer
     * binding.
     */
    public final void onToggle(Boolean it) {
        switch (kind) {
            case 13: {
                // A null binding or a missing passwordInput makes the call a no-op, and in that
                // case a null argument is not rejected either.
                final FragmentAuthBinding binding = ((YLAuthFragment) capture).getBinding();
                final TextView passwordInput = binding != null ? binding.passwordInput : null;
                if (passwordInput != null) {
                    Intrinsics.checkNotNull(it);
                    passwordInput.setTransformationMethod(it.booleanValue()
                            ? HideReturnsTransformationMethod.getInstance()
                            : PasswordTransformationMethod.getInstance());
                }
                return;
            }
            default: {
                // Reached here by kind 22. True shows prevBtnSpace (View.VISIBLE, 0) and false
                // removes it from layout (View.GONE, 8). The Boolean is unboxed without a check,
                // so null throws NullPointerException.
                final View prevBtnSpace = ((ItemForm2ListFooterBinding) capture).prevBtnSpace;
                Intrinsics.checkNotNullExpressionValue(prevBtnSpace, "prevBtnSpace");
                prevBtnSpace.setVisibility(!it.booleanValue() ? 8 : 0);
                return;
            }
        }
    }

    /**
     * Called from invoke for kind 23 and for every kind invoke does not match. The Long tick is
     * not passed in, so each call acts only on the capture's current state.
     */
    public final void onTick() {
        switch (kind) {
            case 23: {
                final String tag = YLBioViewHolder.TAG;
                final HorizontalRecyclerView horizontalRecyclerView = (HorizontalRecyclerView) capture;
                final RecyclerView.LayoutManager layoutManager = horizontalRecyclerView.getLayoutManager();
                final LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager
                        ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    // Measures the first visible child. A layout manager that is not a
                    // LinearLayoutManager, or no view at that position, means no scroll happens.
                    final View firstVisibleView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
                    if (firstVisibleView != null) {
                        final int scrollX = horizontalRecyclerView.getScrollX();
                        // Scrolls horizontally by the first visible item's width plus the current
                        // scrollX. For example, a 300 px item with scrollX 0 requests a 300 px
                        // smooth scroll.
                        horizontalRecyclerView.smoothScrollBy(firstVisibleView.getWidth() + scrollX, 0);
                    }
                }
                return;
            }
            default: {
                // Reached by kinds outside 0 to 28, so capture must be a GPSCheckinFragment.
                final GPSCheckinFragment gpsCheckinFragment = (GPSCheckinFragment) capture;
                final io.reactivex.disposables.Disposable locationTimeout = gpsCheckinFragment.getLocationTimeout();
                // Runs only while a timeout object is set and not yet disposed; otherwise the
                // tick changes nothing.
                if (locationTimeout != null && !locationTimeout.isDisposed()) {
                    // Re-reads the timeout and disposes it before stopping location updates, so a
                    // later tick finds it disposed and does nothing. onLocationTimeout runs last,
                    // after updates have stopped.
                    final io.reactivex.disposables.Disposable currentTimeout = gpsCheckinFragment.getLocationTimeout();
                    if (currentTimeout != null) {
                        currentTimeout.dispose();
                    }
                    gpsCheckinFragment.stopLocationUpdates();
                    gpsCheckinFragment.onLocationTimeout();
                }
                return;
            }
        }
    }

    /**
     * Entry point for Function1. Branches that only act return Unit.INSTANCE, and the rest return
     * their computed value; kinds 0 and 1 can return null.
     */
    @Override
    public final Object invoke(final Object arg) {
        // Each case reads arg and capture as the types that kind expects. Most reject a null arg
        // through Intrinsics.checkNotNullParameter before using it.
        switch (kind) {
            // Looks up a fragment for fqName through the capture's d method. When one is found,
            // the capture's components property must already be set, or
            // UninitializedPropertyAccessException is thrown, and the fragment gets G0(components)
            // before it is returned. A lookup that finds nothing returns null without reading
            // components.
            case 0: {
                final Qa.c_2 fqName = (Qa.c_2) arg;
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                final b_2 provider = (b_2) capture;
                final r_2 packageFragment = provider.d(fqName);
                Object result = null;
                if (packageFragment != null) {
                    final n_2 components = provider.d;
                    if (components == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("components");
                        throw null;
                    }
                    packageFragment.G0(components);
                    result = packageFragment;
                }
                return result;
            }
            case 1: {
                final j_2 key = (j_2) arg;
                Intrinsics.checkNotNullParameter(key, "key");
                final k_2 deserializer = (k_2) capture;
                final Set blackList = k_2.c;
                final n_2 components = deserializer.a;
                // First phase: each factory in components.k is offered classId in list order. The
                // first non-null result of c(classId) is returned at once, so any factory that
                // answers wins over the metadata path below.
                final Iterator factories = components.k.iterator();
                sa.f_2 created;
                do {
                    final boolean hasNext = factories.hasNext();
                    final Qa.b_2 classId = key.a;
                    // Second phase, reached only after every factory returned null. A classId
                    // found in the static set k_2.c yields null; otherwise the class is built from
                    // serialized data.
                    if (!hasNext) {
                        Object result = null;
                        if (!k_2.c.contains(classId)) {
                            // Data carried in the key is used first. Only when it is null is
                            // components.d asked by classId, and a miss there returns null.
                            h_2 classData = key.b;
                            if (classData == null) {
                                classData = components.d.a(classId);
                                if (classData == null) {
                                    return null;
                                }
                            }
                            final Qa.b_2 outerClassId = classId.f();
                            final Na.f_2 nameResolver = classData.a;
                            final La.j_2 classProto = classData.b;
                            final Na.a_2 metadataVersion = classData.c;
                            T3.n_2 context;
                            // A class with no outer id gets a new context built from its package.
                            // A nested class reuses the context of its resolved outer class.
                            if (outerClassId == null) {
                                final Qa.c_2 packageFqName = classId.g();
                                Intrinsics.checkNotNullExpressionValue(packageFqName, "getPackageFqName(...)");
                                final Iterator packageFragments = v5_2.x(components.f, packageFqName).iterator();
                                Object found;
                                r_2 deserializedFragment;
                                Qa.f_2 shortClassName;
                                // Walks the package's fragments. A fragment that is not an r_2 is
                                // accepted at once; an r_2 is accepted only if its X().m() names
                                // contain the short class name. Running out of fragments leaves
                                // found null, and the call then returns null.
                                do {
                                    if (!packageFragments.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = packageFragments.next();
                                    final sa.G_2 candidate = (sa.G_2) found;
                                    if (!(candidate instanceof r_2)) {
                                        break;
                                    }
                                    deserializedFragment = (r_2) candidate;
                                    shortClassName = classId.i();
                                    Intrinsics.checkNotNullExpressionValue(shortClassName, "getShortClassName(...)");
                                } while (!((fb.p_2) deserializedFragment.X()).m().contains(shortClassName));
                                final sa.G_2 packageFragment = (sa.G_2) found;
                                if (packageFragment == null) {
                                    return null;
                                }
                                // The class proto's type table and version requirement table are
                                // wrapped and passed, with the name resolver and metadata version,
                                // to build the context.
                                final X_2 typeTable = classProto.J0;
                                Intrinsics.checkNotNullExpressionValue(typeTable, "getTypeTable(...)");
                                final Na.h_2 types = new Na.h_2(typeTable);
                                final e0_2 versionRequirementTable = classProto.L0;
                                Intrinsics.checkNotNullExpressionValue(versionRequirementTable, "getVersionRequirementTable(...)");
                                final Na.i_2 versionRequirements = p0_2.h(versionRequirementTable);
                                context = deserializer.a.a(packageFragment, nameResolver, types, versionRequirements, metadataVersion, null);
                            } else {
                                // Resolves the outer class through the capture's a method with a
                                // null second argument. The result must be an fb.i_2 whose
                                // G0().m() names include this short name, or the call returns
                                // null.
                                final sa.f_2 outerClass = deserializer.a(outerClassId, null);
                                final fb.i_2 outerDescriptor = outerClass instanceof fb.i_2 ? (fb.i_2) outerClass : null;
                                if (outerDescriptor == null) {
                                    return null;
                                }
                                final Qa.f_2 shortClassName = classId.i();
                                Intrinsics.checkNotNullExpressionValue(shortClassName, "getShortClassName(...)");
                                if (!outerDescriptor.G0().m().contains(shortClassName)) {
                                    return null;
                                }
                                context = outerDescriptor.q0;
                            }
                            final V_2 sourceElement = classData.d;
                            // Both metadata paths end here, combining the chosen context with the
                            // proto, name resolver, metadata version and the class data's source
                            // element.
                            result = new fb.i_2(context, classProto, nameResolver, metadataVersion, sourceElement);
                        }
                        return result;
                    }
                    created = ((ua.c_2) factories.next()).c(classId);
                } while (created == null);
                return created;
            }
            // The class id is only null-checked. The result is the capture's m0, or V_2.a when m0
            // is null.
            case 2: {
                Intrinsics.checkNotNullParameter((Qa.b_2) arg, "it");
                final Object source = ((r_2) capture).m0;
                return source == null ? V_2.a : source;
            }
            // Calls the capture's d with the given refiner and returns b() of that result.
            case 3: {
                final ib.h_2 kotlinTypeRefiner = (ib.h_2) arg;
                Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
                return ((hb.z_2) capture).d(kotlinTypeRefiner).b();
            }
            // Computes an erased bound for erasureData.a. If that parameter's a() is already in
            // the visited set, the branch stops with erasure.a(typeAttributes). A parameter met
            // again along its own bounds is therefore not expanded a second time.
            case 4: {
                final c0_2 erasureData = (c0_2) arg;
                final d0_2 erasure = (d0_2) capture;
                final b0_2 typeParameter = erasureData.a;
                final hb.c_2 typeAttributes = erasureData.b;
                // The attributes are cast to Fa.a_2 to read their visited set e. That set may be
                // null, and null counts as nothing visited.
                final Fa.a_2 javaAttributes = (Fa.a_2) typeAttributes;
                final Set visitedParameters = javaAttributes.e;
                hb.A_2 erasedBound;
                if (visitedParameters != null && visitedParameters.contains(typeParameter.a())) {
                    erasedBound = erasure.a(typeAttributes);
                } else {
                    final hb.E_2 defaultType = typeParameter.r();
                    Intrinsics.checkNotNullExpressionValue(defaultType, "getDefaultType(...)");
                    final LinkedHashSet set = new LinkedHashSet<>();
                    v5_2.m(defaultType, defaultType, set, visitedParameters);
                    // Capacity comes from Kotlin's mapCapacity and is raised to at least 16. For
                    // example, 3 parameters give (3 / 0.75) + 1 = 5, which is raised to 16, while
                    // 30 parameters give 41, which is kept.
                    final int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(set, 10));
                    final int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                    final Map map = new LinkedHashMap<>(capacity);
                    // Each collected parameter gets a projection keyed by its h(). Parameters
                    // already visited use n0_2.l directly. Others have their upper bound erased
                    // with a copy of the attributes whose visited set also holds typeParameter (a
                    // one-element set when it was null), and the result is wrapped by V6.e_2.l.
                    for (b0_2 parameter : (LinkedHashSet<b0_2>) set) {
                        hb.J_2 projection;
                        if (visitedParameters != null && visitedParameters.contains(parameter)) {
                            projection = n0_2.l(parameter, typeAttributes);
                        } else {
                            final Set visited = javaAttributes.e;
                            final hb.A_2 erasedUpperBound = erasure.b(parameter,
                                    Fa.a_2.f(javaAttributes, null, false,
                                            visited != null ? kotlin.collections.SetsKt.plus(visited, typeParameter) : kotlin.collections.SetsKt.setOf(typeParameter),
                                            null, 47));
                            projection = V6.e_2.l(parameter, typeAttributes, erasure, erasedUpperBound);
                        }
                        map.put(parameter.h(), projection);
                    }
                    final S3.t_2 substitutionCompanion = hb.b0_2.b;
                    // A substitutor built from that map is passed with typeParameter's upper
                    // bounds and the attributes to erasure.c.
                    final k0_2 substitutor = k0_2.e(new a0_2(map, false));
                    final List upperBounds = typeParameter.getUpperBounds();
                    Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
                    final Q9.i_2 bounds = erasure.c(substitutor, upperBounds, typeAttributes);
                    // No bounds back means erasure.a(typeAttributes) is the fallback. When
                    // erasure.b.b is false, exactly one bound must come back, and any other count
                    // throws IllegalArgumentException. When it is true, every bound's L0() is
                    // gathered and merged by E4_2.D.
                    if (!bounds.X.isEmpty()) {
                        if (!erasure.b.b) {
                            if (bounds.X.n0 != 1) {
                                final String message = "Should only be one computed upper bound if no need to intersect all bounds"
                                        .toString();
                                throw new IllegalArgumentException(message);
                            }
                            erasedBound = (hb.A_2) kotlin.collections.CollectionsKt.single(bounds);
                        } else {
                            final Iterable boundList = (Iterable) kotlin.collections.CollectionsKt.toList(bounds);
                            final int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(boundList, 10);
                            final ArrayList list = new ArrayList<>(size);
                            for (hb.A_2 bound : (Iterable<hb.A_2>) boundList) {
                                list.add(bound.L0());
                            }
                            erasedBound = E4_2.D(list);
                        }
                    } else {
                        erasedBound = erasure.a(typeAttributes);
                    }
                }
                return erasedBound;
            }
            // The string is only null-checked. The result is the counter's value before it is
            // incremented, so calls on a counter starting at 0 give 0, 1, 2 and so on.
            case 5:
                Intrinsics.checkNotNullParameter((String) arg, "it");
                return ((Q_2) capture).b.getAndIncrement();
            case 6: {
                final Throwable cause = (Throwable) arg;
                // Cases 6 and 7 share this body and switch on kind again. Kind 6 resumes the
                // continuation with Unit; kind 7 takes the default and releases the semaphore. The Throwable is
                // never read.
                switch (kind) {
                    case 6: {
                        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) capture;
                        final O9.l_2.a_2 resultCompanion = O9.l_2.Y;
                        continuation.resumeWith(Unit.INSTANCE);
                        break;
                    }
                    default:
                        ((kotlinx.coroutines.sync.Semaphore) capture).release();
                        break;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Throwable cause = (Throwable) arg;
                switch (kind) {
                    case 6: {
                        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) capture;
                        final O9.l_2.a_2 resultCompanion = O9.l_2.Y;
                        continuation.resumeWith(Unit.INSTANCE);
                        break;
                    }
                    default:
                        ((kotlinx.coroutines.sync.Semaphore) capture).release();
                        break;
                }
                return Unit.INSTANCE;
            }
            // Returns the view's index among the capture's direct children, or -1 when it is not a
            // direct child.
            case 8: {
                final View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                return ((ViewGroup) capture).indexOfChild(view);
            }
            // The player is not touched on the calling thread. Work wrapping it is posted to the
            // pool's handler and runs later on that handler's looper, after this call has returned
            // Unit.
            case 9: {
                final androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) arg;
                Intrinsics.checkNotNullParameter(player, "it");
                ((ExoPlayerInstancePool) capture).handler.post(new B2.j_2(13, player));
                return Unit.INSTANCE;
            }
            case 10: {
                // The item is only null-checked and then passed to the view model's click
                // handling.
                final YLRouteitem routeitem = (YLRouteitem) arg;
                Intrinsics.checkNotNullParameter(routeitem, "item");
                ((YLMoreViewModel) capture).onItemClick(routeitem);
                return Unit.INSTANCE;
            }
            // Pages with a point card block go through disablePointCardDataIfCache, and that
            // result is returned. Other pages come back as the same instance, unchanged.
            case 11: {
                final Page page = (Page) arg;
                Intrinsics.checkNotNullParameter(page, "it");
                final FetchPageUseCase fetchPageUseCase = (FetchPageUseCase) capture;
                return fetchPageUseCase.hasPointCardBlock(page)
                        ? fetchPageUseCase.disablePointCardDataIfCache(page) : page;
            }
            case 12: {
                // The main space's scroll step, compiled from an earlier MainSpaceState whose
                // offset kept a sub-pixel remainder; the state's own step (clamped to its scroll
                // height, the applied part returned) is the current form of this body.
                final float delta = ((Number) arg).floatValue();
                return ((MainSpaceState) capture).dispatchRawDelta(delta);
            }
            case 13:
                onToggle((Boolean) arg);
                return Unit.INSTANCE;
            // A non-empty barcode ends the reader through finishActivity(barcode), but only when
            // the host is a YLBarcodeReaderActivity; any other host leaves the screen open. An
            // empty string closes the host with plain finish(). A null activity, as when the
            // fragment is not attached, does nothing in either path.
            case 14: {
                final String barcode = (String) arg;
                Intrinsics.checkNotNullParameter(barcode, "barcode");
                if (barcode.length() > 0) {
                    final androidx.fragment.app.FragmentActivity activity = ((YLBarcodeReaderFragment) capture).getActivity();
                    final YLBarcodeReaderActivity ylBarcodeReaderActivity = activity instanceof YLBarcodeReaderActivity
                            ? (YLBarcodeReaderActivity) activity : null;
                    if (ylBarcodeReaderActivity != null) {
                        ylBarcodeReaderActivity.finishActivity(barcode);
                    }
                } else {
                    final Activity activity = ((YLBarcodeReaderFragment) capture).getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            // Hands the catalog JSON to the repository's mapper and returns the entity it builds.
            case 15: {
                final CatalogJSON json = (CatalogJSON) arg;
                Intrinsics.checkNotNullParameter(json, "it");
                return ((CatalogRepository) capture).mapper.mapToEntity(json);
            }
            case 16: {
                final Appearance response = (Appearance) arg;
                Intrinsics.checkNotNullParameter(response, "it");
                // The service reads the appearance as the entity itself, so the step hands it on.
                return response;
            }
            case 17: {
                // When the binding, its historyList or a HistoryAdapter is missing, the list is
                // ignored. Otherwise the adapter's items are replaced and notifyDataSetChanged
                // redraws every row, with no per-item diff.
                final List historyItems = (List) arg;
                final FragmentValviLiaFreeWordSearchBinding binding = ((YLValviLiaFreeWordSearchFragment) capture).getBinding();
                RecyclerView historyList;
                RecyclerView.Adapter adapter;
                if (binding != null && (historyList = binding.historyList) != null) {
                    adapter = historyList.getAdapter();
                } else {
                    adapter = null;
                }
                final HistoryAdapter historyAdapter = adapter instanceof HistoryAdapter ? (HistoryAdapter) adapter : null;
                if (historyAdapter != null) {
                    // The adapter's own list is replaced in place, so historyItems must be
                    // non-null; Intrinsics.checkNotNull checks it first.
                    final ArrayList items = historyAdapter.getItems();
                    items.clear();
                    Intrinsics.checkNotNull(historyItems);
                    items.addAll((Collection) historyItems);
                    historyAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            // The appearance argument is only null-checked. The result is always the captured
            // DetailViewAppearance, so every input maps to that same object.
            case 18:
                Intrinsics.checkNotNullParameter((Appearance) arg, "it");
                return (DetailViewAppearance) capture;
            // An empty string gives an empty list without parsing. Otherwise the text is read as
            // an object of string keys to booleans and only the keys are kept, so
            // {"a":true,"b":false} yields both "a" and "b" whatever their values. A Gson instance
            // is routed through GsonInstrumentation.fromJson.
            case 19: {
                final String json = (String) arg;
                Intrinsics.checkNotNullParameter(json, "it");
                List favoriteIds;
                if (json.length() == 0) {
                    favoriteIds = kotlin.collections.CollectionsKt.emptyList();
                } else {
                    final Gson gson = ((YLFavoriteRemoteDataSource) capture).getGson();
                    final Type type = new com.google.gson.reflect.TypeToken<Map<String, Boolean>>() {}.getType();
                    favoriteIds = kotlin.collections.CollectionsKt.toList((Iterable) ((Map) (!(gson instanceof Gson) ? gson.fromJson(json, type)
                            : GsonInstrumentation.fromJson(gson, json, type))).keySet());
                }
                return favoriteIds;
            }
            // The container is emptied first, so a null view just clears the accessory area. A
            // non-null view is detached from any current ViewGroup parent before being added,
            // because Android's addView throws IllegalStateException for a child that already has
            // a parent.
            case 20: {
                final View accessoryView = (View) arg;
                final FragmentForm2InputPagerBinding binding = (FragmentForm2InputPagerBinding) capture;
                binding.keyboardAccessoryViewContainer.removeAllViews();
                if (accessoryView != null) {
                    final ViewParent parent = accessoryView.getParent();
                    final ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (parentGroup != null) {
                        parentGroup.removeView(accessoryView);
                    }
                    binding.keyboardAccessoryViewContainer.addView(accessoryView);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Fills the address fields from info in a fixed order: prefecture selections,
                // city, then address 1, 2 and 3. lastItem starts as the city item and moves to
                // each field actually written, so focus follows the last filled field.
                final InputAddressComponentInfo info = (InputAddressComponentInfo) arg;
                Intrinsics.checkNotNullParameter(info, "it");
                final InputAddressComponentItem inputAddressComponentItem = (InputAddressComponentItem) capture;
                InputTextComponentItem lastItem = inputAddressComponentItem.getCityItem();
                List<String> selectionIds = info.getPrefectureFieldInfo().getSelectionIds();
                // An empty selection list counts as absent, so the prefecture item keeps its
                // current options.
                if (((Collection) selectionIds).isEmpty()) {
                    selectionIds = null;
                }
                if (selectionIds != null) {
                    final InputSelectComponentItem prefectureItem = inputAddressComponentItem.getPrefectureItem();
                    if (prefectureItem != null) {
                        prefectureItem.updateSelections(selectionIds);
                    }
                }
                // The city value is read without a null check, and an empty one leaves the city
                // item untouched.
                String cityValue = info.getCityFieldInfo().getValue();
                if (cityValue.length() <= 0) {
                    cityValue = null;
                }
                if (cityValue != null) {
                    final InputTextComponentItem cityItem = inputAddressComponentItem.getCityItem();
                    if (cityItem != null) {
                        cityItem.updateText(cityValue);
                        lastItem = cityItem;
                    }
                }
                // Each address line is optional: missing field info, a null value or an empty
                // value all skip that item.
                final InputTextComponentInfo address1FieldInfo = info.getAddress1FieldInfo();
                if (address1FieldInfo != null) {
                    String value = address1FieldInfo.getValue();
                    if (value != null) {
                        if (value.length() <= 0) {
                            value = null;
                        }
                        if (value != null) {
                            final InputTextComponentItem address1Item = inputAddressComponentItem.getAddress1Item();
                            if (address1Item != null) {
                                address1Item.updateText(value);
                                lastItem = address1Item;
                            }
                        }
                    }
                }
                final InputTextComponentInfo address2FieldInfo = info.getAddress2FieldInfo();
                if (address2FieldInfo != null) {
                    String value = address2FieldInfo.getValue();
                    if (value != null) {
                        if (value.length() <= 0) {
                            value = null;
                        }
                        if (value != null) {
                            final InputTextComponentItem address2Item = inputAddressComponentItem.getAddress2Item();
                            if (address2Item != null) {
                                address2Item.updateText(value);
                                lastItem = address2Item;
                            }
                        }
                    }
                }
                final InputTextComponentInfo address3FieldInfo = info.getAddress3FieldInfo();
                if (address3FieldInfo != null) {
                    String value = address3FieldInfo.getValue();
                    if (value != null) {
                        if (value.length() <= 0) {
                            value = null;
                        }
                        if (value != null) {
                            final InputTextComponentItem address3Item = inputAddressComponentItem.getAddress3Item();
                            if (address3Item != null) {
                                address3Item.updateText(value);
                                lastItem = address3Item;
                            }
                        }
                    }
                }
                // For example, with city and address 1 filled and address 2 empty, lastItem is the
                // address 1 item. It first tries requestNextFocus and takes focus itself when that
                // returns false. If the city item is null and nothing was written, lastItem is
                // null and focus is left alone.
                if (lastItem != null && !lastItem.requestNextFocus()) {
                    lastItem.requestFocus();
                }
                return Unit.INSTANCE;
            }
            // Kind 22 reaches onToggle's default branch, so capture must be an
            // ItemForm2ListFooterBinding.
            case 22:
                onToggle((Boolean) arg);
                return Unit.INSTANCE;
            // Kind 23 runs onTick's horizontal scroll branch, so capture must be a
            // HorizontalRecyclerView. The tick value is not read.
            case 23: {
                final Long tick = (Long) arg;
                onTick();
                return Unit.INSTANCE;
            }
            // Builds "date:steps" by formatting the local date with the captured formatter and
            // appending the step count. For example, 8000 steps gives the formatted date followed
            // by ":8000".
            case 24: {
                final StepsPerDate stepsPerDate = (StepsPerDate) arg;
                Intrinsics.checkNotNullParameter(stepsPerDate, "it");
                return stepsPerDate.getLocalDate().format((DateTimeFormatter) capture) + ":" + stepsPerDate.getSteps();
            }
            // The photo is only null-checked and then passed to the fragment's adapterOnClick.
            case 25: {
                final YLPhotoCell ylPhotoCell = (YLPhotoCell) arg;
                Intrinsics.checkNotNullParameter(ylPhotoCell, "photo");
                ((YLPhotoFragment) capture).adapterOnClick(ylPhotoCell);
                return Unit.INSTANCE;
            }
            // Any Number is converted to an int position (for example, Long 2 becomes 2), and the
            // photo frame adapter's isItemSelected result for that position is returned.
            case 26: {
                final int intValue = ((Number) arg).intValue();
                return ((YLPhotoFrameFragment) capture).getAdapter().isItemSelected(intValue);
            }
            // Hands the scroll menu JSON to the repository's mapper and returns the entity it
            // builds.
            case 27: {
                final YLScrollMenuJSON json = (YLScrollMenuJSON) arg;
                Intrinsics.checkNotNullParameter(json, "it");
                return ((ScrollMenuDataRepository) capture).mapper.mapToEntity(json);
            }
            // Converts the argument to an int tab index and passes it to the fragment's view
            // model.
            case 28: {
                final int intValue = ((Number) arg).intValue();
                ((YLScrollMenuFragment) capture).getViewModel().onTabSelected(intValue);
                return Unit.INSTANCE;
            }
            // Any kind without its own case, negative ones included, runs onTick's location
            // timeout branch, so capture must be a GPSCheckinFragment.
            default: {
                final Long tick = (Long) arg;
                onTick();
                return Unit.INSTANCE;
            }
        }
    }
}
