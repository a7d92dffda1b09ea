package de.jalvaza.venenapp.model;

/**
 * One gymnastic exercise; its id selects the picture in VeinGymnasticManager.
 */
public class Exercise {

    private int id;
    private String title;
    private String text;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
