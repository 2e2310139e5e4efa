/*
 * Shrinks the passage text by 1 sp per tap through the activity's shared textSize field, so 17
 * becomes 16.
 */
package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import android.view.View;
import android.widget.TextView;

class KinhZoomOutListener implements View.OnClickListener {
    final ActivityNDKinhPhatPhatPhap activity;
    final TextView textView;
    KinhZoomOutListener(ActivityNDKinhPhatPhatPhap activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }
    @Override
    public void onClick(View v) {
        activity.textSize-=1;
        textView.setTextSize(activity.textSize);
    }
}
