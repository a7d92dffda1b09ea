package de.jalvaza.venenapp.model.listitems;

/**
 * A list item holding a clinic option text.
 */
public class ClinicItem {
    /**
     * Set only through the constructor; there is no setter.
     */
    private String clinicOptions;

    public ClinicItem(String clinicOptions) {
        this.clinicOptions = clinicOptions;
    }

    public String getClinicOptions() {
        return clinicOptions;
    }

}
