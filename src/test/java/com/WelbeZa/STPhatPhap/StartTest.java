package com.WelbeZa.STPhatPhap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.WelbeZa.STPhatPhap.ui.CardPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheSixCardScreen() {
        SplashActivityPhatPhap splash = Robolectric.buildActivity(SplashActivityPhatPhap.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, SplashActivityPhatPhap.adIds.size());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        CardPagerAdapter cards = (CardPagerAdapter) pager.getAdapter();
        assertEquals(6, cards.getCount());
        String[] titles = {"Bước Đầu Học Phật Pháp", "Cuộc Đời Đức Phật", "Truyện Cổ Đạo Phật",
                "Truyện Về Đức Phật", "Truyện Về Phật Giáo", "Xin Xăm Quan Âm"};
        for (int i = 0; i < 6; i++) {
            pager.setCurrentItem(i, false);
            TextView title = cards.getCardView(i).findViewById(R.id.titleTextView);
            assertEquals(titles[i], title.getText().toString());
        }
    }
}
