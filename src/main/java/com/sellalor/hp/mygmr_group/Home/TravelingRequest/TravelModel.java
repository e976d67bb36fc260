/*
 * Holds one travel request as plain strings and offers two date orderings for sorting them. The
 * request screen and both list adapters read it through package-private getters and fields. The
 * trip type and its image letter are read by TravelingAdapter to choose the row icon and filter
 * rows, and current_status selects the status image there. Dates are kept as text, so both
 * orderings compare characters, not calendar values.
 */
package com.sellalor.hp.mygmr_group.Home.TravelingRequest;

import java.util.Comparator;

public class TravelModel implements Comparable<TravelModel> {
    private String destination;

    private String source_date;

    public String getDestination_date() {
        return destination_date;
    }

    public void setDestination_date(String destination_date) {
        this.destination_date = destination_date;
    }

    private String destination_date;
    private String source;
    public String getTripType() {
        return tripType;
    }
    /**
     * Package-private, so TravelingAdapter.filter reads tripType and tipnumber directly; a null
     * value there throws when filtering.
     */
    String tripType;
    String tipnumber;
    private String purpose;


    public String getCurrent_status() {
        return current_status;
    }

    public void setCurrent_status(String current_status) {
        this.current_status = current_status;
    }

    private String current_status;
    /**
     * TravelingAdapter matches this case-insensitively against "R" and "B" to pick a train or bus
     * icon; any other value shows the airport icon.
     */
    public String getTripTypeImage() {
        return tripTypeImage;
    }

    public void setTripTypeImage(String tripTypeImage) {
        this.tripTypeImage = tripTypeImage;
    }

    String tripTypeImage;
   /**
    * Ascending by source_date as text: "10/1/2020" sorts before "9/1/2020" because '1' < '9'. A
    * null date on either side throws NullPointerException.
    */
   public static final Comparator<TravelModel> byDate = new Comparator<TravelModel>() {
        @Override
        public int compare(TravelModel o1, TravelModel o2) {
            return o1.getSource_date().compareTo(o2.getSource_date());
        }
    };
    public TravelModel(String source, String destination, String source_date, String destination_date, String tripTypeImage, String tipnumber, String tripType, String purpose, String request , String type, String approved , String current_status,  String editeable) {
        this.source = source;
        this.destination = destination;
        this.source_date = source_date;
        this.destination_date = destination_date;
        this.tipnumber = tipnumber;
        this.tripType = tripType;
        this.tripTypeImage = tripTypeImage;
        this.purpose = purpose;
        this.current_status = current_status;
    }

    String getSource() {
        return source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    String getSource_date() {
        return source_date;
    }


    String getTipnumber() {
        return tipnumber;
    }

    String getPurpose() {
        return purpose;
    }
    /**
     * Reverses the operands, so natural order is descending by source_date text, the opposite of
     * byDate.
     */
    @Override
    public int compareTo(TravelModel o) {
        return o.getSource_date().compareTo(getSource_date());
    }
}
