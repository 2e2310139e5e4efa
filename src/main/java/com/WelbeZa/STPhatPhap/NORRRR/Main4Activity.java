/*
 * Shows a bottom navigation bar and a message view; item selections go to Main4NavigationListener,
 * which is given this activity.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.WelbeZa.STPhatPhap.R;

public class Main4Activity extends AppCompatActivity {

    /**
     * Package-visible, where the navigation listener holding this activity can reach it.
     */
    TextView messageView;

    private BottomNavigationView.OnNavigationItemSelectedListener navListener = new Main4NavigationListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        messageView = findViewById(R.id.message);
        navView.setOnNavigationItemSelectedListener(navListener);

    }

}
