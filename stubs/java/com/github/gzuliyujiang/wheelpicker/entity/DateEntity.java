// Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker), written
// from this app's calls only. A calendar date (month 1-12).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {
    private final int year;
    private final int month;
    private final int day;

    private DateEntity(Calendar c) {
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public static DateEntity today() {
        return new DateEntity(Calendar.getInstance());
    }

    public static DateEntity dayOnFuture(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new DateEntity(c);
    }

    public static DateEntity yearOnFuture(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return new DateEntity(c);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
