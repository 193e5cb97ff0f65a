/*
 * Holds two lists of MessageModel entries, errors and warnings, under Gson JSON keys of the same
 * names. Each list stays null until it is set whole, or until its add method creates an ArrayList
 * on first use and appends to it. Equality, hashing and toString take both lists.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Swagger generated NotificationModel model.
 */
public class NotificationModel {

    @SerializedName("errors")
    private List<MessageModel> errors = null;

    @SerializedName("warnings")
    private List<MessageModel> warnings = null;

    /**
     * If an element's text spans several lines, each line after the first gains four spaces; for
     * example, "a\nb" becomes "a\n    b", so the text stays under its errors or warnings label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the list already held, so a list given earlier to errors or setErrors is changed
     * in place; addWarningsItem treats warnings the same way.
     */
    public NotificationModel addErrorsItem(MessageModel errorsItem) {
        if (this.errors == null) {
            this.errors = new ArrayList<>();
        }
        this.errors.add(errorsItem);
        return this;
    }

    public NotificationModel addWarningsItem(MessageModel warningsItem) {
        if (this.warnings == null) {
            this.warnings = new ArrayList<>();
        }
        this.warnings.add(warningsItem);
        return this;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        NotificationModel notificationModel = (NotificationModel) o;
        // A null list and an empty list differ here, so adding nothing and never setting the list
        // give equal objects, while setting an empty list does not.
        if (!Objects.equals(this.errors, notificationModel.errors)) return false;
        if (!Objects.equals(this.warnings, notificationModel.warnings)) return false;
        return true;
    }

    public NotificationModel errors(List<MessageModel> errors) {
        this.errors = errors;
        return this;
    }

    public List<MessageModel> getErrors() {
        return errors;
    }

    public List<MessageModel> getWarnings() {
        return warnings;
    }

    @Override
    public int hashCode() {
        return Objects.hash(errors, warnings);
    }

    public void setErrors(List<MessageModel> errors) {
        this.errors = errors;
    }

    public void setWarnings(List<MessageModel> warnings) {
        this.warnings = warnings;
    }

    @Override
    public String toString() {
        return "class NotificationModel {\n" +
            "    errors: " + toIndentedString(errors)+ "\n" +
            "    warnings: " + toIndentedString(warnings)+ "\n" +
            '}';
    }

    /**
     * Stores the caller's list object as is, so later changes to that list show through this
     * model.
     */
    public NotificationModel warnings(List<MessageModel> warnings) {
        this.warnings = warnings;
        return this;
    }
}
