/*
 * Process-wide holder of lookup data shared between screens; one instance is created eagerly when
 * the class loads, and getInstance always returns it. Its lists and arrays are public and mutable,
 * so callers such as RequestDetails clear and refill them in place. city_List and city_Code are
 * filled in step, so an index in one matches the other.
 */
package com.sellalor.hp.mygmr_group.ExtraClasses;

import java.util.ArrayList;

import org.json.JSONArray;

public class Singleton {

    private static Singleton singleton = new Singleton();

    public ArrayList<String> city_Code = new ArrayList<>();


    public ArrayList<String> city_List = new ArrayList<>();
    public ArrayList<String> city_CodeRe = new ArrayList<>();


    public ArrayList<String> city_ListRe= new ArrayList<>();

    public Boolean check_token_status = false;




    public  JSONArray globalJsonArray = new JSONArray();

    public JSONArray citylJsonArray = new JSONArray();

    public  JSONArray jsonArrayUpcoming = new JSONArray();

    public  JSONArray jsonArrayCanceled= new JSONArray();

    public  JSONArray jsonArrayCompleted= new JSONArray();

    public  JSONArray jsonArrayOrigin= new JSONArray();
    public  JSONArray jsonArrayDestination= new JSONArray();

    public ArrayList<String> TravelModeString = new ArrayList<>();
    public ArrayList<String> TravelModeStringCode = new ArrayList<>();



    /* A private Constructor prevents any other
     * class from instantiating.
     */
    private Singleton() { }

    /* Static 'instance' method */
    public static Singleton getInstance( ) {
        return singleton;
    }

}
