package com.cyvivik.acctmgt.util.ui;

import rx.functions.Func1;

/**
 * Pairs a true/false check with the error text shown when the check returns false for the input.
 */
public class CricketInputValidationStrategy {
  Func1<String, Boolean> validationMethod;
  String errorText;


  /**
   * CricketInputValidationStrategy constructor
   *
   * @param validationMethod the function to validate against for true or false
   * @param errorText the text to return to the user if validation failed
   */
  public CricketInputValidationStrategy(Func1<String, Boolean> validationMethod, String errorText) {
    this.validationMethod = validationMethod;
    this.errorText = errorText;
  }

  public Func1<String, Boolean> getValidationMethod() {
    return validationMethod;
  }

  public String getErrorText() {
    return errorText;
  }
}
