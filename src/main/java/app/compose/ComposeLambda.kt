/*
 * Routes each call on one function object to a body chosen by selector, and captured supplies what
 * that body needs. Selectors 0 to 2 compute alignment offsets, 4, 5 and 7 handle snapshot change
 * sets, 8 is a Modifier chaining step, and 3, 6, 19, 23 and 27 call into captured directly. Every
 * other selector runs a composable body against a Composer. Both fields are fixed at construction
 * and each branch casts captured to its own type, so a selector paired with the wrong object
 * throws at the first cast. dispatch then sends a change set to a recomposer, a channel or an
 * observer's pending queue, choosing its branch by the same selector.
 */
package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.resume
import l0.G0_2
import app.parcel2.G4_2
import li.yapp.sdk.core.presentation.view.YLMoreFragment
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.MoreList
import li.yapp.sdk.core.presentation.view.composable.MoreScreen
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.core.presentation.view.dialog.composable.OkButtonText
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreen
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.features.valvilia.presentation.view.composable.CartDialog
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment

/**
 * Several two-argument lambdas merged into one class; [selector] picks the body that runs
 * and [captured] holds the value that body closes over.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ComposeLambda(
    @JvmField val selector: Int,
    @JvmField val captured: Any?
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The casts fix the argument types for each selector, and a mismatched argument throws
     * ClassCastException before any work is done. Selectors 0 to 2 wrap the Long from alignOffset
     * in an IntOffset.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Selectors 9 to 18, 20 to 22 and 24 to 26 have no branch here and reach the composable
        // invoke through the final branch.
        when (this.selector) {
            0 -> {
                val size = (first as IntSize).let { C.p_2.a(it.width, it.height) }
                // The Long from alignOffset is split with x in the high 32 bits and y in the low
                // 32 bits. For example, 0x0000000500000003 gives IntOffset(5, 3). A low half of
                // 0xFFFFFFFF becomes y = -1, because toInt keeps only the low 32 bits as a signed
                // value.
                return alignOffset(size, second as LayoutDirection).let { IntOffset((it shr 32).toInt(), it.toInt()) }
            }
            1 -> {
                val size = (first as IntSize).let { C.p_2.a(it.width, it.height) }
                // The unpacking is the same as for selector 0. Only the alignOffset branch
                // differs: it aligns on both axes with captured as a full BiasAlignment.
                return alignOffset(size, second as LayoutDirection).let { IntOffset((it shr 32).toInt(), it.toInt()) }
            }
            2 -> {
                val size = (first as IntSize).let { C.p_2.a(it.width, it.height) }
                // The unpacking is the same again, but alignOffset treats captured as a horizontal
                // alignment and leaves y at 0.
                return alignOffset(size, second as LayoutDirection).let { IntOffset((it shr 32).toInt(), it.toInt()) }
            }
            3 -> {
                first as u0.d_2
                (second as Number).toLong()
                c.b_2.y(this.captured)
                i0.b_2.a
                // This is the only branch that returns null. The others return Unit or a computed
                // value, so callers cannot treat every result as non-null.
                return null
            }
            4 -> {
                val set = first as Set<Any>
                second as androidx.compose.runtime.snapshots.Snapshot
                // dispatch switches on the same selector, so selector 4 always reaches its
                // recomposer branch. The Snapshot argument is only type-checked.
                this.dispatch(set)
                return Unit
            }
            5 -> {
                val set = first as Set<Any>
                second as androidx.compose.runtime.snapshots.Snapshot
                // Selector 5 reaches the channel branch of dispatch, which may send this set on to
                // captured.
                this.dispatch(set)
                return Unit
            }
            6 -> {
                second as Unit
                (this.captured as (Any?) -> Any?).invoke(first)
                // The value returned by captured is dropped, so this branch yields Unit whatever
                // captured returns.
                return Unit
            }
            7 -> {
                val set = first as Set<Any>
                second as androidx.compose.runtime.snapshots.Snapshot
                // Selector 7 is neither 4 nor 5, so dispatch takes its final branch and treats
                // captured as the observer that holds pending changes.
                this.dispatch(set)
                return Unit
            }
            8 -> {
                val modifier = first as Modifier
                // An x0.j_2 element is replaced by what its factory Y builds for Modifier and this
                // composer, passed through materialize. Other elements are chained after modifier
                // unchanged.
                var element: Modifier = second as Modifier.Element
                if (element is x0.j_2) {
                    val factory = element.Y
                    val composer = this.captured as Composer
                    // The factory gets the Modifier companion as receiver and 0 as changed flags,
                    // and its result must be a Modifier or the cast throws. materialize then
                    // expands any composed elements inside that result using the composer.
                    element = composer.materialize(factory.invoke(Modifier, composer, 0) as Modifier)
                }
                // Each call returns the chain passed as first plus one element. Feeding each
                // result back in as first therefore builds a chain in the order the elements
                // arrive.
                return modifier.then(element)
            }
            19 -> {
                val index = (first as Number).toInt()
                val list = second as List<Nothing>
                // toInt truncates a non-integer Number, so 2.9 becomes index 2. The result is
                // whatever detectRequiredBarcode returns, passed back unchanged.
                return (this.captured as YLBarcodeReaderViewModel).detectRequiredBarcode(index, list)
            }
            23 -> {
                first as String
                second as String
                (this.captured as InputAddressComponentItem).addressChanged = true
                // Both strings are only type-checked. Any call, even one with equal old and new
                // text, sets the flag to true, and nothing in this branch sets it back.
                return Unit
            }
            27 -> {
                val cell = first as YLPhotoDetailCell
                val position = (second as Number).toInt()
                (this.captured as YLPhotoDetailFragment).adapterOnClick(cell, position)
                return Unit
            }
            else -> {
                // Any selector not listed above, including numbers past 27, goes to the composable
                // invoke. first must then be a Composer and second a Number.
                this.invoke(first as Composer, (second as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Emits one composable body for the selector into composer. changed is read only by the skip
     * guard, while each body passes its own fixed flags to what it calls. Any selector without a
     * branch here, including ones invoke handles itself, falls to the final branch and needs a
     * TabWebViewFragment as captured.
     */
    fun invoke(composer: Composer, changed: Int) {
        // Only the column-style layouts of selectors 16 and 17 use this start alignment. The other
        // branches ignore it.
        val horizontalAlignment = Alignment.Start
        // Every hand-built chain below starts from this empty Modifier, so no outside modifier
        // reaches these bodies.
        val modifierCompanion = Modifier
        when (this.selector) {
            9 -> {
                // 0xb is binary 1011, so this holds only when bit 1 is set and bits 0 and 3 are
                // clear. For example, changed 2 or 6 passes, but 3 or 10 does not. Only then, and
                // only if the composer is skipping, it skips to the group's end and the body is skipped. Every selector below
                // repeats this guard.
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (this.captured as T0.a_2).a(composer, 8)
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ((@Composable { MoreScreen((this.captured as YLMoreFragment).viewModel) }) as (Composer, Int) -> Unit)(composer, 8)
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = this.captured as YLMoreViewModel
                // viewModel.items and an empty list are handed to z.c_2.f. The value of the result
                // is read inside the lambda as the list shown by MoreList.
                val items = z.c_2.f(viewModel.items, emptyList(), composer, 72)
                ((@Composable {
                    // The click callback is a DispatchingFunction1 with selector 10 over the same
                    // view model, so clicks go back through that view model.
                    MoreList(
                        androidx.compose.foundation.layout.d_2.c,
                        items.value as List<Nothing>,
                        app.calravo.dispatch.DispatchingFunction1(10, viewModel) as (Any?) -> Unit
                    )
                }) as (Composer, Int) -> Unit)(composer, 70)
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The top-start alignment and false are what this branch passes to build the
                // measure policy of its one layout node.
                val alignment = Alignment.TopStart
                val dialog = this.captured as FragmentPopupDialog
                val composerImpl = composer
                // The sequence here is fixed: group starts, then the reusable node start, node
                // creation or reuse, property writes, skippable content, one more group start, the
                // close button and finally B.m_2.C. Cases 16 and 17 use the same sequence. Moving
                // a step changes which group or node each write belongs to.
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = Y.r_2.c(alignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The key hash and local map are read before the node is started. The later writes
                // then use values from the enclosing composition position.
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = S0.k_2.b
                // The skippable content is built from the plain Modifier, so this node gets no
                // extra size or padding, unlike the text columns.
                val skippableContent = androidx.compose.ui.layout.a_2.j(modifierCompanion)
                // When the composer's applier is not an Applier, X5.a_2.n() runs and the block throws, so
                // no node is created. Cases 16 and 17 follow the same sequence.
                if (composerImpl.applier !is Applier<*>) {
                    X5.a_2.n()
                    throw NullPointerException()
                }
                // The reusable node start must come before createNode or useNode, because those
                // calls attach to the node it opens.
                composerImpl.startReusableNode()
                // inserting chooses between building the node with factory and useNode(). The two s
                // calls below then set the measure policy and the local map in either case.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                X5.a_2.s(composerImpl, measurePolicy, S0.k_2.e)
                X5.a_2.s(composerImpl, localMap, S0.k_2.d)
                val setCompositeKeyHash = S0.k_2.f
                // The hash is written for a new node, or when the remembered value no longer matches it. Otherwise
                // the write is skipped.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    B.m_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // The layout's modifier content runs here, after the node's properties are written
                // and before any child is emitted.
                skippableContent.invoke(SkippableUpdater<Any?>(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // The close modifier chains d_2.t on the empty Modifier and combines it with the
                // dialog callback from Ub.a_2, false and 7. PopupCloseButton gets it as its only
                // argument.
                val closeModifier = androidx.compose.foundation.a_2.i(
                    androidx.compose.foundation.layout.d_2.t(modifierCompanion),
                    false,
                    Ub.a_2(dialog, 1),
                    7
                )
                ((@Composable { PopupCloseButton(closeModifier) }) as (Composer, Int) -> Unit)(composerImpl, 0)
                // This call comes only after the close button is emitted, so the button becomes a
                // child of the node opened above.
                B.m_2.C(composerImpl, false, true, false, false)
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // captured must be a () -> Unit. It goes to G4_2.k unchanged, together with null
                // and OkButtonText, with 510 as the fixed flags.
                G4_2.k(
                    this.captured as () -> Unit,
                    null,
                    OkButtonText,
                    composer,
                    510
                )
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = this.captured as AtomFragment
                // The fragment view model's viewHierarchy is passed with ProgressViewBlueprint as
                // the second argument. The result is then captured by the content built below.
                val viewHierarchy = z.c_2.f(
                    fragment.viewModel.viewHierarchy,
                    ProgressViewBlueprint,
                    composer,
                    56
                )
                // Content comes from C.p_2.g with a fixed key and a V.M_2 built from selector 11,
                // the hierarchy result and the fragment. It is cast to a composable and wrapped in
                // the theme composable with flags 48.
                val content = C.p_2.g<Any>(composer, -832268202, V.M_2(11, viewHierarchy, fragment)) as @Composable () -> Unit
                ((@Composable { YappliTheme(content = content) }) as (Composer, Int) -> Unit)(composer, 48)
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The text modifier is d_2.c with 1.0f on the empty Modifier, followed by d_2.q.
                // The blueprint margin is added on top as padding.
                val modifier = androidx.compose.foundation.layout.d_2.q(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                )
                // Text, appearance and margin all come from the one blueprint, so all three must
                // describe the same item.
                val blueprint = this.captured as TextItemAViewBlueprint
                ((@Composable {
                    AtomText(
                        modifier.padding(blueprint.textViewMargin),
                        blueprint.textAppearance,
                        blueprint.text
                    )
                }) as (Composer, Int) -> Unit)(composer, 0)
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.q(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                )
                // This blueprint yields two texts, and selector 17's yields three. Otherwise the
                // two branches build the same layout.
                val blueprint = this.captured as VerticalItemDViewBlueprint
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-483455358)
                // The measure policy comes from Y.l_2.c and the start alignment, so children
                // follow the column-style arrangement this policy gives.
                val measurePolicy = Y.x_2.a(Y.l_2.c, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = S0.k_2.b
                // Here the outer modifier chain is applied to the layout node itself, while each
                // child text below builds its own fresh chain.
                val skippableContent = androidx.compose.ui.layout.a_2.j(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    X5.a_2.n()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                X5.a_2.s(composerImpl, measurePolicy, S0.k_2.e)
                X5.a_2.s(composerImpl, localMap, S0.k_2.d)
                val setCompositeKeyHash = S0.k_2.f
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    B.m_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                skippableContent.invoke(SkippableUpdater<Any?>(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                ((@Composable {
                    // Text 1 is emitted before text 2, and emission order sets child order in the
                    // node. Each child uses its own margin on a new d_2.c chain, not the outer
                    // modifier.
                    AtomText(
                        androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f).padding(blueprint.textView1Margin),
                        blueprint.text1Appearance,
                        blueprint.text1
                    )
                }) as (Composer, Int) -> Unit)(composerImpl, 0)
                ((@Composable {
                    AtomText(
                        androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f).padding(blueprint.textView2Margin),
                        blueprint.text2Appearance,
                        blueprint.text2
                    )
                }) as (Composer, Int) -> Unit)(composerImpl, 0)
                // Ends the layout after both texts, matching the closing call of selector 12.
                B.m_2.C(composerImpl, false, true, false, false)
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.q(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                )
                // Same layout as selector 16, with a third text added from the blueprint's text3
                // fields.
                val blueprint = this.captured as VerticalItemEViewBlueprint
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = Y.x_2.a(Y.l_2.c, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = S0.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.j(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    X5.a_2.n()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                X5.a_2.s(composerImpl, measurePolicy, S0.k_2.e)
                X5.a_2.s(composerImpl, localMap, S0.k_2.d)
                val setCompositeKeyHash = S0.k_2.f
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    B.m_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                skippableContent.invoke(SkippableUpdater<Any?>(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                ((@Composable {
                    AtomText(
                        androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f).padding(blueprint.textView1Margin),
                        blueprint.text1Appearance,
                        blueprint.text1
                    )
                }) as (Composer, Int) -> Unit)(composerImpl, 0)
                ((@Composable {
                    AtomText(
                        androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f).padding(blueprint.textView2Margin),
                        blueprint.text2Appearance,
                        blueprint.text2
                    )
                }) as (Composer, Int) -> Unit)(composerImpl, 0)
                ((@Composable {
                    // The third text is emitted last, so it follows the other two in the node's
                    // child order.
                    AtomText(
                        androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f).padding(blueprint.textView3Margin),
                        blueprint.text3Appearance,
                        blueprint.text3
                    )
                }) as (Composer, Int) -> Unit)(composerImpl, 0)
                // Ends the layout only after all three texts have been emitted.
                B.m_2.C(composerImpl, false, true, false, false)
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Formats, history flag and view model are read from the fragment when the lambda
                // runs. The string callback is a DispatchingFunction1 with selector 14 over the
                // fragment.
                val fragment = this.captured as YLBarcodeReaderFragment
                ((@Composable {
                    // Besides those values, the screen gets the value Oc.b_2 builds from the
                    // fragment and 4, with 32768 as the fixed flags.
                    BarcodeReaderScreen(
                        fragment.barcodeFormats,
                        fragment.showsHistory,
                        Oc.b_2(fragment, 4),
                        app.calravo.dispatch.DispatchingFunction1(14, fragment) as (String) -> Unit,
                        fragment.viewModel
                    )
                }) as (Composer, Int) -> Unit)(composer, 32768)
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val dialog = this.captured as YLCartDialog
                ((@Composable {
                    // The first and third arguments both come from td.a_2 over the same dialog,
                    // with 0 and 1 as the second argument. The middle one comes from a separate
                    // a_2 in the dialog package.
                    CartDialog(
                        td.a_2(dialog, 0),
                        li.yapp.sdk.features.valvilia.presentation.view.dialog.a_2(dialog),
                        td.a_2(dialog, 1)
                    )
                }) as (Composer, Int) -> Unit)(composer, 0)
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The close modifier is built on the empty Modifier with the same false and 7 as
                // selector 12. The callback comes from Bd.q_2 over the form pager fragment and 1.
                val closeModifier = androidx.compose.foundation.a_2.i(
                    modifierCompanion,
                    false,
                    Bd.q_2(this.captured as Form2InputPagerFragment, 1),
                    7
                )
                ((@Composable { FullscreenCloseButton(closeModifier) }) as (Composer, Int) -> Unit)(composer, 0)
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Built like selector 21, but the callback comes from Bd.x_2 over the form list
                // fragment.
                val closeModifier = androidx.compose.foundation.a_2.i(
                    modifierCompanion,
                    false,
                    Bd.x_2(this.captured as Form2ListFragment, 1),
                    7
                )
                ((@Composable { FullscreenCloseButton(closeModifier) }) as (Composer, Int) -> Unit)(composer, 0)
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Here the argument order is 4 first and the dialog second, unlike the Bd calls in
                // selectors 21 and 22. The button is the popup style.
                val closeModifier = androidx.compose.foundation.a_2.i(
                    modifierCompanion,
                    false,
                    Bd.e_2(4, this.captured as YLFreeLayoutDialog),
                    7
                )
                ((@Composable { PopupCloseButton(closeModifier) }) as (Composer, Int) -> Unit)(composer, 0)
            }
            25 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // This is the same theme wrapping as selector 14, but with a different key and
                // content built by Pd.a_2 from the fragment.
                val content = C.p_2.g<Any>(composer, 1548084512, Pd.a_2(this.captured as HealthConnectFragment)) as @Composable () -> Unit
                ((@Composable { YappliTheme(content = content) }) as (Composer, Int) -> Unit)(composer, 48)
            }
            26 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The close callback is a DialogLambda with selector 2 over the notification
                // dialog fragment, cast to () -> Unit.
                val closeModifier = androidx.compose.foundation.a_2.i(
                    modifierCompanion,
                    false,
                    notification2.DialogLambda(this.captured as YLNotificationDialogFragment, 2) as () -> Unit,
                    7
                )
                ((@Composable { PopupCloseButton(closeModifier) }) as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> {
                // Any selector without its own branch lands here, so captured must be a
                // TabWebViewFragment. Its WebViewTab gets 8 as the fixed flags.
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ((@Composable { (this.captured as TabWebViewFragment).WebViewTab() }) as (Composer, Int) -> Unit)(composer, 8)
            }
        }
    }

    /**
     * Handles one set of changed state objects. invoke only calls it for selectors 4, 5 and 7, and
     * 7 falls to the final branch. Every branch reads only set and captured.
     */
    fun dispatch(set: Set<Any>) {
        when (this.selector) {
            4 -> {
                val recomposer = this.captured as G0_2
                var continuation: kotlin.coroutines.Continuation<Unit>? = null
                // Filtering and adding run under the recomposer's lock, so concurrent calls never
                // add to g at the same time.
                synchronized(recomposer.b) {
                    // Recomposer.State is ordered, so only Idle and PendingWork pass. In any state
                    // below Idle the set is dropped and no continuation is resumed.
                    if ((recomposer.r.value as Recomposer.State) >= Recomposer.State.Idle) {
                        // For an n0.d_2, the first X entries of its array Y are read directly. Any
                        // other Set is iterated normally.
                        if (set is n0.d_2<*>) {
                            val values = set.Y
                            val size = set.X
                            for (index in 0 until size) {
                                val value = values[index] as Any
                                // A value that is not a v0.I_2 is always added. A v0.I_2 is added
                                // only when b(1) is true, and the same rule holds in the loop
                                // below.
                                if (value !is v0.I_2 || value.b(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is v0.I_2 && !value.b(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        // The value from t() may be null. It is only stored here and resumed after
                        // the lock is released.
                        continuation = recomposer.t()
                    }
                }
                // Resuming outside the synchronized block keeps the lock free while the resumed
                // coroutine runs, if it runs right away.
                continuation?.resume(Unit)
            }
            5 -> {
                // Forward the change set once any of its states was read by this observer.
                for (value in set) {
                    // The check uses flag 4 where the recomposer branch uses 1. An empty set, or
                    // one where every v0.I_2 fails the check, sends nothing.
                    if (value is v0.I_2 && !value.b(4)) {
                        continue
                    }
                    (this.captured as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(set)
                    // Returning after the first match sends the whole set at most once per call,
                    // and the result of trySend is not checked.
                    return
                }
            }
            else -> {
                val observer = this.captured as v0.B_2
                // When the inner loop sees that another thread changed pending, this outer loop
                // reads the new value and rebuilds the merged value from it.
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // The merged value depends on what is already pending. With nothing pending,
                    // this set is published as is. A pending Set is combined with it through
                    // Set plus, and a pending List gets this set added as one element. Any other
                    // pending type stops with an error.
                    val merged: Collection<*> = if (old == null) {
                        set
                    } else if (old is Set<*>) {
                        (old + set) as Collection<*>
                    } else {
                        if (old !is List<*>) {
                            // The message is passed to l0.s_2.i, and the throw after it means
                            // nothing is published for this set.
                            l0.s_2.i("Unexpected notification")
                            throw NullPointerException()
                        }
                        ((old as Collection<*>) + listOf(set)) as Collection<*>
                    }
                    // Retry the swap only while no other thread replaced the pending changes.
                    do {
                        if (pending.compareAndSet(old, merged)) {
                            // Only after a successful swap is v0.B_2.a checked. When it returns
                            // true, observer.a is handed a T.K_2 built from 15 and the observer.
                            if (v0.B_2.a(observer)) {
                                observer.a.invoke(T.K_2(15, observer))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * Returns an offset as a Long that invoke splits into x in the high 32 bits and y in the low
     * 32 bits. size uses the same layout, with width high and height low, as the full 2D branch
     * shows by reading it that way.
     */
    fun alignOffset(size: Long, layoutDirection: LayoutDirection): Long {
        return when (this.selector) {
            // This aligns a zero-height item within the height only, and x is always 0. For bias 0
            // and height 100, the offset is round(100 / 2 * (1 + 0)) = 50. Bias -1 gives 0 and
            // bias 1 gives 100.
            0 -> z.c_2.a(0, (this.captured as BiasAlignment.Vertical as Alignment.Vertical).align(0, (size and 0xffffffffL).toInt()))
            // This aligns a zero size within width and height. For BiasAlignment(1, 0) in 200 by
            // 100, left to right gives (200, 50). Right to left negates the horizontal bias, which
            // gives (0, 50).
            1 -> (this.captured as BiasAlignment as Alignment).align(IntSize.Zero, IntSize((size shr 32).toInt(), size.toInt()), layoutDirection).let { z.c_2.a(it.x, it.y) }
            else -> z.c_2.a((this.captured as BiasAlignment.Horizontal as Alignment.Horizontal).align(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }
}
