/*
 * Draws one page from its index, width and height, choosing the drawer by the runtime class of
 * pageData. i works out flag bits for the three inputs. When those bits match the skip pattern and
 * $composer's B() returns true, Q() is called instead of drawing. Otherwise drawing happens only
 * when both sizes are positive.
 */
package ebook.reader;

import kotlin.Unit;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;

public final class PageDataContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function5 {
    public final BookPagesData pageData;

    public PageDataContent(BookPagesData pageData) {
        super(5);
        this.pageData = pageData;
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2, Object p3, Object p4) {
        int pageIndex = ((Number) p0).intValue();
        float width = ((k1.e_2) p1).X;
        float height = ((k1.e_2) p2).X;
        l0.n_2 $composer = (l0.n_2) p3;
        int $changed = ((Number) p4).intValue();
        int i;
        // Each input owns a three-bit slot (14, 112, 896). A slot left at 0 in $changed is filled
        // by asking $composer, with the value scaled by 8 per slot; e.g. pageIndex gets 4 when
        // e(pageIndex) is true and 2 otherwise.
        if (($changed & 14) == 0) {
            i = (((l0.r_2) $composer).e(pageIndex) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= ((l0.r_2) $composer).d(width) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= ((l0.r_2) $composer).d(height) ? 256 : 128;
        }
        l0.r_2 composerImpl;
        // With $changed = 1024 and every check false, i = 1024|2|16|128 = 1170, which matches. If
        // e(pageIndex) is true instead, i = 1172, which masks to 1168, so the page is drawn.
        if ((i & 5851) == 1170 && (composerImpl = (l0.r_2) $composer).B()) {
            composerImpl.Q();
        } else {
            float zero = 0;
            // Pages are only drawn once both dimensions are known
            if (Float.compare(width, zero) > 0 && Float.compare(height, zero) > 0) {
                BookPagesData pageData = this.pageData;
                if (pageData instanceof BookImageListPagesData) {
                    l0.r_2 composer3 = (l0.r_2) $composer;
                    composer3.W(-494031607);
                    // Shifting by 3 moves each slot up by one position and 8 fills the pageData
                    // slot; e.g. i = 146 gives 16|128|1024|8 = 1176.
                    int shifted = i << 3;
                    BookReaderKt._access$ImageContent_T43hY1o((BookImageListPagesData) pageData, pageIndex, width, height, composer3,
                            shifted & 112 | 8 | shifted & 896 | shifted & 7168);
                    composer3.t(false);
                } else if (pageData instanceof BookPdfPagesData) {
                    l0.r_2 composer3 = (l0.r_2) $composer;
                    composer3.W(-494031479);
                    int shifted = i << 3;
                    BookReaderKt._access$PdfContent_T43hY1o((BookPdfPagesData) pageData, pageIndex, width, height, composer3,
                            shifted & 112 | 8 | shifted & 896 | shifted & 7168);
                    composer3.t(false);
                } else {
                    l0.r_2 composer3 = (l0.r_2) $composer;
                    // An unknown pageData class draws nothing, but W and t(false) are still
                    // called, keeping that pair matched in every branch.
                    composer3.W(-494031380);
                    composer3.t(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
