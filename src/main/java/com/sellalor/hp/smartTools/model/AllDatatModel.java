/*
 * Holds one record as 24 public String fields, all set at once by the constructor and then read or
 * changed directly by callers. Nothing is parsed or checked, so ids, status values and dates stay
 * as the exact text given, null or empty included.
 */
package com.sellalor.hp.smartTools.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class's shape, so adding, removing
 * or retyping a field makes instances serialized before the change fail to read back.
 */
public class AllDatatModel implements Serializable {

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
    public String documentImage;
    public String documentImageExtension;
    public String emailId;
    public String lineOfBussiness;
    public String sectorunitsplants;
    public String entity;
    public String module;
    public String subprocess;
    public String startdate;
    public String targetdate;
    public String targetdatelogic;
    public String frequency;
    public String loginUserName;
    public String loginUserEmail;


    /**
     * Every parameter is a String, so arguments passed in swapped positions still compile; callers
     * must keep this exact order, because each argument is copied unchanged into the field of the
     * same name.
     */
    public AllDatatModel(String id, String dbid, String activityId, String moduleId, String status, String activityStatus, String listName, String title, String actualDate, String documentId, String documentImage, String documentImageExtension, String emailId, String lineOfBussiness, String sectorunitsplants, String entity, String module, String subprocess, String startdate, String targetdate, String targetdatelogic, String frequency, String loginUserName, String loginUserEmail) {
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
        this.documentImage = documentImage;
        this.documentImageExtension = documentImageExtension;
        this.emailId = emailId;
        this.lineOfBussiness = lineOfBussiness;
        this.sectorunitsplants = sectorunitsplants;
        this.entity = entity;
        this.module = module;
        this.subprocess = subprocess;
        this.startdate = startdate;
        this.targetdate = targetdate;
        this.targetdatelogic = targetdatelogic;
        this.frequency = frequency;
        this.loginUserName = loginUserName;
        this.loginUserEmail = loginUserEmail;
    }
}
