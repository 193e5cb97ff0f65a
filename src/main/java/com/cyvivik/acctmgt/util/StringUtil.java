package com.cyvivik.acctmgt.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtil {

  public static final String UNIT_MB = "MB";

  /**
   * Method to convert the string date from Webservice to a Date.
   *
   * @param date "MM/dd/yyyy HH:mm:ss"
   */
  public static Date billStringToDate(String date) {

    // Null or unparseable input returns the current time rather than null.
    Date parsedDate = new Date();

    if (date != null) {
      try {
        SimpleDateFormat convertDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        parsedDate = convertDate.parse(date);

      } catch (ParseException e) {
        e.printStackTrace();
      }
    }

    return parsedDate;

  }

  // Converts an amount in MB to GB; any other unit gives 0.
  public static float getProgressInGB(int amount, String unit) {
    float amountInGB = 0;

    if (unit.equals(UNIT_MB)) {

      // 1536 MB gives 1.5 GB. The unit check is case-sensitive, and a null unit throws.
      amountInGB = (float) (amount / 1024.0);
    }

    return amountInGB;
  }
}
