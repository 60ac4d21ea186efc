// Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker), written
// from this app's calls only. The dialog shared by the pickers: a title above the
// wheels, with OK and cancel; OK hands the picked values on.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class PickerDialog {
    private final TextView titleView;
    private final AlertDialog dialog;

    protected PickerDialog(Activity activity, View wheels) {
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        titleView.setPadding(pad, pad, pad, pad / 2);
        FrameLayout body = new FrameLayout(activity);
        body.setPadding(pad, 0, pad, 0);
        body.addView(wheels);
        dialog = new AlertDialog.Builder(activity)
                .setCustomTitle(titleView)
                .setView(body)
                .setPositiveButton(android.R.string.ok, (d, which) -> onOk())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void show() {
        dialog.show();
    }

    /** Called when OK is pressed. */
    protected abstract void onOk();
}
