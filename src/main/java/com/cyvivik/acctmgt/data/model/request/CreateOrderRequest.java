/*
 * Holds an order made of several OrderInfo entries, plus a session token, a future-activity flag
 * and a fixed app id. The activity code is not simply stored: getActivityCode derives it from the
 * entries' activity codes, writes the result back to the field and returns it. When no entry has a
 * recognised code, it falls back to the stored value. Setters let callers fill the request after
 * using the no-argument constructor.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.model.request.util.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderRequest {

    private final String appId;
    private List<OrderInfo> orderInfo;
    private String activityCode;
    private String sessionToken;
    private boolean futureActInd;

    public CreateOrderRequest(String sessionToken, String activityCode, boolean futureActInd, List<OrderInfo> orderInfo) {
        // appId is always STZ; there is no setter, so both constructors fix it.
        this.appId = "STZ";
        this.sessionToken = sessionToken;
        this.activityCode = activityCode;
        this.futureActInd = futureActInd;
        this.orderInfo = orderInfo;
    }

    /**
     * Starts with an empty order list so getActivityCode can iterate before setOrderInfo is
     * called; the session token and activity code stay null and futureActInd stays false.
     */
    public CreateOrderRequest(){
        this.appId = "STZ";
        this.orderInfo = new ArrayList<>();
    }

    /**
     * Each entry marks a change (CPP), an upgrade (CCD) or both (SCH); other codes are ignored.
     * Example: entries CPP and CCD set both flags and give SCH, while entries CPP and CPP give
     * CPP. With an empty list or only unrecognised codes, the stored activityCode is returned as
     * it is. A null entry code throws NullPointerException in the switch.
     */
    public String getActivityCode() {
        boolean changeFound = false;
        boolean upgradeFound = false;

        for (OrderInfo order : orderInfo) {
            String activity = order.getActivityCode();
            switch (activity) {
                case "CPP":
                    changeFound = true;
                    break;
                case "CCD":
                    upgradeFound = true;
                    break;
                case "SCH":
                    changeFound = true;
                    upgradeFound = true;
                    break;
            }

            // Once both flags are set the result is SCH whatever follows, so the loop stops early.
            if (changeFound && upgradeFound) {
                break;
            }
        }

        if (changeFound && !upgradeFound) {
            activityCode = "CPP";
        } else if (!changeFound && upgradeFound) {
            activityCode = "CCD";
        } else if (changeFound && upgradeFound) {
            activityCode = "SCH";
        } else {
            // No known activity code: the stored value is left unchanged
            return activityCode;
        }

        return activityCode;
    }

    public List<OrderInfo> getOrderInfo() {
        return orderInfo;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public boolean isFutureActInd() {
        return futureActInd;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setFutureActInd(boolean futureActInd) {
        this.futureActInd = futureActInd;
    }

    public void setOrderInfo(List<OrderInfo> orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
