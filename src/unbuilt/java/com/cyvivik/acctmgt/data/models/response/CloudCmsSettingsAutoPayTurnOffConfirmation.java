/*
 * Holds a title and a CloudCmsSettingsAutoPayTurnOffConfirmationProperty; the constructor sets
 * both, title first, and the getters return them as stored.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CloudCmsSettingsAutoPayTurnOffConfirmationProperty;

public class CloudCmsSettingsAutoPayTurnOffConfirmation {
  public String title;
  public CloudCmsSettingsAutoPayTurnOffConfirmationProperty settingsAutoPayTurnOffConfirmation;

  /**
   * Neither argument is checked, so passing null makes the matching getter return null.
   */
  public CloudCmsSettingsAutoPayTurnOffConfirmation(String title, CloudCmsSettingsAutoPayTurnOffConfirmationProperty settingsAutoPayTurnOffConfirmation) {
    this.title = title;
    this.settingsAutoPayTurnOffConfirmation = settingsAutoPayTurnOffConfirmation;
  }

  public CloudCmsSettingsAutoPayTurnOffConfirmationProperty getSettingsAutoPayTurnOffConfirmation() {
    return settingsAutoPayTurnOffConfirmation;
  }

  public String getTitle() {
    return title;
  }
}
