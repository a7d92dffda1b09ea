package de.jalvaza.venenapp.model;

/**
 * One clinic information entry: a plain title and an HTML text.
 */
public class ClinicInfo {

    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
