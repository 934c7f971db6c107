/*
 * Robolectric tests that drive the app through MainActivity. They check the list's 16 rows, the
 * item clicks that set JeModelPaper.url and start ShowPdf1, and the footer height across screen
 * heights and one rotation. PdfRenderer and the ads classes run against the classes under stubs,
 * so pages come out plain white and banners are empty views. The checks therefore cover counts,
 * sizes and file contents, not drawn pixels.
 */
package com.rennemex.rrbjemodelpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsFifteenPapersThenTheBlankRow() {
        // setup() takes the activity through create, start, resume and visible, so by this point
        // the fragment added in onCreate has put its list in place.
        ListView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        assertEquals(16, adapter.getCount());
        for (int i = 0; i < 16; i++) {
            View row = adapter.getView(i, null, list);
            TextView name = row.findViewById(R.id.textView);
            ImageView icon = row.findViewById(R.id.imageView);
            // Rows 0 to 14 read "RRB JE Previous Paper 1" through "... 15"; row 15 is a filler
            // with empty text. trim() tolerates padding around the label.
            assertEquals(i < 15 ? "RRB JE Previous Paper " + (i + 1) : "", name.getText().toString().trim());
            // getCreatedFromResId tells which drawable resource the icon was loaded from.
            assertEquals(i < 15 ? R.drawable.openbook : R.drawable.blank, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingAPaperOpensItsPdfAndTheBlankRowNothing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // Position 9 gives paper10.pdf, which shows the file number is pos + 1 and not a
        // zero-padded index.
        for (int pos : new int[] {0, 9}) {
            // A null view still reaches the list's OnItemClickListener with the given position and
            // id.
            list.performItemClick(null, pos, pos);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShowPdf1.class.getName(), intent.getComponent().getClassName());
            assertEquals("paper" + (pos + 1) + ".pdf", JeModelPaper.url);

            // Robolectric only records started activities, so the viewer is built from the
            // captured intent.
            ShowPdf1 viewer = Robolectric.buildActivity(ShowPdf1.class, intent).setup().get();
            // ISO-8859-1 maps every byte to one char, so the copied file can be searched for the
            // title literal it carries.
            String shown = new String(Files.readAllBytes(new File(viewer.getCacheDir(), JeModelPaper.url).toPath()), StandardCharsets.ISO_8859_1);
            assertTrue(shown.contains("(RRB JE Previous Paper " + (pos + 1) + ")"));
            LinearLayout pages = viewer.findViewById(R.id.pages);
            // The shadow renderer counts page objects, so one child means each asset has exactly
            // one page.
            assertEquals(1, pages.getChildCount());
            // One page, US Letter (612 x 792), drawn to the screen's width.
            Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
            int width = viewer.getResources().getDisplayMetrics().widthPixels;
            assertEquals(width, page.getWidth());
            // For example, a 320-pixel-wide screen would give 320 * 792 / 612 = 414 (414.1
            // truncated).
            assertEquals(width * 792 / 612, page.getHeight());
        }
        list.performItemClick(null, 15, 15);
        // The filler row starts nothing, so no intent is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void footerFitsTheScreenHeightAndKeepsOneBannerAfterRotation() {
        // Same width, three heights. The banner heights follow the smart-banner rule: 32dp up to
        // 400dp of height, 50dp up to 720dp, 90dp above. At xhdpi one dp is two pixels, so 2 *
        // bannerDp is the expected footer height in pixels.
        String[] screens = {"w320dp-h380dp-xhdpi", "w320dp-h600dp-xhdpi", "w320dp-h800dp-xhdpi"};
        int[] bannerDp = {32, 50, 90};
        ActivityController<MainActivity> controller = null;
        for (int i = 0; i < screens.length; i++) {
            RuntimeEnvironment.setQualifiers(screens[i]);
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            RelativeLayout footer = controller.get().findViewById(R.id.footer);
            assertEquals(2 * bannerDp[i], footer.getLayoutParams().height);
        }
        // Landscape turns the tall screen 320dp high: sized again, with the old banner replaced.
        RuntimeEnvironment.setQualifiers("+land");
        // Because the manifest declares rotations as handled, Robolectric calls
        // onConfigurationChanged on the same activity instead of recreating it, so this footer
        // already held a banner.
        controller.configurationChange();
        RelativeLayout footer = controller.get().findViewById(R.id.footer);
        assertEquals(2 * 32, footer.getLayoutParams().height);
        // A second banner added beside the first would make this 2.
        assertEquals(1, footer.getChildCount());
        assertTrue(footer.getChildAt(0) instanceof AdView);
    }
}
