/*
 * Carries one record as 26 public String fields, set once by the constructor and then accessed
 * directly. Compared with AllDatatModel it has no documentImage or targetdatelogic field and adds
 * lineOfBussinessTitle, sectorunitsplantsTitle, year and month, so neither type can stand in for
 * the other. Nothing is parsed or validated: year and month stay as text, and null or empty
 * strings pass through unchanged.
 */
package com.sellalor.hp.smartTools.model;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, the id Java computes changes whenever fields change, and
 * instances serialized under the old shape then fail to deserialize.
 */
public class PieChartModel implements Serializable {

    public String id;
    public String dbid;
    public String activityId;
    public String moduleId;
    public String status;
    public String activityStatus;
    public String listName;
    public String title;
    public String actualDate;
    public String documentId;
    public String documentImageExtension;
    public String emailId;
    public String lineOfBussiness;
    public String sectorunitsplants;
    public String entity;
    public String module;
    public String subprocess;
    public String startdate;
    public String targetdate;
    public String frequency;
    public String loginUserName;
    public String loginUserEmail;
    /**
     * These four fields appear only here, not in AllDatatModel.
     */
    public String lineOfBussinessTitle;
    public String sectorunitsplantsTitle;
    public String year;
    public String month;


    /**
     * All 26 parameters are Strings matched by position alone, so swapped arguments compile
     * silently. The four fields that AllDatatModel lacks come last, after loginUserEmail, with
     * year before month.
     */
    public PieChartModel(String id, String dbid, String activityId, String moduleId, String status, String activityStatus,
                         String listName, String title, String actualDate, String documentId, String documentImageExtension,
                         String emailId, String lineOfBussiness, String sectorunitsplants, String entity, String module,
                         String subprocess, String startdate, String targetdate, String frequency,
                         String loginUserName, String loginUserEmail, String lineOfBussinessTitle, String sectorunitsplantsTitle, String year, String month) {
        this.id = id;
        this.dbid = dbid;
        this.activityId = activityId;
        this.moduleId = moduleId;
        this.status = status;
        this.activityStatus = activityStatus;
        this.listName = listName;
        this.title = title;
        this.actualDate = actualDate;
        this.documentId = documentId;
        this.documentImageExtension = documentImageExtension;
        this.emailId = emailId;
        this.lineOfBussiness = lineOfBussiness;
        this.sectorunitsplants = sectorunitsplants;
        this.entity = entity;
        this.module = module;
        this.subprocess = subprocess;
        this.startdate = startdate;
        this.targetdate = targetdate;
        this.frequency = frequency;
        this.loginUserName = loginUserName;
        this.loginUserEmail = loginUserEmail;
        this.lineOfBussinessTitle = lineOfBussinessTitle;
        this.sectorunitsplantsTitle = sectorunitsplantsTitle;
        this.year = year;
        this.month = month;
    }
}
