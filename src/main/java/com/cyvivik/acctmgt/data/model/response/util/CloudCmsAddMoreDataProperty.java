/*
 * Holder for the content of the add-more-data and upgrade-plan screens: header and description
 * text for each, lists of promotion and tutorial slides and refer-a-friend items, a title, an
 * active status, a document reference and a list of path strings. Every value is read and written
 * through a getter and setter pair that stores and returns it as given.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class CloudCmsAddMoreDataProperty{

    /**
     * The three slide and experiment lists start null and hold untyped Object elements, so a
     * caller must check for null and cast each element.
     */
    private List<Object> promotionSlides = null;
    private List<Object> tutorialSlides = null;
    private String addMoreDataHeader;
    private String addMoreDataDescription;
    private String upgradePlanHeader;
    private String upgradePlanDescription;
    private List<Object> referAFriendExperiments = null;
    private String title;
    /**
     * Boxed Boolean, so it can be null when it is never set; unboxing that null into a primitive
     * boolean throws NullPointerException.
     */
    private Boolean activeStatus;
    private String doc;
    /**
     * Paths here are typed as strings, and like the other lists the field stays null until
     * setPaths is called.
     */
    private List<String> paths = null;

    /**
     * Returns the boxed value as it is, so callers should compare it with Boolean.TRUE or check
     * for null before unboxing it.
     */
    public Boolean getActiveStatus() {
        return activeStatus;
    }

    public String getAddMoreDataDescription() {
        return addMoreDataDescription;
    }

    public String getAddMoreDataHeader() {
        return addMoreDataHeader;
    }

    public String getDoc() {
        return doc;
    }

    public List<String> getPaths() {
        return paths;
    }

    public List<Object> getPromotionSlides() {
        return promotionSlides;
    }

    public List<Object> getReferAFriendExperiments() {
        return referAFriendExperiments;
    }

    public String getTitle() {
        return title;
    }

    public List<Object> getTutorialSlides() {
        return tutorialSlides;
    }

    public String getUpgradePlanDescription() {
        return upgradePlanDescription;
    }

    public String getUpgradePlanHeader() {
        return upgradePlanHeader;
    }

    public void setActiveStatus(Boolean activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAddMoreDataDescription(String addMoreDataDescription) {
        this.addMoreDataDescription = addMoreDataDescription;
    }

    public void setAddMoreDataHeader(String addMoreDataHeader) {
        this.addMoreDataHeader = addMoreDataHeader;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public void setPromotionSlides(List<Object> promotionSlides) {
        this.promotionSlides = promotionSlides;
    }

    public void setReferAFriendExperiments(List<Object> referAFriendExperiments) {
        this.referAFriendExperiments = referAFriendExperiments;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTutorialSlides(List<Object> tutorialSlides) {
        this.tutorialSlides = tutorialSlides;
    }

    public void setUpgradePlanDescription(String upgradePlanDescription) {
        this.upgradePlanDescription = upgradePlanDescription;
    }

    public void setUpgradePlanHeader(String upgradePlanHeader) {
        this.upgradePlanHeader = upgradePlanHeader;
    }
}
