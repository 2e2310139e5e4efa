/*
 * Runs the full list check on each article list, one test a screen. Each test passes the list's
 * likes file, expected row count, header, first title, a folded search term with its match count,
 * and the reader its rows open. Row counts are the articles plus the slider and header rows. The
 * last test shows that two lists keep separate like tables.
 */
package com.WelbeZa.STPhatPhap;

import static org.junit.Assert.assertEquals;

import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityBuocDauHocPhatPhap;
import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityCuocDoiDucPhat;
import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityTruyenCoDaoPhat;
import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityTruyenVeDucPhat;
import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityTruyenVeWelbeZa;
import com.WelbeZa.STPhatPhap.NORRRR.ActivityDucPhatVaPhatPhap;
import com.WelbeZa.STPhatPhap.NORRRR.ActivityTruyenVePhatPhap;
import com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap.ActivityNDKinhPhatPhatPhap;
import com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap.ActivityPhatPhapWebview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each list holds a slider and a header row before its articles, so the first article sits at
 * position 2 and its like at Datalove Id 3.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    @Before
    public void start() {
        // Every test starts from a fresh run of the splash, with the helpers' singletons dropped
        // first.
        Host.start();
    }

    @Test
    public void beginnerLessons() {
        // The 7 rows are a slider, a header and 5 articles.
        ListScreen.check(ActivityBuocDauHocPhatPhap.class, "buocdauhocphatphap.sqlite", 7,
                "Bước Đầu Học Phật Pháp", "Đức Phật là ai?", "phat", 1, ActivityNDKinhPhatPhatPhap.class);
    }

    @Test
    public void lifeOfTheBuddha() {
        // The 187 rows are a slider, a header and 185 articles.
        ListScreen.check(ActivityCuocDoiDucPhat.class, "cuocdoiducphat.sqlite", 187,
                "Cuộc Đời Đức Phật", "Phần 1: Đản sinh", "xuat gia", 23, ActivityNDKinhPhatPhatPhap.class);
    }

    @Test
    public void oldTales() {
        ListScreen.check(ActivityTruyenCoDaoPhat.class, "truyencodaophat.sqlite", 187,
                "Truyện Cổ Đạo Phật", "Lòng từ bi (1)", "long tu bi", 37, ActivityNDKinhPhatPhatPhap.class);
    }

    @Test
    public void storiesOfTheBuddha() {
        // This list and the next open ActivityPhatPhapWebview rather than the text reader.
        ListScreen.check(ActivityTruyenVeDucPhat.class, "truyenveducphat.sqlite", 7,
                "Truyện Về Đức Phật", "Đức Phật và người nông dân", "phat", 2, ActivityPhatPhapWebview.class);
    }

    @Test
    public void buddhismStories() {
        ListScreen.check(ActivityTruyenVeWelbeZa.class, "truyenvephatgiao.sqlite", 7,
                "Truyện Về Phật Giáo", "Ngôi chùa làng", "chu", 3, ActivityPhatPhapWebview.class);
    }

    @Test
    public void buddhaAndDharmaChapters() {
        ListScreen.check(ActivityDucPhatVaPhatPhap.class, "ducphatvaphatphap.sqlite", 47,
                "Đức Phật Và Phật Pháp", "Chương 1: Giới", "tue", 9, ActivityNDKinhPhatPhatPhap.class);
    }

    @Test
    public void lifeStoriesByIntent() {
        // Shares cuocdoiducphat.sqlite, the header and the first article with the life of the
        // Buddha, but searches by another term.
        ListScreen.check(ActivityTruyenVePhatPhap.class, "cuocdoiducphat.sqlite", 187,
                "Cuộc Đời Đức Phật", "Phần 1: Đản sinh", "niet ban", 23, ActivityNDKinhPhatPhatPhap.class);
    }

    /**
     * The old tales keep their likes apart from the life of the Buddha's: each list seeds its own
     * table, and a like on one shows on no other.
     */
    @Test
    public void oldTalesAndLifeKeepTheirOwnLikes() {
        ListScreen tales = new ListScreen(ActivityTruyenCoDaoPhat.class);
        // Position 4 is the third article, Datalove Id 5.
        tales.tapHeart(4);
        // The tales' table holds one row per list row, with the slider and header included.
        assertEquals(tales.rows(), ListScreen.likeRows("truyencodaophat.sqlite"));
        assertEquals(1, ListScreen.love("truyencodaophat.sqlite", 5));

        ListScreen life = new ListScreen(ActivityCuocDoiDucPhat.class);
        // Opening the life list seeds its own 187 rows, and its heart at position 4 still shows
        // unlove.
        assertEquals(187, ListScreen.likeRows("cuocdoiducphat.sqlite"));
        assertEquals(R.drawable.unlove, life.heartIcon(4));
    }
}
