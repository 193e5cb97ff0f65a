/*
 * Groups the error and warning lists that DmsErrorBody carries; the constructor stores both lists
 * as given and the getters return those same references.
 */
package com.cyvivik.acctmgt.data.models.response.dms;

import com.cyvivik.acctmgt.data.models.request.payments.responses.Errors;
import com.cyvivik.acctmgt.data.models.request.payments.responses.Warnings;

import java.util.List;

public class Notifications {
    public List<Errors> errors;
    /**
     * The single-type import of the payments Warnings takes precedence over this package's own
     * Warnings class, so this list holds the imported type.
     */
    public List<Warnings> warnings;

    public Notifications(List<Errors> errors, List<Warnings> warnings) {
        this.errors = errors;
        this.warnings = warnings;
    }

    public List<Errors> getErrors() {
        return errors;
    }

    public List<Warnings> getWarnings() { return warnings; }

}
