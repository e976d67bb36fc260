/*
 * Plain holder for four strings, each set and read through its own pair of accessors. It does no
 * formatting or parsing, so callers choose each field's text.
 */
package com.sellalor.hp.sellalor.model;

/**
 * Today's date split into parts for the screens' headers, plus the display time.
 */
public class DateModel extends Model {
    /**
     * Package-private fields; each stays null until its setter runs.
     */
    String date, month, year, time;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
