/*
 * Renders a PDF from the app's assets as a scrolling column of bitmaps. It copies the asset named
 * by the static JeModelPaper.url into the cache directory, opens that copy with PdfRenderer, and
 * adds one ImageView per page. JeModelPaper.url must name an existing asset before launch: a
 * missing asset raises an IOException, which is logged and closes the activity.
 */
package com.rennemex.rrbjemodelpaper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows every page of the asset named by JeModelPaper.url, rendered to the screen's width, in a
 * scrolling column.
 */
public class ShowPdf1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showpdf1);
        LinearLayout pages = findViewById(R.id.pages);
        try {
            // PdfRenderer needs a seekable file descriptor, which an asset stream is not.
            File file = new File(getCacheDir(), JeModelPaper.url);
            InputStream in = getAssets().open(JeModelPaper.url);
            // FileOutputStream truncates, so a copy left in the cache by an earlier visit to the
            // same paper is overwritten rather than appended to.
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();

            PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // Height keeps the page's aspect ratio in integer arithmetic. For example, a 612 x
                // 792 page on a 1080-pixel-wide screen gives 1080 * 792 / 612 = 1397 (1397.6
                // truncated).
                Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                // Pages are drawn with no background of their own.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage call.
                page.close();
                ImageView view = new ImageView(this);
                view.setAdjustViewBounds(true);
                view.setImageBitmap(bitmap);
                pages.addView(view);
            }
            renderer.close();
        } catch (IOException e) {
            Log.e("ShowPdf1", "cannot open " + JeModelPaper.url, e);
            // Finishing returns the user to the list instead of leaving an empty column of pages.
            finish();
        }
    }
}
