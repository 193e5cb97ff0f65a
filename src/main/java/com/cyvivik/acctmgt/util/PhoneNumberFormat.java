package com.cyvivik.acctmgt.util;

public class PhoneNumberFormat {

  /**
   * Method to format tenDigit to "(XXX) XXX-XXXX"
   *
   * @param tenDigit : this is the "nnnXXXXXXX" ten digit MSISDN
   */
  public static String formatNumber(String tenDigit) {

    // "5551234567" becomes "(555) 123-4567". Input must have at least six characters, and anything
    // after the sixth is kept as given.
    if (tenDigit != null && !tenDigit.isEmpty()) {
      String args = "";

      args += "(" + tenDigit.substring(0, 3) + ") ";
      args += tenDigit.substring(3, 6) + "-";
      args += tenDigit.substring(6, tenDigit.length());

      return args;
    } else {
      return "";
    }
  }
}
