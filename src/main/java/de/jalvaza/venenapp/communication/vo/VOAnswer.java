package de.jalvaza.venenapp.communication.vo;

/**
 * One answer of a submitted evaluation sheet: the question's id and the answer as the sheet holds
 * it (null where an optional question was left open).
 */
public class VOAnswer {

    private long id;
    private String answer;

    public VOAnswer(long id, String answer) {
        this.id = id;
        this.answer = answer;
    }
}
