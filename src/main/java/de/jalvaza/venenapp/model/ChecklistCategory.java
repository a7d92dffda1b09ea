/*
 * Holds one checklist category's title, its items and its hints. Unlike ChecklistItem and
 * ChecklistHint it has setters for every field, so a category can be filled in field by field.
 */
package de.jalvaza.venenapp.model;

import java.util.List;

/**
 * A titled group of checklist items; the hints may be absent.
 */
public class ChecklistCategory {

    private String title;
    private List<ChecklistItem> checklistItems;
    /**
     * Can be null for a category without hints, so callers must check before iterating.
     */
    private List<ChecklistHint> hints;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChecklistItem> getChecklistItems() {
        return checklistItems;
    }

    public void setChecklistItems(List<ChecklistItem> checklistItems) {
        this.checklistItems = checklistItems;
    }

    public List<ChecklistHint> getHints() {
        return hints;
    }

    public void setHints(List<ChecklistHint> hints) {
        this.hints = hints;
    }
}
