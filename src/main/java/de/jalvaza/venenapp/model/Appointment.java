package de.jalvaza.venenapp.model;

/**
 * A bookable appointment slot; start and end are epoch milliseconds.
 */
public class Appointment {

    private Long startTime;
    private Long endTime;
    private String location;
    private String annotation;

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getLocation() {
        return location;
    }

    public String getAnnotation() {
        return annotation;
    }
}
