package de.jalvaza.venenapp.model;

import java.util.List;

/**
 * One therapy category of a symptom; TherapiesActivity finds id 1 at index 0 and id 2 at index 1.
 */
public class TherapyCategories {

    private int id;
    private String title;
    private List<Therapies> therapies;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Therapies> getTherapies() {
        return therapies;
    }
}
