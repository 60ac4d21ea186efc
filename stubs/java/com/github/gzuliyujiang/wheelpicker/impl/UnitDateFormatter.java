// Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker), written
// from this app's calls only. Shows each wheel item with its unit: 2023年, 5月, 9日.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class UnitDateFormatter implements DateWheelLayout.DateFormatter {
    @Override
    public String formatYear(int year) {
        return year + "年";
    }

    @Override
    public String formatMonth(int month) {
        return month + "月";
    }

    @Override
    public String formatDay(int day) {
        return day + "日";
    }
}
