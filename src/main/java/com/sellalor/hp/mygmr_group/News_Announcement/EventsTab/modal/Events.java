/*
 * Holds one event's string fields, set once in the constructor. Only title, description, image and
 * createdOn can be read back, and EventList uses them for its rows.
 */
package com.sellalor.hp.mygmr_group.News_Announcement.EventsTab.modal;

/**
 * One event of GetAllEvents.
 */
public class Events {
    private String id, title, description, image, createdOn, updatedOn, isDeleted;

    /**
     * Every argument is a String, so the order of the arguments decides which field each value
     * lands in.
     */
    public Events(String id, String title, String description, String image, String createdOn, String updatedOn, String isDeleted) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
        this.createdOn = createdOn;
        this.updatedOn = updatedOn;
        this.isDeleted = isDeleted;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getCreatedOn() {
        return createdOn;
    }
}
