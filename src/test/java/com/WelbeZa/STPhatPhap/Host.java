/*
 * Shared test setup. It clears the database helpers' singletons and the splash's ad ids, runs the
 * splash screen, and opens screens with the main looper idled. It also reads single numbers back
 * out of the app's databases.
 */
package com.WelbeZa.STPhatPhap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.WelbeZa.STPhatPhap.database.BeginnerDbHelper;
import com.WelbeZa.STPhatPhap.database.DevotionDbHelper;
import com.WelbeZa.STPhatPhap.database.StoryDbHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.Normalizer;

/**
 * Starts the app as its launcher does. The host keeps static fields from test to test while each
 * test gets a fresh data folder, so the helpers' singletons are dropped first.
 */
public final class Host {
    private Host() {
    }

    public static void start() {
        reset();
        // The splash is taken through create, start and resume, so its databases and ad ids are in
        // place before any screen opens.
        Robolectric.buildActivity(SplashActivityPhatPhap.class).setup();
    }

    public static void reset() {
        try {
            for (Class<?> helper : new Class<?>[]{BeginnerDbHelper.class, StoryDbHelper.class, DevotionDbHelper.class}) {
                // A helper with no static field named instance ends in AssertionError, which fails
                // the test at once.
                java.lang.reflect.Field instance = helper.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // With adIds empty, readers show no banner until the splash runs again.
        SplashActivityPhatPhap.adIds.clear();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Runs what the screen posted while starting, so its views are filled in before the test
        // reads them.
        idle();
        return activity;
    }

    /**
     * Lowercases and drops Vietnamese accents with the JDK's Unicode tables, as a check on the
     * app's own folding.
     */
    public static String fold(String text) {
        // NFD splits each accented letter into a base letter and combining marks, which \p{M} then
        // removes: xuất becomes xuat.
        String plain = Normalizer.normalize(text.toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        // đ has no decomposition, so it is mapped by hand: đức folds to duc.
        return plain.replace('đ', 'd');
    }

    /**
     * The one number a query answers, read from a database in the app's own folder; a query with
     * no row fails.
     */
    public static long query(String database, String sql, String... args) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath(database).getPath();
        // The file is opened read-only and closed in finally, so a failed query never leaves it
        // open.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.longForQuery(db, sql, args);
        } finally {
            db.close();
        }
    }

    public static void idle() {
        // Runs only the tasks already due; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
