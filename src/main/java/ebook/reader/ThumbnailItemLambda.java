/*
 * Draws one item of the thumbnail row for a list index. The first and last indices become coloured
 * spacers, and every index between them becomes a clickable box holding the thumbnail of the page
 * at index minus one. For each page it keeps a position callback and a click action in the
 * composition and rebuilds each only when its inputs change. An image list draws ImageContent, PDF
 * data draws PdfContent from the view data's pages, and any other type of page data leaves the box
 * empty.
 */
package ebook.reader;

import callbacks.ThumbnailPositionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.ComposerWrapper;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

public final class ThumbnailItemLambda extends lambdas.ComposableLambdaBase implements functions.ComposableFunction4 {
    public final float startSpacerSize;
    public final BookPagesData pagesData;
    public final float endSpacerSize;
    public final float selectedSize;
    public final float defaultSize;
    public final Function1 onPageSelected;
    public final BookReaderPageState pageState;
    public final runtime.MutableIntState selectedIndexState;
    public final runtime.MutableFloatState positionState;
    public final runtime.MutableIntState clickedIndexState;
    public final ThumbnailViewData thumbnailViewData;

    /**
     * The parameter order differs from the field order: callers pass the four sizes first, then
     * the three states, then the callback, the page data, the page state and the view data.
     */
    public ThumbnailItemLambda(float startSpacerSize, float endSpacerSize, float selectedSize, float defaultSize, runtime.MutableFloatState positionState, runtime.MutableIntState selectedIndexState, runtime.MutableIntState clickedIndexState, Function1 onPageSelected, BookPagesData pagesData, BookReaderPageState pageState, ThumbnailViewData thumbnailViewData) {
        super(4);
        this.startSpacerSize = startSpacerSize;
        this.pagesData = pagesData;
        this.endSpacerSize = endSpacerSize;
        this.selectedSize = selectedSize;
        this.defaultSize = defaultSize;
        this.onPageSelected = onPageSelected;
        this.pageState = pageState;
        this.selectedIndexState = selectedIndexState;
        this.positionState = positionState;
        this.clickedIndexState = clickedIndexState;
        this.thumbnailViewData = thumbnailViewData;
    }

    @Override // functions.ComposableFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        runtime.Composer composer = (runtime.Composer) obj3;
        // The first argument is the item scope and must not be null, the third is the composer,
        // and the fourth holds the caller's changed flags.
        checks.Checks.checkNotNullParameter((lazylist.LazyItemScope) obj, "$this$items");
        int index = ((Number) obj2).intValue();
        int flags = ((Number) obj4).intValue();
        // Mask 112 covers bits 4 to 6. When the caller left those bits clear, they are filled with
        // 32 if the composer reports the index as changed and with 16 otherwise, so flags 0 with
        // an unchanged index become 16.
        if ((flags & 112) == 0) {
            flags |= ((runtime.ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        // The body is skipped only when the flags masked with 721 equal exactly 144 and the
        // composer is skipping. Flags of 16 mask to 16, so such an item is drawn.
        if ((flags & 721) != 144 || !((runtime.ComposerImpl) composer).getSkipping()) {
            graphics.BackgroundShape shape = graphics.Shapes.BACKGROUND;
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
            // Index 0 and page count plus 1 are the spacer slots added by the row, so a 3-page
            // book spans indices 0 to 4, with its pages at 1 to 3.
            if (index == 0) {
                // spacer before the first page
                ((runtime.ComposerImpl) composer).startReplaceGroup(1559521867);
                // Each branch opens a replace group with its own key and closes it with
                // endGroup(false) before it ends, and any new branch needs the same pairing.
                ui.UiModifier startSpacerModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.n(modifierCompanion, this.startSpacerSize), graphics.Palette.SPACER_COLOR, shape);
                app.compose.ComposableLayoutHolder.spacer(startSpacerModifier, (runtime.ComposerImpl) composer, 0);
                ((runtime.ComposerImpl) composer).endGroup(false);
            } else if (index == this.pagesData.getPageCount() + 1) {
                // spacer after the last page
                ((runtime.ComposerImpl) composer).startReplaceGroup(1559522146);
                ui.UiModifier endSpacerModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.n(modifierCompanion, this.endSpacerSize), graphics.Palette.SPACER_COLOR, shape);
                app.compose.ComposableLayoutHolder.spacer(endSpacerModifier, (runtime.ComposerImpl) composer, 0);
                ((runtime.ComposerImpl) composer).endGroup(false);
            } else {
                ((runtime.ComposerImpl) composer).startReplaceGroup(1559522405);
                // Maps the list index to the page index, so index 1 reads page 0.
                final int pageIndex = index - 1;
                final runtime.MutableIntState selectedIndexState = this.selectedIndexState;
                int selectedIndex = BookThumbnailKt._access$BookThumbNail$lambda$1(selectedIndexState);
                // The selected value is compared with the list index, not with pageIndex.
                final float size = selectedIndex == index ? this.selectedSize : this.defaultSize;
                ((runtime.ComposerImpl) composer).startReplaceGroup(1559522717);
                int indexFlags = flags & 112;
                // A value of 32 in the index bits means the index changed in this pass, which
                // forces both remembered callbacks below to be rebuilt.
                boolean indexChanged = indexFlags == 32;
                Object remembered = ((runtime.ComposerImpl) composer).rememberedValue();
                // A new position callback is built on first composition, when nothing is
                // remembered yet, or after an index change. Otherwise the stored one is reused.
                if (indexChanged || remembered == runtime.ComposerConstants.EMPTY) {
                    remembered = new ThumbnailPositionCallback(index, selectedIndexState, this.positionState);
                    ((runtime.ComposerImpl) composer).updateRememberedValue(remembered);
                }
                Function1 function1 = (Function1) remembered;
                ((runtime.ComposerImpl) composer).endGroup(false);
                ui.UiModifier itemModifier = androidx.compose.foundation.a_2.e(androidx.compose.ui.layout.a_2.m(modifierCompanion, function1), graphics.Palette.ITEM_COLOR, shape);
                ((runtime.ComposerImpl) composer).startReplaceGroup(1559523043);
                // The non-short-circuit | makes every changed check run on each pass, so the
                // composer sees the same sequence of calls whatever an earlier check returns.
                boolean clickChanged = indexFlags == 32 | ((runtime.ComposerImpl) composer).changedInstance(this.onPageSelected) | ((runtime.ComposerImpl) composer).changedObject(this.pageState) | ((runtime.ComposerImpl) composer).changedInt(pageIndex);
                Object rememberedClick = ((runtime.ComposerImpl) composer).rememberedValue();
                if (clickChanged || rememberedClick == runtime.ComposerConstants.EMPTY) {
                    // The action is rebuilt when the index, the callback instance, the page state
                    // or the page index changes. A different clicked-index state by itself does
                    // not rebuild it.
                    rememberedClick = new ThumbnailClickAction(index, this.onPageSelected, this.pageState, pageIndex, this.clickedIndexState);
                    ((runtime.ComposerImpl) composer).updateRememberedValue(rememberedClick);
                }
                Function0 function0 = (Function0) rememberedClick;
                ((runtime.ComposerImpl) composer).endGroup(false);
                ui.UiModifier clickableModifier = androidx.compose.foundation.a_2.i(itemModifier, false, function0, 7);
                ((runtime.ComposerImpl) composer).startReplaceGroup(733328855);
                measure.LayoutPolicy measurePolicy = app.compose.ComposableLayoutHolder.rememberMeasurePolicy(ui.Alignments.BOX_CONTENT, false, (runtime.ComposerImpl) composer);
                ((runtime.ComposerImpl) composer).startReplaceGroup(-1323940314);
                int keyHash = ((runtime.ComposerImpl) composer).compoundKeyHash;
                runtime.LocalMap localMap = ((runtime.ComposerImpl) composer).currentLocalMap();
                nodes.UiNode.COMPANION.getClass();
                nodes.NodeConstructor nodeConstructor = nodes.NodeOps.CONSTRUCTOR;
                composables.ComposableBlock materializer = androidx.compose.ui.layout.a_2.j(clickableModifier);
                // The node can only be built with a NodeApplier. Any other applier reaches
                // invalidApplier and a throw, so nothing below it runs.
                if (!(((runtime.ComposerImpl) composer).applier instanceof runtime.NodeApplier)) {
                    updaters.NodeUpdater.invalidApplier();
                    throw null;
                }
                ((runtime.ComposerImpl) composer).startReusableNode();
                // A new layout node is created while inserting. Otherwise the node already in
                // place is reused.
                if (((runtime.ComposerImpl) composer).inserting) {
                    ((runtime.ComposerImpl) composer).createNode(nodeConstructor);
                } else {
                    ((runtime.ComposerImpl) composer).useNode();
                }
                updaters.NodeUpdater.set((runtime.ComposerImpl) composer, measurePolicy, nodes.NodeOps.SET_MEASURE_POLICY);
                updaters.NodeUpdater.set((runtime.ComposerImpl) composer, localMap, nodes.NodeOps.SET_LOCALS);
                nodes.KeyHashSetter keyHashSetter = nodes.NodeOps.SET_KEY_HASH;
                // The key hash is pushed to the node only when inserting or when it differs from
                // the remembered value.
                if (((runtime.ComposerImpl) composer).inserting || !checks.Checks.areEqual(((runtime.ComposerImpl) composer).rememberedValue(), keyHash)) {
                    groups.GroupOps.updateKeyHash(keyHash, (runtime.ComposerImpl) composer, keyHash, keyHashSetter);
                }
                runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                content.ContentOps.invokeMaterialized(0, materializer, new ComposerWrapper(composerImpl), composerImpl, 2058660585);
                BookPagesData bookPagesData = this.pagesData;
                // The content depends on the runtime type of the page data. The last branch opens
                // and closes an empty group, so other types get an empty box.
                if (bookPagesData instanceof BookImageListPagesData) {
                    composerImpl.startReplaceGroup(-806060653);
                    BookThumbnailKt._access$ImageContent_TDGSqEk(((BookImageListPagesData) bookPagesData).getPageData().get(pageIndex), pageIndex, size, composerImpl, 0);
                    composerImpl.endGroup(false);
                } else if (bookPagesData instanceof BookPdfPagesData) {
                    composerImpl.startReplaceGroup(-806060298);
                    PdfPages pages = this.thumbnailViewData.getPages();
                    // The pages or a single page may be null, and either case leaves the box
                    // empty. Each nested group is opened and closed inside the same null check, so
                    // the groups still balance.
                    if (pages != null) {
                        PdfPages.Page page = pages.getPage(pageIndex);
                        composerImpl.startReplaceGroup(-806060154);
                        if (page != null) {
                            composerImpl.startReplaceGroup(-1507433884);
                            // a zero size is not rendered
                            if (!units.DpOps.dpEquals(size, 0)) {
                                // The page's own size is looked up by page index in the PDF page
                                // data and passed along with the display size.
                                BookThumbnailKt._access$PdfContent_rAjV9yQ(page, size, ((BookPdfPagesData) bookPagesData).getPageSize(pageIndex), composerImpl, 512);
                            }
                            composerImpl.endGroup(false);
                            Unit unit = Unit.INSTANCE;
                        }
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-806059556);
                    composerImpl.endGroup(false);
                }
                // These two calls close what the box and the page branch opened, and they must
                // stay in step with the start calls above.
                groups.GroupOps.endNodeGroups(composerImpl, false, true, false, false);
                composerImpl.endGroup(false);
            }
        } else {
            ((runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
