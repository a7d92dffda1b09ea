package de.jalvaza.venenapp.model.listitems;

/**
 * A list item holding a vein tips option text.
 */
public class VeinTipsListItems {
    /**
     * Set only through the constructor; there is no setter.
     */
    private String veinTipsOptions;

    public VeinTipsListItems(String veinTipsOptions) {
        this.veinTipsOptions = veinTipsOptions;
    }

    public String getVeinTipsOptions() {
        return veinTipsOptions;
    }

}
