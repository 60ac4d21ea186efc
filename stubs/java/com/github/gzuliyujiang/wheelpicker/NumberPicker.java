// Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker), written
// from this app's calls only. A dialog with one wheel of whole numbers.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

public class NumberPicker extends PickerDialog {
    public interface OnNumberPickedListener {
        void onNumberPicked(int position, Number item);
    }

    private final NumberWheelLayout wheelLayout;
    private OnNumberPickedListener listener;

    public NumberPicker(Activity activity) {
        this(activity, new NumberWheelLayout(activity));
    }

    private NumberPicker(Activity activity, NumberWheelLayout layout) {
        super(activity, layout);
        wheelLayout = layout;
    }

    public NumberWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    public void setFormatter(WheelView.Formatter formatter) {
        wheelLayout.getWheelView().setItemFormatter(formatter);
    }

    public void setRange(int min, int max, int step) {
        wheelLayout.setRange(min, max, step);
    }

    public void setDefaultValue(int value) {
        wheelLayout.setDefaultValue(value);
    }

    public void setOnNumberPickedListener(OnNumberPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            listener.onNumberPicked(wheelLayout.getWheelView().getValue(), wheelLayout.getSelectedNumber());
        }
    }
}
