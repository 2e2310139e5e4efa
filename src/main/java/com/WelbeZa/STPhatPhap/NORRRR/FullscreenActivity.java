/*
 * Switches a fullscreen layout between shown and hidden. show sets layout flags and schedules
 * showRunnable; hide hides the action bar and the controls and schedules hideRunnable. Each
 * cancels the other's pending post first. The visible flag picks which one toggle calls, and
 * onPostCreate triggers delayedHideRunnable 100 ms after creation.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.WelbeZa.STPhatPhap.R;

public class FullscreenActivity extends AppCompatActivity {

    private boolean visible;
    /**
     * Created with the activity on the main thread, so every posted runnable runs on the main
     * looper.
     */
    private final Handler handler = new Handler();
    View controlsView;
    View contentView;

    private final Runnable hideRunnable = new FullscreenHideRunnable(this);
    private final Runnable showRunnable = new FullscreenShowRunnable(this);

    @SuppressLint("InlinedApi")
    private void show() {
        contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        visible = true;
        // Cancelling the pending hide first stops a quick toggle from leaving both runnables
        // queued.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(showRunnable, 300L);
    }

    final void hide() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        controlsView.setVisibility(View.GONE);
        visible = false;

        handler.removeCallbacks(showRunnable);
        handler.postDelayed(hideRunnable, 300L);
    }

    final void toggle() {
        if (visible) {
            hide();
        } else {
            show();
        }
    }

    private final Runnable delayedHideRunnable = new FullscreenDelayedHideRunnable(this);

    void delayedHide(int delayMillis) {
        // Removing first leaves only the latest request pending; a call with 100 followed by one
        // with 3000 leaves a single post 3000 ms out.
        handler.removeCallbacks(delayedHideRunnable);
        handler.postDelayed(delayedHideRunnable, delayMillis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreen2);

        visible = true;
        controlsView = findViewById(R.id.fullscreen_content_controls);
        contentView = findViewById(R.id.fullscreen_content);

        contentView.setOnClickListener(new FullscreenClickListener(this));
        findViewById(R.id.dummy_button).setOnTouchListener(touchListener);
    }

    /**
     * Field initializers run before onCreate, so this listener exists when onCreate attaches it,
     * although it is declared later.
     */
    private final View.OnTouchListener touchListener = new FullscreenTouchListener(this);

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        delayedHide(100);
    }
}
