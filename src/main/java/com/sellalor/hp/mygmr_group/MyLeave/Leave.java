/*
 * Activity for a leave-application form. Three spinners turn their selected positions into
 * resource strings held in fields: leave type, full or half day, and, for half day, a timing list.
 * Two date pickers fill the from and to text fields. The to-date picker reads the day, month and
 * year that the from-date picker stored, and from them computes an inclusive day count. A count
 * appears only when a from date was chosen first and the to date is not earlier than it.
 */
package com.sellalor.hp.mygmr_group.MyLeave;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.ExtraClasses.RootActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Registered as the touch listener of every spinner; it never consumes the touch, so each spinner
 * still opens normally.
 */
public class Leave extends RootActivity implements View.OnTouchListener {


    private EditText selectDateFrom, selectDateTo, remark;
    private RelativeLayout leave_back;
    private TextView numberOfDays, select_first_second_half;
    private Spinner selectLeaveType, selectFullorhalf, selectFirstorSecond;
    /**
     * Filled from string resources by selected position; position 0 stores the empty string, which
     * the full/half handler reads as "nothing chosen".
     */
    private String leaveType, fullOrHalf, timing;

    /**
     * Written only by the from-date picker, with the month already 1-based. They stay 0 until a
     * from date is picked.
     */
    private int fromYear, fromMonth, fromDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);

        selectDateFrom = (EditText) findViewById(R.id.select_from_date);
        selectDateTo = (EditText) findViewById(R.id.select_to_date);
        numberOfDays = (TextView) findViewById(R.id.no_to_date);
        selectLeaveType = (Spinner) findViewById(R.id.select_leave_spinner);
        selectFullorhalf = (Spinner) findViewById(R.id.full_half_day);
        remark = (EditText) findViewById(R.id.ed_remark);
        selectFirstorSecond = (Spinner) findViewById(R.id.first_second_half);
        select_first_second_half = (TextView) findViewById(R.id.select_first_second_half);


        leave_back = (RelativeLayout) findViewById(R.id.leave_back);
        leave_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back arrow behaves like the system back key.
                onBackPressed();
            }
        });

//---------------- Select Leave type Spinner --------------------
        ArrayAdapter<String> leaves = new ArrayAdapter<>(this, R.layout.spinner_textview,
                getResources().getStringArray(R.array.leaves));

        selectLeaveType.setAdapter(leaves);

        selectLeaveType.setOnTouchListener(this);

        selectLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Position 0 is the placeholder and clears the type. Positions 1 to 3 map to resources in
        // that order. Any other position leaves the previous value.
        switch (position) {
            case 0:
                leaveType = "";
                break;
            case 1:
                leaveType = getString(R.string.el);
                break;
            case 2:
                leaveType = getString(R.string.cl);
                break;
            case 3:
                leaveType = getString(R.string.sl);
                break;

        }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


//----------------Select full or half Spinner --------------------

        ArrayAdapter<String> fullOrHalfAdapter = new ArrayAdapter<>(this, R.layout.spinner_textview,
                getResources().getStringArray(R.array.full_half));
        selectFullorhalf.setAdapter(fullOrHalfAdapter);
        selectFullorhalf.setOnTouchListener(this);
        selectFullorhalf.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {


                // Same scheme as the leave-type spinner: 0 clears the value, 1 is full day, 2 is
                // half day.
                switch (position) {
                    case 0:
                        fullOrHalf = "";
                        break;

                    case 1:
                        fullOrHalf = getString(R.string.fd);
                        break;

                    case 2:
                        fullOrHalf = getString(R.string.hd);
                        break;
                }


                // Only half day shows the first/second-half picker; the placeholder and full day
                // both hide it.
                if (fullOrHalf.equalsIgnoreCase("")) {

                    select_first_second_half.setVisibility(View.GONE);
                    selectFirstorSecond.setVisibility(View.GONE);

                } else if (fullOrHalf.equalsIgnoreCase(getString(R.string.fd))) {


                    select_first_second_half.setVisibility(View.GONE);
                    selectFirstorSecond.setVisibility(View.GONE);


                } else {

                    select_first_second_half.setVisibility(View.VISIBLE);
                    selectFirstorSecond.setVisibility(View.VISIBLE);


                    // A fresh timing adapter is built and set each time half day is chosen. Within
                    // this block the local name fullOrHalf hides the String field of the same
                    // name.
                    ArrayAdapter<String> fullOrHalf = new ArrayAdapter<>(Leave.this, R.layout.spinner_textview,
                            getResources().getStringArray(R.array.timing));

                    selectFirstorSecond.setAdapter(fullOrHalf);
                    selectFirstorSecond.setOnTouchListener(Leave.this);

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
// ************** Select from the leave calender*******************************

        selectDateFrom.setOnClickListener(new View.OnClickListener() {

            // Today's date is captured once, when the listener object is built in onCreate, and is
            // used as the dialog's starting date on every open.
            final Calendar c = Calendar.getInstance();
            final int myr = c.get(Calendar.YEAR);
            final int mmonth = c.get(Calendar.MONTH);
            final int mdate = c.get(Calendar.DAY_OF_MONTH);


            final DatePickerDialog.OnDateSetListener onDateSetListener =
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            final Calendar mcal = Calendar.getInstance();
                            mcal.set(year, month, day);
                            fromDay = day;
                            // The picker's month is 0-based; pre-incrementing stores it 1-based
                            // and also makes the shown text 1-based. For example, day 5 with month
                            // index 2 is shown as "5-3-" followed by the year.
                            fromMonth = ++month;
                            fromYear = year;
                            selectDateFrom.setText(String.valueOf(day) + "-" + String.valueOf(month) + "-" + String.valueOf(year));

                        }
                    };

            @Override
            public void onClick(View view) {

                DatePickerDialog dialog = new DatePickerDialog(Leave.this, onDateSetListener, myr, mmonth, mdate);
                // Days before today cannot be picked.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                dialog.show();

            }
        });

// * ************* Select To the leave calender *********************************

        selectDateTo.setOnClickListener(new View.OnClickListener() {
            final Calendar c = Calendar.getInstance();
            final int mYr = c.get(Calendar.YEAR);
            final int mMonth = c.get(Calendar.MONTH);
            final int mDate = c.get(Calendar.DAY_OF_MONTH);
            final DatePickerDialog.OnDateSetListener onDateSetListener1 =
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            final Calendar mcal = Calendar.getInstance();
                            mcal.set(year, month, day);
                            // Built from the stored fields without zero padding; for parsing,
                            // "dd-MM-yyyy" still accepts single-digit day and month.
                            String fromDate = fromDay + "-" + fromMonth + "-" + fromYear;

                            String date1 = day + "-" + (month + 1) + "-" + year;
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                            // Non-lenient parsing rejects day or month 0. So if no from date was
                            // picked ("0-0-0"), parse throws, the exception is caught, and the
                            // count stays blank.
                            sdf.setLenient(false);
                            selectDateTo.setText(String.valueOf(day) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(year));
                            // Cleared first so an earlier count never stays on screen when the new
                            // range is rejected.
                            numberOfDays.setText("");
                            try {
                                // Both dates parse to midnight in the default time zone. For
                                // example, from 10-4 to 12-4 of the same year gives 172800000 ms,
                                // which is 2 days, shown as 3.
                                long from = sdf.parse(fromDate).getTime();
                                long to = sdf.parse(date1).getTime();
                                // A to date before the from date leaves the count blank.
                                if (to < from) {
                                    return;
                                }
                                // Both days count; rounding keeps a day that a clock change shortens.
                                numberOfDays.setText(String.valueOf(Math.round((to - from) / 86400000.0) + 1));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };

            @Override
            public void onClick(View view) {

                DatePickerDialog dialog1 = new DatePickerDialog(Leave.this, onDateSetListener1, mYr, mMonth, mDate);
                // Past days are blocked here as well. The to date is not limited to on or after
                // the from date; that case is only caught when the count is computed.
                dialog1.getDatePicker().setMinDate(System.currentTimeMillis());
                dialog1.show();


            }
        });


    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the spinner's own touch handling run.
        return false;
    }
}
