/*
 * Enlarges the passage text by 1 sp per tap and keeps the size in the activity's textSize field,
 * which both zoom buttons share, so 17 becomes 18.
 */
package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import android.view.View;
import android.widget.TextView;

class KinhZoomInListener implements View.OnClickListener {
    final ActivityNDKinhPhatPhatPhap activity;
    final TextView textView;
    KinhZoomInListener(ActivityNDKinhPhatPhatPhap activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }
    @Override
    public void onClick(View view) {
        activity.textSize+=1;
        textView.setTextSize(activity.textSize);
    }
}
