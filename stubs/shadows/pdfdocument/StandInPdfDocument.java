// Stands in for the native part of Android's PdfDocument (a PDF writer, which does not run under
// Robolectric): this shadow, named in robolectric.properties, gives each started page a canvas on a
// bitmap of the page's size and writes the finished pages as a PDF, one page each with its MediaBox
// and the page's drawing as an RGB image.
package pdfdocument;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfDocument.class)
public class StandInPdfDocument {
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> drawings = new ArrayList<>();
    private PdfDocument.Page current;
    private Bitmap currentDrawing;
    private boolean closed;

    @Implementation
    protected void __constructor__() {}

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        throwIfClosed();
        if (current != null) throw new IllegalStateException("Current page not finished!");
        if (info == null) throw new IllegalArgumentException("page cannot be null");
        // Each page is drawn onto a bitmap, so writeTo emits it as a single RGB image at one pixel
        // per point. Android's PdfDocument instead writes the page's vector drawing and text.
        currentDrawing = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        currentDrawing.eraseColor(android.graphics.Color.WHITE);
        current = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
            ClassParameter.from(Canvas.class, new Canvas(currentDrawing)),
            ClassParameter.from(PdfDocument.PageInfo.class, info));
        return current;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        throwIfClosed();
        if (page == null || page != current) throw new IllegalStateException("invalid page");
        pages.add(page.getInfo());
        drawings.add(currentDrawing);
        current = null;
        ReflectionHelpers.callInstanceMethod(page, "finish");
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return Collections.unmodifiableList(pages);
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        throwIfClosed();
        if (current != null) throw new IllegalStateException("Current page not finished!");
        // Objects: 1 catalog, 2 page tree, then per page its page, contents and image.
        List<byte[]> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
        objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(ascii("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>"));
        for (int i = 0; i < pages.size(); i++) {
            int w = pages.get(i).getPageWidth(), h = pages.get(i).getPageHeight(), page = 3 + 3 * i;
            objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Contents " + (page + 1)
                + " 0 R /Resources << /XObject << /Im0 " + (page + 2) + " 0 R >> >> >>"));
            objects.add(stream("", ascii("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q")));
            objects.add(stream("/Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode ", rgb(drawings.get(i))));
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write(ascii("%PDF-1.4\n"));
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.size());
            pdf.write(ascii((i + 1) + " 0 obj\n"));
            pdf.write(objects.get(i));
            pdf.write(ascii("\nendobj\n"));
        }
        int xref = pdf.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
            .append(xref).append("\n%%EOF\n");
        pdf.write(ascii(table.toString()));
        out.write(pdf.toByteArray());
        out.flush();
    }

    @Implementation
    protected void close() {
        if (current != null) throw new IllegalStateException("Current page not finished!");
        closed = true;
    }

    @Implementation
    protected void finalize() {}

    private void throwIfClosed() {
        if (closed) throw new IllegalStateException("document is closed!");
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] stream(String dictionary, byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ascii("<< " + dictionary + "/Length " + data.length + " >>\nstream\n"));
        out.write(data);
        out.write(ascii("\nendstream"));
        return out.toByteArray();
    }

    /** The drawing's pixels, top row first, as deflated RGB bytes. */
    private static byte[] rgb(Bitmap drawing) throws IOException {
        int w = drawing.getWidth(), h = drawing.getHeight();
        int[] pixels = new int[w * h];
        drawing.getPixels(pixels, 0, w, 0, 0, w, h);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(out)) {
            for (int pixel : pixels) {
                deflate.write(pixel >> 16 & 0xff);
                deflate.write(pixel >> 8 & 0xff);
                deflate.write(pixel & 0xff);
            }
        }
        return out.toByteArray();
    }
}
