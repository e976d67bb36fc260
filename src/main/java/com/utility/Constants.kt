/*
 * Holds shared constants: the file provider authority and preferences name, client-credential
 * token settings for the Graph API, site and list identifiers, comma-joined column lists, and
 * status labels that the screens compare with item fields. Many _ID and name pairs carry the same
 * text, so either can be used where they match. Several labels share a value: PENDING,
 * FMS_STATUS_PENDING, FMS_PENDING and VEHICLE_PENDING are all "Pending", and FMS_COMPLETED equals
 * ATR_COMPLETED. A string check therefore cannot tell those groups apart.
 */
package com.utility

object Constants {

    /**
     * Must match the authority of the FileProvider declared in the manifest, or building content
     * URIs fails.
     */
    const val FILE_PROVIDER = "com.syberex.provider"
    const val PREF_NAME = "idea_factory"

    const val TENANT_ID = "YOUR_TENANT_ID"
    const val CLIENT_ID = "YOUR_CLIENT_ID"
    /**
     * With the client_credentials grant the token is issued to the app itself without a user
     * sign-in. The ".default" scope asks for the permissions already granted to that app.
     */
    const val GRANT_TYPE = "client_credentials"
    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    const val SCOPE = "https://graph.microsoft.com/.default"
    const val IMAGE_MAX_SIZE = 1000

    // BaseUrl and EndPoint
    const val GRAPH_BASE_URL = "https://graph.microsoft.com/v1.0/sites/"
    /**
     * Three comma-separated parts form one site identifier. SITE_ID_WITH_LIST spells out
     * GRAPH_BASE_URL + SITE_ID + "/lists/" in full, so a change to either one must be copied to
     * it.
     */
    const val SITE_ID =
        "example-tenant.sharepoint.example,40274ce9-ac81-4d70-ae1f-dd38a161f24f,cc81e9c4-6d63-4f9e-89ca-c778cfd02b3b"
    const val SITE_ID_WITH_LIST =
        "https://graph.microsoft.com/v1.0/sites/example-tenant.sharepoint.example,40274ce9-ac81-4d70-ae1f-dd38a161f24f,cc81e9c4-6d63-4f9e-89ca-c778cfd02b3b/lists/"


    // List And Columns
    const val IDEA_FACTORY_MASTER_ID = "2821cd23-7c88-400f-80ce-ca144e80fe44"
    /**
     * Unlike most pairs below, this name differs from its _ID value.
     */
    const val IDEA_FACTORY_MASTER = "SybeRexMaster"

    const val KAIZEN_FORM_MASTER_ID = "KaizenFormMaster"
    const val KAIZEN_FORM_MASTER = "KaizenFormMaster"

    const val MANAGE_APPROVAL_MATRIX_ID = "ManageApprovalMatrix"
    const val MANAGE_APPROVAL_MATRIX = "ManageApprovalMatrix"

    const val APPROVAL_WORK_FLOW_LIST = "ApprovalWorkflowList"
    const val GMR_USER_LISTING = "GMRUserListing"

    const val YEAR_ID = "Year"
    const val YEAR = "Year"

    const val DEPARTMENT_ID = "Departments"
    const val DEPARTMENT = "Departments"

    const val SECTOR_ID = "Sector"
    const val SECTOR = "Sector"

    const val STATUS_ID = "Status"
    const val STATUS = "Status"

    const val MONTHS_ID = "Months"
    const val MONTHS = "Months"

    const val BUSINESS_ID = "Business"
    const val BUSINESS = "Business"

    const val IDEATOR_SECTOR_ID = "IdeatorSector"
    const val IDEATOR_SECTOR = "IdeatorSector"

    const val IDEATOR_BUSINESS_ID = "IdeatorBusiness"
    const val IDEATOR_BUSINESS = "IdeatorBusiness"

    const val IDEATOR_DEPARTMENT_ID = "IdeatorDepartment"
    const val IDEATOR_DEPARTMENT = "IdeatorDepartment"

    const val AREA_ID = "Area"
    const val AREA = "Area"

    const val LOCATION_ID = "Location"
    const val LOCATION = "Location"

    const val IMPACT_AREA_ID = "ImpactArea"
    const val IMPACT_AREA = "ImpactArea"

    const val IMPACT_AREA_ELEMENT_ID = "ImpactAreaElement"
    const val IMPACT_AREA_ELEMENT = "ImpactAreaElement"

    const val FINANCIAL_YEAR_ID = "FinancialYear"
    const val FINANCIAL_YEAR = "FinancialYear"

    const val BENEFITS_ID = "Benefits"
    const val BENEFITS = "Benefits"

    const val SEQURE_ID = "Sequre"
    const val SEQURE = "Sequre"

    const val IDEA_DIRECTORY = "CustomDocuments"

    // Master Params
    const val IDEA_FACTORY_MASTER_PARAM =
        "Title,DepartmentLookUpLookupId,AlreadyImplemented,dearelatedtoDept,SectorLookupLookupId,BusinessLookupLookupId,IdeatorSectorLookupLookupId,IdeatorBusinessLookupLookupId,IdeatorDepartmentLookupLookupId,IdeatorMobileNo,YearLookupLookupId,AreaLookupLookupId,LocationLookupLookupId,CurrentSituation,Ideadescindetailbenefitoforg,ImpactAreaLookupLookupId,ImpactAreaelementLookupLookupId,SupportDeptIntervention,Attachement,Email,Status,Remarks,MonthName,previousStatus,ActionStatus,id,ContentType,Modified,Created,DepartmentLookUp,SectorLookup,BusinessLookup,IdeatorSectorLookup,IdeatorBusinessLookup,IdeatorDepartmentLookup,YearLookup,AreaLookup,LocationLookup,ImpactAreaLookup,ImpactAreaelementLookup,CreatedByNameLookupId,CreatedByName"

    // Kaizen Params
    const val KAIZEN_MASTER_PARAM =
        "KaizenTitle,DepartmentLookUpLookupId,AlreadyImplemented,dearelatedtoDept,SectorLookupLookupId," +
                "BusinessLookupLookupId,IdeatorSectorLookupLookupId," +
                "IdeatorBusinessLookupLookupId,IdeatorDepartmentLookupLookupId," +
                "IdeatorMobileNo,YearLookupLookupId,AreaLookupLookupId," +
                "LocationLookupLookupId,CurrentSituation,Ideadescindetailbenefitoforg," +
                "ImpactAreaLookupLookupId,ImpactAreaelementLookupLookupId,SupportDeptIntervention," +
                "Attachement,Email,Status,Remarks,MonthName,previousStatus,ActionStatus,id," +
                "ContentType,Modified,Created,DepartmentLookUp,SectorLookup," +
                "BusinessLookup,IdeatorSectorLookup,IdeatorBusinessLookup," +
                "IdeatorDepartmentLookup,YearLookup,AreaLookup,LocationLookup,ImpactAreaLookup," +
                "ImpactAreaelementLookup,UploadDate,IdentificationDate,CompletionDate," +
                "FinancialYearLookup,CostAmount,BenefitsLookup,Description,ProcessownerLookup," +
                "TeamMembersLookupId,Processowner,TeamMembers,SequreLookup," +
                "CreatedByNameLookupId,CreatedByName"

    const val KAIZEN_DIRECTORY = "KaizenDocuments"

    /**
     * Sort flags read as "ascending?", so DESC is false and ASC is true.
     */
    const val DESC = false
    const val ASC = true

    const val KAIZEN = "Kaizen"
    const val IMPLEMENTED = "Implemented"
    const val UNDER_REVIEW = "Under Review"

    // Approval status
    const val PENDING = "Pending"
    const val APPROVED = "Approved"
    const val ALREADY_EXISTED = "Already Existed"
    const val REJECTED = "Rejected"
    const val RESEND = "Resend"

    // User status
    const val PROCESS_OWNER = "po"
    const val TEAM_MEMBER = "tm"

    // FMS Status
    const val FMS_STATUS_PENDING = "Pending"
    /**
     * Its text is "Approve", while APPROVED is "Approved", so comparing a value against the wrong
     * one of these never matches.
     */
    const val FMS_STATUS_APPROVED = "Approve"

    // Benefits
    const val FUTURISTIC = "Futuristic"

    /**
     * FMS_PENDING here has the same text as FMS_STATUS_PENDING above.
     */
    const val IN_IMPLEMENTATION = "In-Implementation"
    const val FMS_COMPLETED = "Completed"
    const val FMS_PENDING = "Pending"
    const val FMS_IN_PROGRESS = "Work In Progress"

    // Kaizen Status
    const val FMS_OPEN = "Open"
    const val FMS_CLOSED = "Closed"
    const val FMS_TASK_COMPLETED = "Task Completed"

    // Kaizen Tracker Status
    const val ATR_NOT_STARTED = "Not Started"
    const val ATR_IN_PROGRESS = "In Progress"
    const val ATR_COMPLETED = "Completed"


    const val COURIER_TYPE_INTERNATIONAL = "International"
    const val COURIER_TYPE_DOMESTIC = "Domestic"

    const val COURIER_SERVICE_TYPE_FAST = "Fast"
    const val COURIER_SERVICE_TYPE_NORMAL = "Normal"


    // Vehicle Status
    const val VEHICLE_PENDING = "Pending"
    /**
     * The vehicle detail screen hides the assignee panel when a request has VEHICLE_BOOKED or
     * VEHICLE_WAITING status. VEHICLE_WAITING is matched as the whole text, slash included.
     */
    const val VEHICLE_BOOKED = "Booked"
    const val VEHICLE_CANCEL = "Cancel"
    const val VEHICLE_WAITING = "Waiting/Pending"

}
