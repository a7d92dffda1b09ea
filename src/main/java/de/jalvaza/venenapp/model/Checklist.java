package de.jalvaza.venenapp.model;

import java.util.List;

/**
 * The pre-operation checklist, stored as JSON in the preferences once the user has used it.
 */
public class Checklist {

    private List<ChecklistCategory> categories;

    public List<ChecklistCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<ChecklistCategory> categories) {
        this.categories = categories;
    }
}
