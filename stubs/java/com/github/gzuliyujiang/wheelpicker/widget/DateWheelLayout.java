// Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker), written
// from this app's calls only. Year, month and day wheels limited to a range; a
// change on an upper wheel re-limits the wheels below it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    public interface DateFormatter {
        String formatYear(int year);

        String formatMonth(int month);

        String formatDay(int day);
    }

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity start = DateEntity.today();
    private DateEntity end = start;
    private int year = start.getYear();
    private int month = start.getMonth();
    private int day = start.getDay();
    private int monthMin = month;
    private int dayMin = day;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener((p, o, n) -> {
            year = start.getYear() + n;
            fillMonths(resetWhenLinkage);
        });
        monthWheel.setOnValueChangedListener((p, o, n) -> {
            month = monthMin + n;
            fillDays(resetWhenLinkage);
        });
        dayWheel.setOnValueChangedListener((p, o, n) -> day = dayMin + n);
        fillYears();
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setDateMode(@DateMode int mode) {
        dayWheel.setVisibility(mode == DateMode.YEAR_MONTH ? GONE : VISIBLE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheel.setItemFormatter(item -> formatter.formatYear((Integer) item));
        monthWheel.setItemFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheel.setItemFormatter(item -> formatter.formatDay((Integer) item));
    }

    /** Limits the wheels to start..end and selects defaultValue (kept inside the range). */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        this.start = start;
        this.end = end;
        DateEntity sel = key(defaultValue) < key(start) ? start
                : key(defaultValue) > key(end) ? end : defaultValue;
        year = sel.getYear();
        month = sel.getMonth();
        day = sel.getDay();
        fillYears();
    }

    /** When false, a lower wheel keeps its value (as far as the new limits allow) on linkage. */
    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }

    private void fillYears() {
        yearWheel.setData(numbers(start.getYear(), end.getYear()), year - start.getYear());
        fillMonths(false);
    }

    private void fillMonths(boolean reset) {
        monthMin = year == start.getYear() ? start.getMonth() : 1;
        int max = year == end.getYear() ? end.getMonth() : 12;
        month = reset ? monthMin : Math.max(monthMin, Math.min(month, max));
        monthWheel.setData(numbers(monthMin, max), month - monthMin);
        fillDays(reset);
    }

    private void fillDays(boolean reset) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        dayMin = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int max = year == end.getYear() && month == end.getMonth()
                ? end.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = reset ? dayMin : Math.max(dayMin, Math.min(day, max));
        dayWheel.setData(numbers(dayMin, max), day - dayMin);
    }

    private static List<Integer> numbers(int min, int max) {
        List<Integer> list = new ArrayList<>();
        for (int n = min; n <= max; n++) list.add(n);
        return list;
    }

    private static int key(DateEntity d) {
        return d.getYear() * 10000 + d.getMonth() * 100 + d.getDay();
    }
}
