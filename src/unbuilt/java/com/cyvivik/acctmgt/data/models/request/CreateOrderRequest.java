/*
 * Describes an order made of OrderInfo entries, with a session token, a future-activity flag and a
 * fixed appId. The activity code is derived from the entries each time it is read, rather than
 * taken from the field as it was set.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.models.request.util.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderRequest {
    public final String appId = "STZ";
    public String activityCode;
    public List<OrderInfo> orderInfo;
    public String sessionToken;
    public boolean futureActInd;

    /**
     * The no-argument form starts with an empty list, so getActivityCode then returns null instead
     * of failing.
     */
    public CreateOrderRequest(){
        this.orderInfo = new ArrayList<>();
    }

    public CreateOrderRequest(String sessionToken, String activityCode, boolean futureActInd, List<OrderInfo> orderInfo){
        this.sessionToken = sessionToken;
        this.activityCode = activityCode;
        this.futureActInd = futureActInd;
        this.orderInfo = orderInfo;
    }

    /*
    * Get the order activitcode from one or more OrderInfo
    * Activity codes -- CCD,CPP,SCH
    * */
    public String getActivityCode() {
        // Scans the entries. A single SCH entry sets both flags and ends the loop early, and any
        // other code is ignored.
        boolean CPPExists = false;
        boolean CCDExists = false;
        for(OrderInfo order: orderInfo) {
            String activityCode = order.getActivityCode();
            if(activityCode.equals("CPP")) {
                CPPExists = true;
            } else if(activityCode.equals("CCD")) {
                CCDExists = true;
            } else if(activityCode.equals("SCH")){
                CPPExists = true;
                CCDExists = true;
                break;
            }

        }
        // Maps the flags back to one code and writes it into the activityCode field, so a value
        // from setActivityCode or the constructor is replaced on every call that finds a known
        // code. Example: entries CPP, CPP give CPP; CPP then CCD give SCH. An empty list, or one
        // holding only unknown codes, returns null and leaves the field unchanged.
        if((CPPExists && !CCDExists)) {
            // Only CPP
            activityCode = "CPP";
        } else if(!CPPExists && CCDExists) {
            // Only CCD
            activityCode = "CCD";
        } else if(CPPExists && CCDExists) {
            activityCode = "SCH";
        } else {
            return null;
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
