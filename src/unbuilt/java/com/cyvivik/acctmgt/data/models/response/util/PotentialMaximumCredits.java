/*
 * Holds a single final currentYearCredit typed as Number, so any numeric subtype may be stored and
 * each reader chooses the conversion.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class PotentialMaximumCredits {
  public final Number currentYearCredit;

  public PotentialMaximumCredits(Number currentYearCredit) {
    this.currentYearCredit = currentYearCredit;
  }

  public Number getCurrentYearCredit() {
    return currentYearCredit;
  }
}
