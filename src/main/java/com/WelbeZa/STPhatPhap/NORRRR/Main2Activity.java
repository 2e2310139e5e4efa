/*
 * Displays the activity_main2 layout and does nothing else.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.WelbeZa.STPhatPhap.R;

public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }
}
