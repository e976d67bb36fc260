/*
 * Holds one attendance row filled once through the constructor; with no setters, the values stay
 * as given, and only the date, day name, schedule, in and out punches and paycode can be read
 * back.
 */
package com.sellalor.hp.mygmr_group.Attendance.Model;

/**
 * One day of the Time Card attendance list (GetAttendanceList / GetSubOrdinateAttendance).
 * punchdate is "MM/dd/yyyy" and daysName the short day name, e.g. "Mon".
 */
public class Attendance {
    private String userName, managerName, punchdate, schedule, in_punch, out_punch, paycode, shift, month, year, daysName;

    /**
     * All eleven arguments are Strings passed by position, so two swapped arguments still compile;
     * callers must keep this exact order.
     */
    public Attendance(String userName, String managerName, String punchdate, String schedule, String in_punch,
                      String out_punch, String paycode, String shift, String month, String year, String daysName) {
        this.userName = userName;
        this.managerName = managerName;
        this.punchdate = punchdate;
        this.schedule = schedule;
        this.in_punch = in_punch;
        this.out_punch = out_punch;
        this.paycode = paycode;
        this.shift = shift;
        this.month = month;
        this.year = year;
        this.daysName = daysName;
    }

    public String getPunchdate() {
        return punchdate;
    }

    public String getDaysName() {
        return daysName;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getIn_punch() {
        return in_punch;
    }

    public String getOut_punch() {
        return out_punch;
    }

    public String getPaycode() {
        return paycode;
    }
}
