/*
 * Holds a line's status as a code string, a second deCode string and four separate booleans:
 * canceled, reserved, suspended and active. Values are set once through the constructor or changed
 * later through setters; no logic ties the flags to the code.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class LineStatus {

    private String code;
    private String deCode;
    private boolean canceled;
    private boolean reserved;
    private boolean suspended;
    private boolean active;

    /**
     * Stores each flag as given and does not require exactly one of them to be true. Callers can
     * therefore see several flags set, or none.
     */
    public LineStatus(String code,
                      String deCode,
                      boolean canceled,
                      boolean reserved,
                      boolean suspended,
                      boolean active){
        this.code = code;
        this.deCode = deCode;
        this.canceled = canceled;
        this.reserved = reserved;
        this.suspended = suspended;
        this.active = active;
    }

    public String getCode() {
        return code;
    }

    public String getDeCode() {
        return deCode;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    public boolean isReserved() {
        return this.reserved;
    }

    public boolean isSuspended() {
        return this.suspended;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeCode(String deCode) {
        this.deCode = deCode;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }
}
