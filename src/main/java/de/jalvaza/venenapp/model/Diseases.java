/*
 * Wraps a list of Symptom objects as the diseases collection; the list is stored and returned by
 * reference.
 */
package de.jalvaza.venenapp.model;

import java.util.List;

public class Diseases {

    private List<Symptom> diseases;

    public List<Symptom> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<Symptom> diseases) {
        this.diseases = diseases;
    }
}
