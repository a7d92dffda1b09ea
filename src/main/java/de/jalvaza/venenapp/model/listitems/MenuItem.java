package de.jalvaza.venenapp.model.listitems;

/**
 * A menu list item holding an option text.
 */
public class MenuItem {

    private int iconID;
    private String options;

    /**
     * Only the text is set; the adapters choose icons by position.
     */
    public MenuItem(String options) {
        this.options = options;
    }

    public int getIconID() {
        return iconID;
    }

    public String getOptions() {
        return options;
    }
}
