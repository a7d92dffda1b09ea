package de.jalvaza.venenapp.model;

import java.util.List;

/**
 * The gymnastic exercises under their introducing title.
 */
public class VeinGymnastic {

    private String title;
    private List<Exercise> exercises;

    public String getTitle() {
        return title;
    }

    public List<Exercise> getExercises() {
        return exercises;
    }
}
