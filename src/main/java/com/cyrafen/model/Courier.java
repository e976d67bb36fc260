package com.cyrafen.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One courier request as the Courier lists return it. Serializable, because screens pass it to
 * each other as an intent extra.
 *
 * The Kotlin screens read and write the public fields directly; the getters serve the layout
 * bindings and the list adapter, which read a few fields under a spelling of their own (e.g.
 * getReceiveremailidDomestic, receiverMobileNoInternational). Every field is a String and stays null when its key is missing
 * from the JSON.
 *
 * The request form fills one of three groups: domestic outgoing, incoming, or international
 * outgoing. HODIN and senderName1 belong to the international form only; it sends them under
 * the keys "HOD" and "SenderName", so a listed request has them in HOD and senderName.
 */
public class Courier implements Serializable {

    @SerializedName("ID")
    public String ID;
    @SerializedName("Title")
    public String title;
    @SerializedName("CreatedById")
    public String createdById;

    /** "Domestic" or "International". */
    @SerializedName("CourierType")
    public String courierType;
    /** "Outgoing" or "Incoming". */
    @SerializedName("WaysOfCourier")
    public String waysOfCourier;
    /** "Fast" or "Normal". */
    @SerializedName("CourierServiceType")
    public String courierServiceType;

    @SerializedName("FMSStatus")
    public String FMSStatus;
    @SerializedName("HODStatusDomestic")
    public String hODStatusDomestic;
    @SerializedName("HODstatusInternational")
    public String hODstatusInternational;

    // Domestic outgoing (sender and domestic receiver)
    @SerializedName("SenderLocation")
    public String senderLocation;
    @SerializedName("SenderName")
    public String senderName;
    @SerializedName("Department")
    public String department;
    @SerializedName("SenderNamePin")
    public String senderNamePin;
    @SerializedName("TodayDate")
    public String date;
    @SerializedName("SenderMobileNo")
    public String senderMobileNo;
    @SerializedName("ReciverName")
    public String reciverName;
    @SerializedName("ReceiverEmailIdDomestic")
    public String receiverEmailIdDomestic;
    @SerializedName("ReciverMobileNoDomestic")
    public String receiverMobileNoDomestic;
    @SerializedName("ReceiverCompleteAddress")
    public String receiverCompleteAddress;
    @SerializedName("NoOfPackages")
    public String noOfPackages;
    @SerializedName("InsuranceRequiredDomestic")
    public String insuranceRequiredDomestic;
    /** The ID of the approving head of department. */
    @SerializedName("HOD")
    public String HOD;

    // Incoming
    @SerializedName("CompanyNameIncoming")
    public String companyNameIncoming;
    @SerializedName("DateIncoming")
    public String dateIncoming;
    @SerializedName("DepartmentIncoming")
    public String departmentIncoming;
    @SerializedName("ToNameIncoming")
    public String toNameIncoming;
    @SerializedName("FromNameIncoming")
    public String fromNameIncoming;
    @SerializedName("CityIncoming")
    public String cityIncoming;
    @SerializedName("PinCodeIncoming")
    public String pinCodeIncoming;
    @SerializedName("AirwayBillNumberIncoming")
    public String airwayBillNumberIncoming;
    @SerializedName("CourierNameIncoming")
    public String courierNameIncoming;
    @SerializedName("ReceivedTimeIncoming")
    public String receivedTimeIncoming;

    // International outgoing
    @SerializedName("ConsigneeName")
    public String consigneeName;
    @SerializedName("ConsigneeAddress")
    public String consigneeAddress;
    @SerializedName("City")
    public String city;
    @SerializedName("Country")
    public String country;
    @SerializedName("PinCode")
    public String pinCode;
    @SerializedName("ReceiverMobileNoInternational")
    public String reciverMobileNoInternational;
    @SerializedName("ReciverEmailIdInternational")
    public String reciverEmailIdInternational;
    @SerializedName("ModeOfTransport")
    public String modeOfTransport;
    @SerializedName("MobileNoExtension")
    public String mobileNoExtension;
    @SerializedName("CostCentre")
    public String costCentre;
    @SerializedName("InsuranceRequiredInternational")
    public String insuranceRequiredInternational;
    public String HODIN;
    public String senderName1;

    /** Base64 JPEG picked on the request form; sent as the "Attachment" array. */
    public String attachment;

    public String getID() {
        return ID;
    }

    public String getTitle() {
        return title;
    }

    public String getCourierType() {
        return courierType;
    }

    public String getWaysOfCourier() {
        return waysOfCourier;
    }

    public String getCourierServiceType() {
        return courierServiceType;
    }

    public String getFMSStatus() {
        return FMSStatus;
    }

    public String getHODStatusDomestic() {
        return hODStatusDomestic;
    }

    public String getHODstatusInternational() {
        return hODstatusInternational;
    }

    public String getSenderLocation() {
        return senderLocation;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getDepartment() {
        return department;
    }

    public String getSenderNamePin() {
        return senderNamePin;
    }

    public String getDate() {
        return date;
    }

    public String getSenderMobileNo() {
        return senderMobileNo;
    }

    public String getReciverName() {
        return reciverName;
    }

    public String getReceiveremailidDomestic() {
        return receiverEmailIdDomestic;
    }

    public String getReceiverMobileNoDomestic() {
        return receiverMobileNoDomestic;
    }

    public String getReceiverCompleteAddress() {
        return receiverCompleteAddress;
    }

    public String getNoOfPackages() {
        return noOfPackages;
    }

    public String getInsuranceRequiredDomestic() {
        return insuranceRequiredDomestic;
    }

    public String getHOD() {
        return HOD;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getReceiverMobileNoInternational() {
        return reciverMobileNoInternational;
    }

    public String getReceiveremailidInternational() {
        return reciverEmailIdInternational;
    }

    public String getModeOfTransport() {
        return modeOfTransport;
    }

    public String getMobileNoExtension() {
        return mobileNoExtension;
    }

    public String getCostCentre() {
        return costCentre;
    }

    public String getInsuranceRequiredInternational() {
        return insuranceRequiredInternational;
    }
}
