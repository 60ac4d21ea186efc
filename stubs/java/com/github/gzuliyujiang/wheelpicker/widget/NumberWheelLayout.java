// Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker), written
// from this app's calls only. The single wheel of NumberPicker, over a range of whole numbers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends FrameLayout {
    public interface OnNumberSelectedListener {
        void onNumberSelected(int position, Number item);
    }

    private final WheelView wheelView;
    private final List<Integer> items = new ArrayList<>();

    public NumberWheelLayout(Context context) {
        super(context);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setRange(int min, int max, int step) {
        items.clear();
        for (int n = min; n <= max; n += Math.max(1, step)) items.add(n);
        wheelView.setData(items, 0);
    }

    public void setDefaultValue(int value) {
        int position = items.indexOf(value);
        if (position >= 0) wheelView.setValue(position);
    }

    /** Told of the wheel's item whenever its selected item changes. */
    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        wheelView.setOnValueChangedListener((picker, oldVal, newVal) ->
                listener.onNumberSelected(newVal, items.get(newVal)));
    }

    public Number getSelectedNumber() {
        return items.get(wheelView.getValue());
    }
}
