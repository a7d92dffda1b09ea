/*
 * Holds a list of ClinicInfo entries behind a plain getter and setter, with no copying or checks
 * on the list.
 */
package de.jalvaza.venenapp.model;

import java.util.List;

public class ClinicInformation {

  private List<ClinicInfo> clinicInfo;

  public List<ClinicInfo> getClinicInfo() {
    return clinicInfo;
  }

  public void setClinicInfo(List<ClinicInfo> clinicInfo) {
    this.clinicInfo = clinicInfo;
  }
}
