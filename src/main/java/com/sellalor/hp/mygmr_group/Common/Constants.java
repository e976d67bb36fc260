/*
 * String keys for the app's Preferences store, so every screen reads and writes the same entries.
 * RequestDetails, for example, saves its form fields under these keys before the pager moves on.
 */
package com.sellalor.hp.mygmr_group.Common;

public class Constants {

    //Pref
    public static final String req_id = "req_id";
    public static final String IS_LOGGED_IN = "is_logged_in";
    public static final String user_id = "user_id";
    public static final String email = "email";
    public static final String user_email = "user_email";



    public static final String kcompany_name = "company_name";
    public static final String kemployee_code = "employee_code";
    public static final String kcontact = "contact";
    public static final String kusername = "username";
    public static final String kdepartment="department";
    public static final String kprimary_destination_id = "des_id";
    public static final String kdivision="divison";
    /**
     * origin, destination and kprimary_destination all hold the same key text, so they address one
     * stored entry, and a write through any of them replaces the value read through the others.
     */
    public static final  String origin = "destination";
    public static final String destination = "destination";
    public static final String acquireToken="acquireToken";

    public static final  String krecordLocator="recordLocator";

    public static final String ktrip_plan="trip_plan";
    public static final String Kgender="gender";
    public static  final  String kby_company="company";
    public static final String kprimary_destination = "destination";
    public static final String kfrist_class ="fristclass";


    public static final String kcost_center="costcenter";
    public static final String kGSTINNumber="GstinNo";

    public static final String kgrade="grade";
    public static final String kadd_cash ="addcash";
    public static final String ktravel_mode="travelmode";
    public static final String kemergency_contact ="emergencycontact";
    public static final String kinitiator_name ="initatorname";



    public static final String kapprover1="kapprover1";
    public static final String konwarddate = "onwarddate";
    public static final String konwardtime = "konwardtime";
    public static final String kapprover2="kapprover2";
    public static final String kapprover3="kapprover3";
    /**
     * The session token, appended as the token query parameter on each API call in RequestDetails.
     */
    public static final String ktoken="token";
    /**
     * Set to "D" or "O" by RequestDetails whenever the trip type radio buttons change.
     */
    public static final String trip_type="trip_type_new";
    public static final String klocation ="location";
    public static final String kprofit_center ="profit_center";
    public static final String kpermanent_contact  ="permanent_contact";
    public static final String kpurpose_of_travel="purposeoftravel";
    public static final String kperpose_text="perpose_text";
    /**
     * Holds the trip type code, "D" or "O", that RequestDetails saves when Next is pressed.
     */
    public static final String kradioD="domestic";
    public static final String kmanagername="managername";

}
