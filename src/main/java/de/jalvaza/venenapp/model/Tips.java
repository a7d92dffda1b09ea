package de.jalvaza.venenapp.model;

/**
 * One vein tip; title and text are both HTML.
 */
public class Tips {

    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
