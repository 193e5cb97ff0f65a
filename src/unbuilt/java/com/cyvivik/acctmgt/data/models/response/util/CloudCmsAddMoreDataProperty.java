/*
 * Mutable holder for the add-more-data and upgrade-plan texts plus several slide and experiment
 * lists. It has no explicit constructor. Every field starts as null and is filled through setters
 * or by direct assignment to the public fields. Getters hand back the stored references
 * themselves, so callers share state with this object.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

@SuppressWarnings("ALL")
public class CloudCmsAddMoreDataProperty {

    /**
     * This is a boxed Boolean and stays null until it is set. Unboxing it in an if or in a boolean
     * expression before it is set throws a NullPointerException.
     */
    public Boolean activeStatus;
    /**
     * This list starts as null, not as an empty list, so callers must null-check it before
     * iterating. Its elements are untyped Objects and need a cast to be used.
     */
    public List<Object> promotionSlides = null;
    /**
     * Like promotionSlides, this list is null until it is set and holds untyped elements.
     */
    public List<Object> tutorialSlides = null;
    public String title;
    public String doc;
    public String addMoreDataHeader;
    public String addMoreDataDescription;
    public String upgradePlanHeader;
    public String upgradePlanDescription;
    /**
     * This list is also null by default and holds Objects, so each element has to be cast by the
     * caller.
     */
    public List<Object> referAFriendExperiments = null;
    /**
     * Unlike the other lists, paths is typed as Strings, but it still starts as null.
     */
    public List<String> paths = null;

    public Boolean getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Boolean activeStatus) {
        this.activeStatus = activeStatus;
    }

    /**
     * Returns the field itself, not a copy, so adding to or removing from the returned list
     * changes this object.
     */
    public List<Object>  getPromotionSlides() {
        return promotionSlides;
    }

    /**
     * Stores the caller's list reference as it is. Later changes the caller makes to that list are
     * visible here, and passing null brings back the unset state.
     */
    public void setPromotionSlides(List<Object>  promotionSlides) {
        this.promotionSlides = promotionSlides;
    }

    public List<Object>  getTutorialSlides() {
        return tutorialSlides;
    }

    public void setTutorialSlides(List<Object>  tutorialSlides) {
        this.tutorialSlides = tutorialSlides;
    }

    public List<Object>  getReferAFriendExperiments() {
        return referAFriendExperiments;
    }

    public void setReferAFriendExperiments(List<Object>  referAFriendExperiments) {
        this.referAFriendExperiments = referAFriendExperiments;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public String getAddMoreDataHeader() {
        return addMoreDataHeader;
    }

    public void setAddMoreDataHeader(String addMoreDataHeader) {
        this.addMoreDataHeader = addMoreDataHeader;
    }

    public String getAddMoreDataDescription() {
        return addMoreDataDescription;
    }

    public void setAddMoreDataDescription(String addMoreDataDescription) {
        this.addMoreDataDescription = addMoreDataDescription;
    }

    public String getUpgradePlanHeader() {
        return upgradePlanHeader;
    }

    public void setUpgradePlanHeader(String upgradePlanHeader) {
        this.upgradePlanHeader = upgradePlanHeader;
    }

    public String getUpgradePlanDescription() {
        return upgradePlanDescription;
    }

    public void setUpgradePlanDescription(String upgradePlanDescription) {
        this.upgradePlanDescription = upgradePlanDescription;
    }

    public List<String>  getPaths() {
        return paths;
    }

    public void setPaths(List<String>  paths) {
        this.paths = paths;
    }
}
