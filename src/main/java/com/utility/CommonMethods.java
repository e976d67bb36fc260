package com.utility;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.dalbenor.model.ComplainItem;
import com.norlero.model.TownshipComplain;
import com.syberex.ui.LoginActivity;
import com.teldatro.model.VehicleRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers shared by every module: the loading dialog, the connectivity check, date strings and
 * the ordering of the request lists.
 *
 * Dates typed or picked in the app are month/day/year text: the pickers write "M/d/yyyy", the
 * default ranges "MM/dd/yyyy"; both parse back with getDateFromMDY at day precision.
 */
public class CommonMethods {

    /** A modal, non-cancellable loading dialog, not yet shown. */
    public static Dialog progressDialogActivity(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /** The progress dialog of a fragment's view, dismissed when that view is destroyed. */
    public static Dialog progressDialogFragment(Fragment fragment) {
        Dialog dialog = progressDialogActivity(fragment.requireContext());
        fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /** True when the active network is connected. */
    public static boolean isInternetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Parses month/day/year text ("M/d/yyyy", padded or not) to midnight of that day. */
    public static Date getDateFromMDY(String date) {
        return parseDay(date, "M/d/yyyy");
    }

    /** The day as "MM/dd/yyyy". */
    public static String getDateMMDDYYYY(Date date) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date);
    }

    /**
     * The day of a server date ("CreatedOn"), at midnight, so it compares with getDateFromMDY
     * results by before/after/equals. A time after the date is ignored. Month/day/year text is
     * read first; ISO "yyyy-MM-dd" and "dd-MMM-yyyy" are read too. Text that is none of these,
     * blank included, gives the epoch, which lies before every range.
     */
    public static Date getMDYFormatDate(String date) {
        return parseDay(date, "M/d/yyyy", "yyyy-MM-dd", "dd-MMM-yyyy");
    }

    private static Date parseDay(String text, String... patterns) {
        if (text != null) {
            for (String pattern : patterns) {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                try {
                    return format.parse(text.trim());
                } catch (ParseException ignored) {
                    // try the next pattern
                }
            }
        }
        return new Date(0);
    }

    /** A date and time for the server, "MM/dd/yyyy HH:mm:ss". */
    public static String getFormattedDate(Date date) {
        return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(date);
    }

    /**
     * A Graph timestamp (UTC, "yyyy-MM-dd'T'HH:mm:ss'Z'") as local "MM/dd/yyyy hh:mm a". Text that
     * is not such a timestamp is returned as it is.
     */
    public static String getFormattedTimeZone(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = utc.parse(dateTime);
            return new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(date);
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /** The time of a chat message, "hh:mm a". */
    public static String getOnlyChatTime(long timeInMillis) {
        return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(timeInMillis));
    }

    /** The current time as a chat message time. */
    public static String getOnlyChatTime() {
        return getOnlyChatTime(System.currentTimeMillis());
    }

    /** The date and time heading a chat message, "dd MMM yyyy, hh:mm a". */
    public static String getChatDisplayTime(long timeInMillis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(new Date(timeInMillis));
    }

    /** True when both instants fall on the same calendar day. */
    public static boolean isSameDate(long first, long second) {
        Calendar a = Calendar.getInstance();
        Calendar b = Calendar.getInstance();
        a.setTimeInMillis(first);
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** "0" for a missing or blank value, otherwise the value. */
    public static String nullToZero(String value) {
        return value == null || value.trim().isEmpty() ? "0" : value;
    }

    /** Sorts the list in place, newest request (highest ID) first, and returns it. */
    public static ArrayList<ComplainItem> getSortFMS(ArrayList<ComplainItem> list) {
        Collections.sort(list, new Comparator<ComplainItem>() {
            @Override
            public int compare(ComplainItem a, ComplainItem b) {
                return Long.compare(idOf(b.getID()), idOf(a.getID()));
            }
        });
        return list;
    }

    /** Sorts the list in place, newest complaint (highest ID) first, and returns it. */
    public static ArrayList<TownshipComplain> getSortTownship(ArrayList<TownshipComplain> list) {
        Collections.sort(list, new Comparator<TownshipComplain>() {
            @Override
            public int compare(TownshipComplain a, TownshipComplain b) {
                return Integer.compare(b.getID(), a.getID());
            }
        });
        return list;
    }

    /** Sorts the list in place, newest request (highest ID) first, and returns it. */
    public static ArrayList<VehicleRequest> getSortVehicleRequest(ArrayList<VehicleRequest> list) {
        Collections.sort(list, new Comparator<VehicleRequest>() {
            @Override
            public int compare(VehicleRequest a, VehicleRequest b) {
                return Integer.compare(b.getID(), a.getID());
            }
        });
        return list;
    }

    /** A numeric ID; one that is not a number sorts as 0. */
    private static long idOf(String id) {
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Asks to confirm with the given message; on "Yes" ends the idea-module session (the login
     * state, access token and user details that LoginActivity stored) and opens LoginActivity as
     * the only screen.
     */
    public static void getCustomLogout(final Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        new SessionManager(context).clearFilterPreferences();
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
