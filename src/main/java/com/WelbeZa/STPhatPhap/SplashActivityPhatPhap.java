/*
 * Prepares shared state on launch and then hands over to MainActivity: the three database helpers
 * copy their bundled files, and the ad id string array is loaded into the static adIds list.
 * Because adIds is static, it outlives this activity, and later screens read it from there.
 */
package com.WelbeZa.STPhatPhap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.WelbeZa.STPhatPhap.database.BeginnerDbHelper;
import com.WelbeZa.STPhatPhap.database.DevotionDbHelper;
import com.WelbeZa.STPhatPhap.database.StoryDbHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: copies the three bundled databases where their helpers open them, reads the ad
 * ids, then opens the card screen and closes.
 */
public class SplashActivityPhatPhap extends AppCompatActivity {
    /**
     * Entry 0 is the ad app id and entry 1 the banner unit id. While it is empty no screen sets
     * up a banner.
     */
    public static List<AdId> adIds = new ArrayList<>();

    /**
     * Holds one id string, which cannot change once built.
     */
    public static class AdId {
        private final String value;

        AdId(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each copy runs only while its file is missing, so a later start keeps the old file.
        try {
            // The three copies share one try block, so an IOException from one helper skips the
            // copies after it, and start-up still goes on.
            BeginnerDbHelper.getInstance(getApplicationContext()).createDatabase();
            StoryDbHelper.getInstance(getApplicationContext()).createDatabase();
            DevotionDbHelper.getInstance(getApplicationContext()).createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Clearing first keeps a second launch in the same process from appending the ids again,
        // which would double the entries.
        adIds.clear();
        for (String id : getResources().getStringArray(R.array.ad_ids)) {
            adIds.add(new AdId(id));
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
