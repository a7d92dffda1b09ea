package de.jalvaza.venenapp.model;

/**
 * One therapy: a plain title and an HTML text.
 */
public class Therapies {

    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
