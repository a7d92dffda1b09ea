package de.jalvaza.venenapp.model;

/**
 * A hint below a checklist category: a title shown in bold, then an HTML text.
 */
public class ChecklistHint {

    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
