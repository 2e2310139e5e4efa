/*
 * Checks four template screens. The fullscreen screen hides its controls and action bar soon after
 * it starts, then sets the fullscreen UI flag. A tap toggles them, and a touch on its button
 * schedules a hide about three seconds later. The other three screens are checked only for their
 * layout text, their tabs with fragment and snackbar, and the title written for the chosen bottom
 * navigation item.
 */
package com.WelbeZa.STPhatPhap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.WelbeZa.STPhatPhap.NORRRR.FullscreenActivity;
import com.WelbeZa.STPhatPhap.NORRRR.Main2Activity;
import com.WelbeZa.STPhatPhap.NORRRR.Main3Activity;
import com.WelbeZa.STPhatPhap.NORRRR.Main4Activity;
import com.WelbeZa.STPhatPhap.NORRRR.ui.main.SectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TemplateScreensTest {
    /**
     * Moves the main looper's clock forward, running the tasks that fall due.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void fullscreenHidesThenTogglesOnTap() {
        FullscreenActivity screen = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        View controls = screen.findViewById(R.id.fullscreen_content_controls);
        View content = screen.findViewById(R.id.fullscreen_content);
        assertEquals(View.VISIBLE, controls.getVisibility());
        // Within 100 ms the controls are gone and the action bar is hidden.
        idleFor(100);
        assertEquals(View.GONE, controls.getVisibility());
        assertFalse(screen.getSupportActionBar().isShowing());
        // The fullscreen flag on the content view follows after a further 300 ms.
        idleFor(300);
        assertTrue((content.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);

        // A tap shows the controls and action bar again within 300 ms, and the next tap hides the
        // controls at once.
        content.performClick();
        idleFor(300);
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertTrue(screen.getSupportActionBar().isShowing());
        content.performClick();
        assertEquals(View.GONE, controls.getVisibility());

        content.performClick();
        idleFor(300);
        long now = SystemClock.uptimeMillis();
        // A down touch on dummy_button schedules a hide: the controls are still visible at 2900 ms
        // and gone by 3100 ms.
        screen.findViewById(R.id.dummy_button).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idleFor(2900);
        assertEquals(View.VISIBLE, controls.getVisibility());
        idleFor(200);
        assertEquals(View.GONE, controls.getVisibility());
    }

    @Test
    public void main2ShowsItsLayout() {
        Main2Activity screen = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The layout's first child under the content frame is a TextView.
        assertEquals("Phật Pháp", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void main3HasTwoTabsOfSectionsAndASnackbar() {
        Main3Activity screen = Robolectric.buildActivity(Main3Activity.class).setup().get();
        // Idles so the pager's first fragment is created and has its view.
        Host.idle();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Tab 1", tabs.getTabAt(0).getText().toString());
        assertEquals("Tab 2", tabs.getTabAt(1).getText().toString());
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertTrue(screen.getSupportFragmentManager().getFragments().get(0) instanceof SectionFragment);
        assertNotNull(screen.getSupportFragmentManager().getFragments().get(0).getView());
        assertEquals(0, pager.getCurrentItem());

        // The fab shows the template's snackbar text.
        screen.findViewById(R.id.fab).performClick();
        Host.idle();
        assertEquals("Replace with your own action", ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void main4WritesTheChosenItemsTitle() {
        Main4Activity screen = Robolectric.buildActivity(Main4Activity.class).setup().get();
        BottomNavigationView nav = screen.findViewById(R.id.nav_view);
        assertEquals(3, nav.getMenu().size());
        // Selecting the second item writes its title into message.
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        assertEquals("Dashboard", ((TextView) screen.findViewById(R.id.message)).getText().toString());
    }
}
