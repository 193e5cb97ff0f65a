/*
 * Mutable envelope for a registration reply, with the data payload, notifications and a success
 * flag. Each has a getter and setter.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

public class UserRegistrationResponseInfo extends ApiResponse {

    private UserRegistrationResponse data;
    private Notifications notifications;
    /**
     * A boxed Boolean, so it stays null when never set, and unboxing it then throws.
     */
    private Boolean success;



    public UserRegistrationResponse getData(){
        return data;
    }

    public Notifications getNotifications(){
        return notifications;
    }

    public Boolean getSuccess(){
        return success;
    }



    public void setData(UserRegistrationResponse data){
        this.data=data;
    }

    public void setNotifications(Notifications notifications){
        this.notifications=notifications;
    }

    public void setSuccess(Boolean success){
        this.success=success;
    }

}
