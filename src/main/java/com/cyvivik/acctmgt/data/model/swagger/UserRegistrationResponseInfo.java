/*
 * Models a registration response with a Boolean data flag, a NotificationModel and a Boolean
 * success flag, each read from the JSON key named by SerializedName. Values are set through
 * chaining methods or void setters and read through isData, isSuccess and getNotifications.
 * equals, hashCode and toString all use the same three fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserRegistrationResponseInfo {
    /**
     * data and success are boxed Booleans that start null, so an unset value stays null rather
     * than false. isData and isSuccess hand that null back, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("data")
    private Boolean data = null;
    @SerializedName("notifications")
    private NotificationModel notifications = null;
    @SerializedName("success")
    private Boolean success = null;

    /**
     * Prints null as null and indents each continuation line by four spaces, so nested
     * notifications text lines up in toString.
     */
    private String toIndentedString(Object paramObject) {
        if (paramObject == null) {
            return "null";
        }
        return paramObject.toString().replace("\n", "\n    ");
    }

    public UserRegistrationResponseInfo data(Boolean data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        // Exact class match, so subclasses never compare equal.
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        paramObject = (UserRegistrationResponseInfo) paramObject;
        // Equal only when data, notifications and success all match under Objects.equals.
        return !((!Objects.equals(this.data, ((UserRegistrationResponseInfo) paramObject).data)) || (!Objects.equals(this.notifications, ((UserRegistrationResponseInfo) paramObject).notifications)) || (!Objects.equals(this.success, ((UserRegistrationResponseInfo) paramObject).success)));
    }

    public NotificationModel getNotifications() {
        return this.notifications;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.data, this.notifications, this.success});
    }

    public Boolean isData() {
        return this.data;
    }

    public Boolean isSuccess() {
        return this.success;
    }

    public UserRegistrationResponseInfo notifications(NotificationModel notifications) {
        this.notifications = notifications;
        return this;
    }

    public void setData(Boolean data) {
        this.data = data;
    }

    public void setNotifications(NotificationModel notifications) {
        this.notifications = notifications;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public UserRegistrationResponseInfo success(Boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class UserRegistrationResponseInfo {\n");
        stringBuilder.append("    data: ").append(toIndentedString(this.data)).append("\n");
        stringBuilder.append("    notifications: ").append(toIndentedString(this.notifications)).append("\n");
        stringBuilder.append("    success: ").append(toIndentedString(this.success)).append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
