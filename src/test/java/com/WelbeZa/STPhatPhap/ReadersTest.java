/*
 * Opens the two readers directly, with a title and body in the tieude and noidung extras as a list
 * row would send them. The text reader shows both plus a backdrop image and steps its font size by
 * 1 sp. The web reader loads the body unchanged as HTML data and steps its text zoom by 10. Both
 * show the same snackbar from their button and finish on home or back, and the last test ties the
 * banner to the ad ids the splash leaves behind.
 */
package com.WelbeZa.STPhatPhap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap.ActivityNDKinhPhatPhatPhap;
import com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap.ActivityPhatPhapWebview;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadersTest {
    private static <T extends Activity> T read(Class<T> reader, String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), reader)
                .putExtra("tieude", "Quy y Tam Bảo").putExtra("noidung", content);
        // Idles after setup so posted work is done before the views are read.
        T activity = Robolectric.buildActivity(reader, intent).setup().get();
        Host.idle();
        return activity;
    }

    private static String snackbarAfterTapping(Activity activity) {
        activity.findViewById(R.id.fab).performClick();
        Host.idle();
        // Once the snackbar is showing, its text view is found through the activity.
        return ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void textReaderShowsZoomsAndCloses() {
        ActivityNDKinhPhatPhatPhap reader = read(ActivityNDKinhPhatPhatPhap.class, "Nội dung bài đọc");
        TextView text = reader.findViewById(R.id.tvtruyen);
        assertEquals("Quy y Tam Bảo", ((TextView) reader.findViewById(R.id.tieudeacti)).getText().toString());
        assertEquals("Nội dung bài đọc", text.getText().toString());
        assertNotNull(((ImageView) reader.findViewById(R.id.backdrop)).getDrawable());

        reader.findViewById(R.id.zoomin).performClick();
        // Size in px divided by scaledDensity gives sp: one zoom in reaches 18, then two outs
        // reach 16, so the size starts at 17 and moves in steps of 1.
        assertEquals(18f, text.getTextSize() / reader.getResources().getDisplayMetrics().scaledDensity, 0.01);
        reader.findViewById(R.id.zoomout).performClick();
        reader.findViewById(R.id.zoomout).performClick();
        assertEquals(16f, text.getTextSize() / reader.getResources().getDisplayMetrics().scaledDensity, 0.01);

        assertEquals("Những Bài Sấm Giảng", snackbarAfterTapping(reader));
        // The home item in the action bar finishes the reader.
        shadowOf(reader).clickMenuItem(android.R.id.home);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void webReaderShowsHtmlZoomsAndGoesBack() {
        // '#' and '%' are the page's own text, not a URL's escapes
        String html = "<html><body><p style=\"color:#8b4513\">Chén nước đầy 100%</p></body></html>";
        ActivityPhatPhapWebview reader = read(ActivityPhatPhapWebview.class, html);
        WebView web = reader.findViewById(R.id.wvtruyen);
        // The HTML reaches loadDataWithBaseURL exactly as given.
        assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);

        reader.findViewById(R.id.zoomin).performClick();
        // One zoom in gives 330 and two outs give 310, so zoom starts at 320 and moves by 10.
        assertEquals(330, web.getSettings().getTextZoom());
        reader.findViewById(R.id.zoomout).performClick();
        reader.findViewById(R.id.zoomout).performClick();
        assertEquals(310, web.getSettings().getTextZoom());

        assertEquals("Những Bài Sấm Giảng", snackbarAfterTapping(reader));
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void bannerShowsOnlyWithAdIds() {
        // reset empties adIds without running the splash, so the banner area is hidden and empty.
        Host.reset();
        LinearLayout unit = read(ActivityNDKinhPhatPhatPhap.class, "").findViewById(R.id.unitquangcao);
        assertEquals(View.GONE, unit.getVisibility());
        assertEquals(0, unit.getChildCount());

        // start runs the splash, which fills adIds, and the next reader then places an AdView in
        // the banner area.
        Host.start();
        unit = read(ActivityNDKinhPhatPhatPhap.class, "").findViewById(R.id.unitquangcao);
        assertEquals(View.VISIBLE, unit.getVisibility());
        assertTrue(unit.getChildAt(0) instanceof AdView);
    }
}
