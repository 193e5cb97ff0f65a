/*
 * Immutable pair of error and warning lists whose element types come from the payments responses
 * package, not from the Warnings class in this package.
 */
package com.cyvivik.acctmgt.data.model.response.dms;

import java.util.List;

public class Notifications {

  private final List<com.cyvivik.acctmgt.data.model.request.payments.responses.Errors> errors;
  private final List<com.cyvivik.acctmgt.data.model.request.payments.responses.Warnings> warnings;

  public Notifications(List<com.cyvivik.acctmgt.data.model.request.payments.responses.Errors> errors, List<com.cyvivik.acctmgt.data.model.request.payments.responses.Warnings> warnings) {
    // Both lists are stored by reference, not copied, so later changes to the caller's lists show
    // through the getters.
    this.errors = errors;
    this.warnings = warnings;
  }

  public List<com.cyvivik.acctmgt.data.model.request.payments.responses.Errors> getErrors() {
    return errors;
  }

  public List<com.cyvivik.acctmgt.data.model.request.payments.responses.Warnings> getWarnings() {
    return warnings;
  }
}
