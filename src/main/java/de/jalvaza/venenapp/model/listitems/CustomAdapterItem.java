package de.jalvaza.venenapp.model.listitems;

/**
 * A list row of a mixed list: the object it shows and the type that picks its row layout.
 */
public class CustomAdapterItem {

    private Object listItem;
    private int type;

    public CustomAdapterItem(Object listItem, int type) {
        this.listItem = listItem;
        this.type = type;
    }

    public Object getListItem() {
        return listItem;
    }

    public int getType() {
        return type;
    }
}
