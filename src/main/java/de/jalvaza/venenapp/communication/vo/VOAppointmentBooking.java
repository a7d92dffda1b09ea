package de.jalvaza.venenapp.communication.vo;

/**
 * A booking of one appointment slot, the body of POST /rest-api/appointment/book; start and end
 * are epoch milliseconds, gender is "female", "male" or null when none was chosen.
 */
public class VOAppointmentBooking {

    private Long startTime;
    private Long endTime;
    private String location;
    private String gender;
    private String userId;

    public VOAppointmentBooking(Long startTime, Long endTime, String location, String gender, String userId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.gender = gender;
        this.userId = userId;
    }
}
