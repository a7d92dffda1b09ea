package de.jalvaza.venenapp.model;

import de.jalvaza.venenapp.communication.vo.VOEvent;

/**
 * An event as the event list shows it; its date is the start in epoch milliseconds.
 */
public class Event {

    private Long date;
    private Long endDate;
    private String title;
    private String location;

    public Event(VOEvent vo) {
        this.date = vo.getStart();
        this.endDate = vo.getEnd();
        this.title = vo.getTitle();
        this.location = vo.getLocation();
    }

    public Long getDate() {
        return date;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }
}
