// Stands in for Android's PdfRenderer (a renderer, which does not run under Robolectric): this shadow,
// named in robolectric.properties, reads the real page count and page sizes of the PDF file (its page
// objects and their MediaBox) and renders each page as a plain white page of that size.
package pdfrenderer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Counts pages and sizes them from the file's raw text with patterns, without parsing PDF
 * structure; a page with no MediaBox of its own takes the first one found in the file, or else US
 * Letter.
 */
@Implements(PdfRenderer.class)
public class StandInPdfRenderer {
    private static final Pattern OBJECT = Pattern.compile("\\d+\\s+\\d+\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX =
        Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    /** US Letter in points, for a page that names no MediaBox. */
    private static final int[] DEFAULT_SIZE = {612, 792};

    @RealObject private PdfRenderer realRenderer;
    private final List<int[]> pageSizes = new ArrayList<>();
    private boolean closed;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        String text = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        int[] inherited = mediaBox(text, DEFAULT_SIZE);
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            String body = object.group(1);
            if (PAGE.matcher(body).find()) {
                pageSizes.add(mediaBox(body, inherited));
            }
        }
    }

    private static int[] mediaBox(String text, int[] fallback) {
        Matcher box = MEDIA_BOX.matcher(text);
        if (!box.find()) return fallback;
        double width = Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1));
        double height = Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2));
        return new int[] {(int) Math.round(Math.abs(width)), (int) Math.round(Math.abs(height))};
    }

    @Implementation
    protected int getPageCount() {
        return pageSizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (closed) throw new IllegalStateException("Already closed");
        if (index < 0 || index >= pageSizes.size()) throw new IllegalArgumentException("Invalid page index");
        // Unlike Android's PdfRenderer, which throws IllegalStateException while another page is
        // still open, this stub opens any number of pages at once.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
            ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        closed = true;
    }

    /** A page of the stand-in: the size its MediaBox gives, drawn as a plain white page. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private int[] size;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            StandInPdfRenderer document = Shadow.extract(renderer);
            this.size = document.pageSizes.get(index);
            this.index = index;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            // Fills the whole bitmap white, ignoring the clip, transform and render mode, whereas
            // Android draws the page's content.
            destination.eraseColor(Color.WHITE);
        }

        @Implementation
        protected void close() {}
    }
}
