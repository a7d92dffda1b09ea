package de.jalvaza.venenapp.model;

/**
 * One checkable step of the checklist; its text may hold HTML.
 */
public class ChecklistItem {

    private String text;
    private boolean checked;

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setIsChecked(boolean checked) {
        this.checked = checked;
    }
}
