// Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker), written
// from this app's calls only. One wheel: the framework NumberPicker showing a list of items through a formatter.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class WheelView extends android.widget.NumberPicker {
    public interface Formatter {
        String formatItem(Object item);
    }

    private List<?> items = Collections.emptyList();
    private Formatter itemFormatter;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItemFormatter(Formatter formatter) {
        itemFormatter = formatter;
        setData(items, getValue());
    }

    /** Shows the items with the one at position selected. */
    public void setData(List<?> data, int position) {
        items = data;
        String[] shown = new String[Math.max(1, data.size())];
        shown[0] = "";
        for (int i = 0; i < data.size(); i++) shown[i] = formatItem(i);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
        setValue(Math.max(0, Math.min(position, shown.length - 1)));
        setWrapSelectorWheel(false);
    }

    public String formatItem(int position) {
        Object item = items.get(position);
        return itemFormatter != null ? itemFormatter.formatItem(item) : String.valueOf(item);
    }
}
