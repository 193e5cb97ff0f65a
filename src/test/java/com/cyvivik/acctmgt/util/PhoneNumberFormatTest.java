package com.cyvivik.acctmgt.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The line numbers shown in add-a-line and usage screens go through this format. */
public class PhoneNumberFormatTest {

  @Test
  public void formatsTenDigitsAsAreaCodeExchangeAndLine() {
    assertEquals("(555) 123-4567", PhoneNumberFormat.formatNumber("5551234567"));
  }

  @Test
  public void emptyOrMissingNumberGivesEmptyText() {
    assertEquals("", PhoneNumberFormat.formatNumber(null));
    assertEquals("", PhoneNumberFormat.formatNumber(""));
  }
}
