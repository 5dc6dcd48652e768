// Stand-in for Android's PDF backend, which Robolectric lacks: a Robolectric shadow of
// android.graphics.pdf.PdfDocument that hands the drawing on to Apache PDFBox. A page's Canvas
// writes each drawText call as Helvetica text; it draws nothing else.
package lib.graphics.pdf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    private final PDDocument document = new PDDocument();
    private final PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
    private PDPageContentStream content;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) throws IOException, ReflectiveOperationException {
        PDPage pdfPage = new PDPage(new PDRectangle(pageInfo.getPageWidth(), pageInfo.getPageHeight()));
        document.addPage(pdfPage);
        final PDPageContentStream pageContent = new PDPageContentStream(document, pdfPage);
        final int height = pageInfo.getPageHeight();
        content = pageContent;
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                int color = paint.getColor();
                try {
                    pageContent.beginText();
                    pageContent.setFont(font, paint.getTextSize());
                    // Only the red, green and blue parts of the paint colour reach the page, so
                    // alpha is dropped and translucent text comes out opaque, whereas an Android
                    // Canvas blends it.
                    pageContent.setNonStrokingColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
                    pageContent.newLineAtOffset(x, height - y);
                    pageContent.showText(text);
                    pageContent.endText();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
        Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        page.setAccessible(true);
        return page.newInstance(canvas, pageInfo);
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) throws IOException {
        // The page argument is ignored here, unlike Android's PdfDocument, which throws when the
        // page passed in is not the current one.
        content.close();
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        document.save(out);
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }
}
