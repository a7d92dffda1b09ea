/*
 * Scores a vein test by adding up the integer answer values.
 */
package de.jalvaza.venenapp.model;

public class VeinTestResultCalculation {

  /**
   * An empty array gives 0, and {1, 0, 2} gives 3.
   */
  public static int getResult(int[] answers) {
    int result = 0;
    for (int answer : answers) {
      result += answer;
    }
    return result;
  }
}
