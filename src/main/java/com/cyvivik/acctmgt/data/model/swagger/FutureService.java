/*
 * Holds one FuturePricePlanSoc rate plan plus two lists of FuturePricePlanSoc entries, one under
 * the JSON key newFutureDatedAddonSocs and one under removeFutureDatedAddonSocs. Gson maps each
 * field to the key in its SerializedName annotation. Callers fill it either with chained methods
 * that return this or with plain setters; both write the same fields, so the two styles can be
 * mixed. equals, hashCode and toString all read the same three fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FutureService {
    @SerializedName("ratePlan")
    private FuturePricePlanSoc ratePlan = null;

    @SerializedName("newFutureDatedAddonSocs")
    private List<FuturePricePlanSoc> newFutureDatedAddonSocs = null;

    @SerializedName("removeFutureDatedAddonSocs")
    private List<FuturePricePlanSoc> removeFutureDatedAddonSocs = null;


    /**
     * Creates the list on the first call, so an item can be added while the field is still null;
     * later calls append in call order and keep null items and duplicates. If the list was set
     * from outside, the item goes into the caller's list itself, and an unmodifiable list makes
     * add throw UnsupportedOperationException.
     */
    public FutureService addNewFutureDatedAddonSocsItem(FuturePricePlanSoc newFutureDatedAddonSocsItem) {
        if (this.newFutureDatedAddonSocs == null) {
            this.newFutureDatedAddonSocs = new ArrayList<>();
        }
        this.newFutureDatedAddonSocs.add(newFutureDatedAddonSocsItem);
        return this;
    }

    /**
     * Uses the same lazy creation and appending as addNewFutureDatedAddonSocsItem, but on the
     * removal list.
     */
    public FutureService addRemoveFutureDatedAddonSocsItem(FuturePricePlanSoc removeFutureDatedAddonSocsItem) {
        if (this.removeFutureDatedAddonSocs == null) {
            this.removeFutureDatedAddonSocs = new ArrayList<>();
        }
        this.removeFutureDatedAddonSocs.add(removeFutureDatedAddonSocsItem);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a FutureService.
        if (o == null || getClass() != o.getClass()) return false;
        FutureService futureService = (FutureService) o;
        // Lists compare element by element in order, and a null list does not equal an empty one,
        // so a fresh object and one given newFutureDatedAddonSocs(new ArrayList<>()) are unequal.
        return Objects.equals(ratePlan, futureService.ratePlan) &&
                Objects.equals(newFutureDatedAddonSocs, futureService.newFutureDatedAddonSocs) &&
                Objects.equals(removeFutureDatedAddonSocs, futureService.removeFutureDatedAddonSocs);
    }

    public List<FuturePricePlanSoc> getNewFutureDatedAddonSocs() {
        return newFutureDatedAddonSocs;
    }

    public FuturePricePlanSoc getRatePlan() {
        return ratePlan;
    }

    public List<FuturePricePlanSoc> getRemoveFutureDatedAddonSocs() {
        return removeFutureDatedAddonSocs;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes.
        return Objects.hash(ratePlan, newFutureDatedAddonSocs, removeFutureDatedAddonSocs);
    }


    /**
     * Stores the given list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public FutureService newFutureDatedAddonSocs(List<FuturePricePlanSoc> newFutureDatedAddonSocs) {
        this.newFutureDatedAddonSocs = newFutureDatedAddonSocs;
        return this;
    }

    public FutureService ratePlan(FuturePricePlanSoc ratePlan) {
        this.ratePlan = ratePlan;
        return this;
    }

    public FutureService removeFutureDatedAddonSocs(List<FuturePricePlanSoc> removeFutureDatedAddonSocs) {
        this.removeFutureDatedAddonSocs = removeFutureDatedAddonSocs;
        return this;
    }

    public void setNewFutureDatedAddonSocs(List<FuturePricePlanSoc> newFutureDatedAddonSocs) {
        this.newFutureDatedAddonSocs = newFutureDatedAddonSocs;
    }

    public void setRatePlan(FuturePricePlanSoc ratePlan) {
        this.ratePlan = ratePlan;
    }

    public void setRemoveFutureDatedAddonSocs(List<FuturePricePlanSoc> removeFutureDatedAddonSocs) {
        this.removeFutureDatedAddonSocs = removeFutureDatedAddonSocs;
    }


    @Override
    public String toString() {

        return "class FutureService {\n" +
                "    ratePlan: " + toIndentedString(ratePlan) + '\n' +
                "    newFutureDatedAddonSocs: " + toIndentedString(newFutureDatedAddonSocs) + '\n' +
                "    removeFutureDatedAddonSocs: " + toIndentedString(removeFutureDatedAddonSocs) + '\n' +
                "}";

    }

    /**
     * Returns the text null for a null value and otherwise pushes every line after the first four
     * spaces right, so a nested object's multi-line toString lines up under its field label; for
     * example "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
