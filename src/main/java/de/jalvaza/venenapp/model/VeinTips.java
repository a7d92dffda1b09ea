package de.jalvaza.venenapp.model;

import java.util.List;

/**
 * One tip category: a plain-text header and its tips.
 */
public class VeinTips {

    private String header;
    private List<Tips> tips;

    public String getHeader() {
        return header;
    }

    public List<Tips> getTips() {
        return tips;
    }
}
