/*
 * Describes one symptom: its name, description, image resource and therapy title and subtext, plus
 * therapy categories whose therapies can be merged into one list. The underscore fields are
 * reached through camel-case getters and setters.
 */
package de.jalvaza.venenapp.model;

import java.util.ArrayList;
import java.util.List;

public class Symptom {

    private String symptom;
    private String description;
    private String therapy_subtext;
    private String therapy_title;
    private List<TherapyCategories> therapy_categories;
    private String imageResource;


    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTherapySubText() {
        return therapy_subtext;
    }

    public void setTherapySubText(String therapy_subtext) {
        this.therapy_subtext = therapy_subtext;
    }

    public String getTherapyTitle() {
        return therapy_title;
    }

    public void setTherapyTitle(String therapy_title) {
        this.therapy_title = therapy_title;
    }

    public List<TherapyCategories> getTherapyCategories() {
        return therapy_categories;
    }

    public void setTherapyCategories(List<TherapyCategories> therapy_categories) {
        this.therapy_categories = therapy_categories;
    }

    /**
     * Builds a new list on each call by appending every category's therapies in category order,
     * e.g. categories [t1, t2] and [t3] give [t1, t2, t3]; therapy categories must be set first,
     * because a null list makes the loop throw NullPointerException.
     */
    public List<Therapies> getTherapies (){
        List<Therapies> therapies = new ArrayList<>();
        for (TherapyCategories therapyCategories : therapy_categories) {
            therapies.addAll(therapyCategories.getTherapies());
        }
        return therapies;
    }

    public String getImageResource() {
        return imageResource;
    }

    public void setImageResource(String imageResource) {
        this.imageResource = imageResource;
    }
}
