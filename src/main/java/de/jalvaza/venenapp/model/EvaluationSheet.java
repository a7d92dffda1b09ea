/*
 * Holds the EvaluationCategory list for one sheet; the constructor and setter store the given list
 * reference directly, so later changes to that list show through the getter.
 */
package de.jalvaza.venenapp.model;

import java.util.List;

public class EvaluationSheet {

  private List<EvaluationCategory> categoryList;

  public EvaluationSheet(List<EvaluationCategory> categoryList) {
    this.categoryList = categoryList;
  }

  public List<EvaluationCategory> getCategoryList() {
    return categoryList;
  }

  public void setCategoryList(List<EvaluationCategory> categoryList) {
    this.categoryList = categoryList;
  }
}
