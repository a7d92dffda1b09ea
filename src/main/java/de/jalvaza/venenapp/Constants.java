package de.jalvaza.venenapp;

public class Constants {

    /**
     * The number of items in the bundled checklist asset; checking the last of them shows the
     * ChecklistAlert.
     */
    public static final int NUM_CHECKLIST_ITEMS = 9;
}
