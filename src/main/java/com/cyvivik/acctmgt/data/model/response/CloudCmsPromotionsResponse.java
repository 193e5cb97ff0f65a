/*
 * Models a promotions content document built with the implicit no-argument constructor and then
 * filled by setters: scalar metadata, typed promotion slides, two untyped lists, a path list, and
 * a catch-all map for keys with no matching field. Each PromotionSlide in turn holds
 * PromotionExperiment entries, and every level keeps its own additional-properties map that only
 * changes through setAdditionalProperty or the live map its getter returns. The other fields of
 * the document and its slides stay null until a setter assigns them.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudCmsPromotionsResponse {
    /**
     * Boxed Boolean left null until setActiveStatus runs, so unboxing it before then throws
     * NullPointerException.
     */
    private Boolean activeStatus;
    private String doc;
    private String qname;
    private String title;
    private String type;
    /**
     * The explicit null matches the default; getPromotionSlides returns null, not an empty list,
     * until a setter supplies one.
     */
    private List<PromotionSlide> promotionSlides = null;
    /**
     * Elements are typed as Object, so callers must check or cast each one themselves.
     */
    private List<Object> tutorialSlides = null;
    private List<Object> referAFriendExperiments = null;
    private List<String> paths = null;
    /**
     * Created with the object and final, so getAdditionalProperties never returns null; only the
     * map's contents can change.
     */
    private final Map<String, Object> additionalProperties = new HashMap<>();

    public Boolean getActiveStatus() {
        return this.activeStatus;
    }

    /**
     * Returns the live map rather than a copy, so callers can add or remove entries directly.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public String getDoc() {
        return this.doc;
    }

    public List<String> getPaths() {
        return this.paths;
    }

    public List<PromotionSlide> getPromotionSlides() {
        return this.promotionSlides;
    }

    public String getQname() {
        return this.qname;
    }

    public List<Object> getReferAFriendExperiments() {
        return this.referAFriendExperiments;
    }

    public String getTitle() {
        return this.title;
    }

    public List<Object> getTutorialSlides() {
        return this.tutorialSlides;
    }

    public String getType() {
        return this.type;
    }

    public void setActiveStatus(Boolean activeStatus) {
        this.activeStatus = activeStatus;
    }

    /**
     * Adds one entry; a repeated name overwrites the earlier value, and HashMap accepts a null
     * name or value.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public void setPromotionSlides(List<PromotionSlide> promotionSlides) {
        this.promotionSlides = promotionSlides;
    }

    public void setQname(String qname) {
        this.qname = qname;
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

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One slide: a name and its list of experiments, both set through setters, plus its own
     * extra-key map that follows the same rules as the outer one.
     */
    public static class PromotionSlide {
        private String slideName;
        /**
         * Stays null until setPromotionExperiments runs; the setter stores the given list itself.
         */
        private List<PromotionExperiment> promotionExperiments = null;
        private final Map<String, Object> additionalProperties  = new HashMap<>();

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public List<PromotionExperiment> getPromotionExperiments() {
            return this.promotionExperiments;
        }

        public String getSlideName() {
            return this.slideName;
        }

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        public void setPromotionExperiments(List<PromotionExperiment> promotionExperiments) {
            this.promotionExperiments = promotionExperiments;
        }

        public void setSlideName(String slideName) {
            this.slideName = slideName;
        }
    }

    /**
     * One promotional item built entirely through its constructor; apart from the extra-key map,
     * no member here changes its fields afterwards.
     */
    public static class PromotionExperiment {
        private final String id;
        private final String header;
        private final String image;
        private final String imageDescription;
        private final String title;
        private final String subtitle;
        private final String callToAction;
        private final String callToActionUrl;
        /**
         * The empty-string start value never survives, because the constructor always assigns the
         * legal argument here, so passing null leaves legal null.
         */
        private String legal = "";
        private final Map<String, Object> additionalProperties = new HashMap<>();


        /**
         * All nine parameters are Strings, so arguments given in the wrong order still compile;
         * call sites must follow this exact sequence, with legal last.
         */
        public PromotionExperiment(String id, String header, String image, String imageDescription, String title, String subtitle, String callToAction, String callToActionUrl, String legal) {
            this.id = id;
            this.header = header;
            this.image = image;
            this.imageDescription = imageDescription;
            this.title = title;
            this.subtitle = subtitle;
            this.callToAction = callToAction;
            this.callToActionUrl = callToActionUrl;
            this.legal = legal;
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public String getCallToAction() {
            return this.callToAction;
        }

        public String getCallToActionUrl() {
            return this.callToActionUrl;
        }

        public String getHeader() {
            return this.header;
        }

        public String getId() {
            return this.id;
        }

        public String getImage() {
            return this.image;
        }

        public String getImageDescription() {
            return this.imageDescription;
        }

        public String getLegal() {
            return this.legal;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * Adds or overwrites one extra key for this experiment only; it never touches the slide's
         * or the outer document's maps.
         */
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }
    }
}
