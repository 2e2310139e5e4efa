/*
 * Checks the launch path: the splash opens MainActivity after leaving two ad ids and the bundled
 * databases in place. MainActivity's pager shows six cards, whose titles and click targets are
 * checked in order. Each card is brought into view before it is read or tapped.
 */
package com.WelbeZa.STPhatPhap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityBuocDauHocPhatPhap;
import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityCuocDoiDucPhat;
import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityTruyenCoDaoPhat;
import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityTruyenVeDucPhat;
import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityTruyenVeWelbeZa;
import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityXinXamQuanAm;
import com.WelbeZa.STPhatPhap.ui.CardPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheSixCardScreen() {
        // The test only resets here, so the splash below is the first to run in it.
        Host.reset();
        SplashActivityPhatPhap splash = Robolectric.buildActivity(SplashActivityPhatPhap.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, SplashActivityPhatPhap.adIds.size());
        // These databases carry a .jpg name in the app's database folder, and the counts are their
        // table rows.
        assertEquals(5, Host.query("BuocDauHocPhatPhap.jpg", "SELECT COUNT(*) FROM BuocDauHocPhatPhap"));
        assertEquals(185, Host.query("TruyenCoWelbeZa.jpg", "SELECT COUNT(*) FROM Content"));
        assertEquals(5, Host.query("TruyenVeDucPhat.jpg", "SELECT COUNT(*) FROM TruyenPhatPhap"));

        // MainActivity is built from the intent the splash started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        CardPagerAdapter cards = (CardPagerAdapter) pager.getAdapter();
        assertEquals(6, cards.getCount());
        String[] titles = {"Bước Đầu Học Phật Pháp", "Cuộc Đời Đức Phật", "Truyện Cổ Đạo Phật",
                "Truyện Về Đức Phật", "Truyện Về Phật Giáo", "Xin Xăm Quan Âm"};
        for (int i = 0; i < 6; i++) {
            // Moving to the page without smooth scroll makes that card current at once.
            pager.setCurrentItem(i, false);
            TextView title = cards.getCardView(i).findViewById(R.id.titleTextView);
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void eachCardOpensItsScreen() {
        Class<?>[] screens = {ActivityBuocDauHocPhatPhap.class, ActivityCuocDoiDucPhat.class,
                ActivityTruyenCoDaoPhat.class, ActivityTruyenVeDucPhat.class, ActivityTruyenVeWelbeZa.class,
                ActivityXinXamQuanAm.class};
        MainActivity main = Host.open(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        CardPagerAdapter cards = (CardPagerAdapter) pager.getAdapter();
        for (int i = 0; i < 6; i++) {
            pager.setCurrentItem(i, false);
            cards.getCardView(i).performClick();
            // Cards open their screens in the order of screens: position 1 opens
            // ActivityCuocDoiDucPhat and position 2 opens ActivityTruyenCoDaoPhat, the classes
            // SecondCardAction and ThirdCardAction start.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
