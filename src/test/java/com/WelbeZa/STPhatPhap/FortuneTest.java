/*
 * Drives the fortune draw and its result page, moving the main looper's clock by hand so each
 * timed step can be seen. A tap starts a draw that swaps the stick's picture with one sound a swap
 * and then shows a zooming result. Once the result hides, the draw opens the result page, which
 * loads one bundled, numbered HTML fortune and changes its text zoom in steps of ten.
 */
package com.WelbeZa.STPhatPhap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.ImageView;

import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityXinXamQuanAm;
import com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap.ActivityKetQuaXinXamPhatPhap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class FortuneTest {
    @Test
    public void drawShufflesTheSticksThenOpensTheResult() {
        // The sound as a device would have it: 100 ms long
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.WelbeZa.STPhatPhap/" + R.raw.sound),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        // Every MediaPlayer the draw creates is collected, so the number made and each one's final
        // state can be checked afterwards.
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        ActivityXinXamQuanAm draw = Host.open(ActivityXinXamQuanAm.class);
        ImageView stick = draw.findViewById(R.id.xinxam);
        ImageView result = draw.findViewById(R.id.xamketqua);

        stick.performClick();
        // The stick stops taking taps as soon as the draw starts, before any time passes.
        assertFalse(stick.isClickable());
        idleFor(1000);
        // The picture at 1000 ms and the one at 1300 ms must differ, which shows the stick is
        // still being swapped mid-draw.
        int shown = shadowOf(stick.getDrawable()).getCreatedFromResId();
        idleFor(300);
        assertTrue(shown != shadowOf(stick.getDrawable()).getCreatedFromResId());

        // By 6300 ms after the tap the draw is over: the stick takes taps again and the result
        // shows with its scale animation.
        idleFor(5000);
        assertTrue(stick.isClickable());
        assertEquals(View.VISIBLE, result.getVisibility());
        assertTrue(shadowOf(result).getAnimations().get(0) instanceof ScaleAnimation);
        // one sound a tick, about 20 ticks
        assertTrue("sounds: " + sounds.size(), sounds.size() >= 19);
        // each player is let go once its sound has played
        for (ShadowMediaPlayer sound : sounds) {
            // END is the state a player reaches after release().
            assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        }
        assertEquals(null, shadowOf(draw).getNextStartedActivity());

        // By 8300 ms the result is hidden and the result page has been started.
        idleFor(2000);
        assertEquals(View.GONE, result.getVisibility());
        Intent opened = shadowOf(draw).getNextStartedActivity();
        assertEquals(ActivityKetQuaXinXamPhatPhap.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void resultPageShowsABundledFortuneAndZooms() throws Exception {
        ActivityKetQuaXinXamPhatPhap page = Host.open(ActivityKetQuaXinXamPhatPhap.class);
        WebView web = page.findViewById(R.id.wvtruyen);
        // Group 1 is the path under the assets folder and group 2 the fortune's number.
        Matcher url = Pattern.compile("file:///android_asset/(XinXam/(\\d+)\\.htm)").matcher(shadowOf(web).getLastLoadedUrl());
        assertTrue(url.matches());
        assertTrue(Integer.parseInt(url.group(2)) < 100);
        // open throws if no such asset exists, so this proves the chosen number has a bundled
        // file.
        page.getAssets().open(url.group(1)).close();

        // Zoom starts at 320 and moves by 10 a tap: in gives 330, then two outs give 310.
        assertEquals(320, web.getSettings().getTextZoom());
        page.findViewById(R.id.zoomin).performClick();
        assertEquals(330, web.getSettings().getTextZoom());
        page.findViewById(R.id.zoomout).performClick();
        page.findViewById(R.id.zoomout).performClick();
        assertEquals(310, web.getSettings().getTextZoom());
    }

    /**
     * Moves the main looper's clock forward by millis, running each task that falls due.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
