package de.jalvaza.venenapp.communication.vo;

/**
 * An event as GET /rest-api/events sends it; start and end are epoch milliseconds.
 */
public class VOEvent {

    private String title;
    private String location;
    private Long start;
    private Long end;

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public Long getStart() {
        return start;
    }

    public Long getEnd() {
        return end;
    }
}
