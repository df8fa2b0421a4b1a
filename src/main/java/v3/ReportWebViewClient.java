/*
 * Lays the loaded report out at A4 width, slices it into as many A4 pages as its height needs, and
 * writes them to a PDF in the cache folder. Only when that write succeeds is the file passed on to
 * the share action.
 */
package v3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import app.work.progress.ForegroundOrShareAction;

/**
 * Once the filled report page has loaded in the offscreen WebView, draws it onto A4 pages of a PDF
 * named after the shift in the cache folder and hands the file to the share (ForegroundOrShareAction
 * kind 1).
 */
public final class ReportWebViewClient extends WebViewClient {
    /** A4 in PDF points (1/72 inch). */
    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;

    public final String fileName;
    public final Context context;
    public final Activity host;

    public ReportWebViewClient(String fileName, Context context, Activity host) {
        this.fileName = fileName;
        this.context = context;
        this.host = host;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The width is fixed at one page and the height left unspecified, so the measured height
        // is the full content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(PAGE_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A short report still gets one full page.
        int contentHeight = Math.max(view.getMeasuredHeight(), PAGE_HEIGHT);
        view.layout(0, 0, PAGE_WIDTH, contentHeight);
        PdfDocument document = new PdfDocument();
        // Ceiling division: a height of 1700 gives (1700 + 841) / 842 = 3 pages.
        int pages = (contentHeight + PAGE_HEIGHT - 1) / PAGE_HEIGHT;
        for (int index = 0; index < pages; index++) {
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, index + 1).create());
            Canvas canvas = page.getCanvas();
            // Shifts the drawing up so page index 1 shows the content from y = 842 on.
            canvas.translate(0, -index * PAGE_HEIGHT);
            view.draw(canvas);
            document.finishPage(page);
        }
        File file = new File(this.context.getCacheDir(), this.fileName + ".pdf");
        ParcelFileDescriptor descriptor = null;
        try {
            // Truncation replaces any earlier file with the same shift name.
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
            document.writeTo(new FileOutputStream(descriptor.getFileDescriptor()));
        } catch (IOException e) {
            // On a write failure the descriptor is closed and the error is rethrown, so no share
            // happens.
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw new UncheckedIOException(e);
        } finally {
            document.close();
        }
        // The still-open descriptor goes to the share action; it is not closed here.
        new ForegroundOrShareAction(descriptor, this.context, file, this.host).invoke();
    }
}
