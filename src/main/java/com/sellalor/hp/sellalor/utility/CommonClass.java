/*
 * Gathers helpers shared by the app's screens. An instance holds a Context for progress dialogs,
 * toasts, the GPS settings prompt and the provider-change receiver. Static methods handle
 * navigation, connectivity and service checks, date and time strings, notifications and daily
 * alarms. The date helpers chain through SimpleDateFormat patterns: getDate yields dd-MM-yyyy,
 * which the getFullDate variants parse back into longer forms, while getDate2 and getFullDate2
 * convert between dd MMM yyyy and yyyy-MM-dd. setReminder and cancelReminder pair up by receiver
 * class and by the int value used as the PendingIntent request code, so a cancel must pass the
 * same two arguments.
 */
package com.sellalor.hp.sellalor.utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.interfaces.IGPSEnable;
import com.sellalor.hp.sellalor.model.Model;
import com.sellalor.hp.sellalor.receviers.GpsEnabalBroadcast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CommonClass {
    private Context context;
    /**
     * Only the latest dialog from showDialog is kept here, so dismissDialog reaches only that one.
     */
    private ProgressDialog dialog;
    /**
     * This field is static, so each setReceiver call overwrites it; the registering activity must
     * still unregister the receiver itself.
     */
    public static GpsEnabalBroadcast gpsEnabalBroadcast;

    public CommonClass(Context context) {
        this.context = context;
    }

    public void showDialog(String title) {
        // Any exception from building or showing the dialog is printed and swallowed, which can
        // leave dialog set but not showing.
        try {
            dialog = new ProgressDialog(context);
            dialog.setMessage(title);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        try {
            // Checking for null and for isShowing makes a call before showDialog, or a second call
            // in a row, do nothing.
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * FINISH_ALL_PREVIOUS starts the target as the root of a cleared task, FINISH_CURRENT finishes
     * the caller after starting the target, and NONE does neither. A null model adds no extra
     * under SERIALIZE_MODEL_KEY.
     */
    public static void goToNextScreen(Activity activity, Class<?> c, Model model, IntentType intentType) {
        Intent intent = new Intent(activity, c);

        if (model != null) {
            intent.putExtra(Constants.SERIALIZE_MODEL_KEY, model);
        }

        if (intentType == IntentType.FINISH_ALL_PREVIOUS) {

            // CLEAR_TASK takes effect only together with NEW_TASK; combined, they drop every
            // activity in the existing task before the target starts.
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK;

            intent.setFlags(flags);
        }

        activity.startActivity(intent);

        // Finishing after startActivity removes the caller from the back stack, so pressing Back
        // on the new screen skips it.
        if (intentType == IntentType.FINISH_CURRENT) {
            activity.finish();
        }
    }

    /**
     * Returns true as soon as any reported network is CONNECTED. A missing ConnectivityManager, a
     * null array or an empty array gives false.
     */
    public static boolean checkInternetConnection(Context con) {
        ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Matches by fully qualified class name against the services ActivityManager reports, asking
     * for up to Integer.MAX_VALUE entries so none are cut off.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The dialog cannot be cancelled, so the user must pick Yes, which opens the system location
     * settings, or Cancel, which only closes it.
     */
    public void showSettingsAlert(final Activity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        alertDialog.setMessage("Your GPS seems to be disabled, do you want to enable it?").setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                activity.startActivity(intent);
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

        final AlertDialog alert = alertDialog.create();
        // Button colours are set in the show listener because the dialog's buttons exist only once
        // it has been shown.
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.btn_color));
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.btn_color));
            }
        });
        alert.show();
    }

    // Returns true when neither GPS nor network location is enabled
    public boolean isLocationEnable(Activity activity) {
        // Each provider check is wrapped separately, so an exception from one leaves that flag
        // false without skipping the other check.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        return !gps_enabled && !network_enabled;
    }

    /**
     * The activity must implement IGPSEnable or the cast throws ClassCastException. The receiver
     * is fired by PROVIDERS_CHANGED_ACTION when location providers are switched on or off, and the
     * caller must unregister the returned instance.
     */
    public GpsEnabalBroadcast setReceiver(Activity activity) {
        gpsEnabalBroadcast = new GpsEnabalBroadcast((IGPSEnable) activity);
        IntentFilter intentFilter = new IntentFilter(); // filter for our BroadcastReceiver
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        activity.registerReceiver(gpsEnabalBroadcast, intentFilter);

        return gpsEnabalBroadcast;
    }

    /**
     * Uses a 12-hour clock with an AM/PM marker, so 2:05 in the afternoon gives 02:05 PM. The
     * value is also printed to standard output.
     */
    public static String getDisplayTime(){
        Date currentTime = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("hh:mm aa");

        System.out.println("Current time: " + df.format(currentTime));

        return  df.format(currentTime);
    }

    /**
     * Gives the 24-hour form of the same moment, so 2:05 in the afternoon gives 14:05.
     */
    public static String getTime(){
        Date currentTime = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("HH:mm");

        System.out.println("Current time: " + df.format(currentTime));

        return  df.format(currentTime);
    }

    /**
     * Returns a two-digit day, two-digit month and four-digit year joined by hyphens. The
     * getFullDate variants parse this string back, so its pattern must stay dd-MM-yyyy.
     */
    public static String getDate(){
        Date currentDate = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");

        System.out.println("Current Date: " + df.format(currentDate));

        return  df.format(currentDate);
    }

    /**
     * Turns a dd MMM yyyy string into yyyy-MM-dd, the reverse of getFullDate2. The month
     * abbreviation is parsed in the default locale.
     */
    public static String getDate2(String date){
        Date currentDate = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        try {
            currentDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        System.out.println("Current Date: " + df.format(currentDate));

        return  df.format(currentDate);
    }


    /**
     * Parses today's getDate string again and reformats it with the full month name, giving day,
     * month name and year joined by hyphens.
     */
    public static String getFullDate(){

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        Date currentDate = null;
        try {
            currentDate = sdf.parse(getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        SimpleDateFormat df = new SimpleDateFormat("dd-MMMM-yyyy");

        System.out.println("Current Date: " + df.format(currentDate));

        return  df.format(currentDate);
    }

    /**
     * Accepts yyyy-MM-dd and returns dd MMM yyyy with the abbreviated month name.
     */
    public static String getFullDate2(String date){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date currentDate = null;
        try {
            currentDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");

        System.out.println("Current Date: " + df.format(currentDate));

        return  df.format(currentDate);
    }

    /**
     * Produces today's date in the same dd MMM yyyy form that getFullDate2 returns, by
     * round-tripping through getDate.
     */
    public static String getFullDate3(){

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        Date currentDate = null;
        try {
            currentDate = sdf.parse(getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");

        System.out.println("Current Date: " + df.format(currentDate));

        return  df.format(currentDate);
    }

    /**
     * Builds exactly the same string as getFullDate3.
     */
    public static String getFullDate4(){

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        Date currentDate = null;
        try {
            currentDate = sdf.parse(getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");

        System.out.println("Current Date: " + df.format(currentDate));

        return  df.format(currentDate);
    }

    /**
     * Parses a 12-hour hh:mm aa string, subtracts 30 minutes and returns 24-hour HH:mm. For
     * example, 09:15 AM gives 08:45, and 12:10 AM wraps back to 23:40 because only the time of day
     * is formatted.
     */
    public static String getBefore30MinTime(String time1){

        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
        java.util.Date date = null;
        Calendar calendar = Calendar.getInstance();
        try {
            // setTime replaces the whole instant with the parsed time-only value, so the
            // calendar's date part comes from the parse, not from today.
            calendar.setTime(timeFormat.parse(time1));
            calendar.add(Calendar.MINUTE, -30);
            date = calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat df = new SimpleDateFormat("HH:mm");

        System.out.println("Current time: " + df.format(date));

        return  df.format(date);
    }

    /**
     * Uses the same parsing as getBefore30MinTime but adds 30 minutes, so 09:15 AM gives 09:45 and
     * 11:45 PM wraps to 00:15.
     */
    public static String getAfter30MinTime(String time1){

        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
        java.util.Date date = null;
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(timeFormat.parse(time1));
            calendar.add(Calendar.MINUTE, 30);
            date = calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat df = new SimpleDateFormat("HH:mm");

        System.out.println("Current time: " + df.format(date));

        return  df.format(date);
    }



    /**
     * Tapping the notification opens activity c on top of its parent stack with CLEAR_TOP. Both
     * the PendingIntent request code and the notification id are DAILY_REMINDER_REQUEST_CODE, so
     * each call replaces the previous notification instead of adding another.
     */
    public static void showNotification(Context context, Class<?> c, String title, String message) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent resultIntent = new Intent(context, c);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(c);
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the same request code and
        // replaces its extras with this intent's.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(Constants.DAILY_REMINDER_REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context.getApplicationContext());

        String channelId = context.getString(R.string.default_notification_channel_id);

        String channelName = context.getString(R.string.channel_name);

        // Notification channels exist only from Android O. Creating a channel again with an
        // existing id keeps the first settings, so a later change of importance needs a new id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, channelId).
                        setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(alarmSound)
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setContentIntent(resultPendingIntent);
        notificationManager.notify(Constants.DAILY_REMINDER_REQUEST_CODE, builder.build());

    }


    /**
     * Disables the receiver component, which stays off across reboots, and then cancels the alarm.
     * The PendingIntent built here matches the one from setReminder because intent matching
     * ignores the msg extra and value is the same request code.
     */
    public static void cancelReminder(Context context, Class<?> receiver, int value) {
        PackageManager pm = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, receiver);
        pm.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        Intent intent = new Intent(context, receiver);
        PendingIntent closeApp = PendingIntent.getBroadcast(context, value, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(closeApp);
        closeApp.cancel();
    }

    public static void setReminder(Context context, Class<?> receiver, String time, int value) {

        // time must be H:mm or HH:mm in 24-hour form, or parseInt or the array index throws. For
        // 07:30 checked at 09:00, the first alarm is tomorrow at 07:30 and then roughly daily.
        String[] dayTime = time.split(":");
        int hours = Integer.parseInt(dayTime[0].trim());
        int minutes = Integer.parseInt(dayTime[1].trim());


        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, 0);
        // If the time has already passed today, start tomorrow
        if (calendar.before(now)) {
            calendar.add(Calendar.DATE, 1);
        }
        PackageManager pm = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, receiver);
        // Enabling the receiver here undoes a disable from cancelReminder, so the alarm broadcast
        // can be delivered.
        pm.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent serviceIntent = new Intent(context, receiver);
        serviceIntent.putExtra("msg", value);

        // Using value as the request code keeps reminders with different values as separate
        // alarms, while reusing a value replaces the earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, value, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Inexact repeating lets the system shift delivery to batch alarms, so a reminder can
        // arrive later than its set minute; RTC_WAKEUP wakes the device.
        alarm.setInexactRepeating
                (
                        AlarmManager.RTC_WAKEUP,
                        calendar.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY,
                        pendingIntent
                );
    }
}
