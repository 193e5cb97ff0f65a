package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

/**
 * Every field starts null. The no-argument constructor sets nothing, so each value comes only
 * through its setter.
 */
public class CloudCmsServerErrorProperty {

    private Edited edited;
    private String errorCode;
    private String errorMessage;
    /**
     * paths starts null rather than empty and holds untyped Objects, so callers must check for
     * null and cast each element themselves.
     */
    private List<Object> paths = null;
    private String qname;
    private String title;
    private String type;

    /**
     * No args constructor for use in serialization
     */
    public CloudCmsServerErrorProperty() {
    }

    /**
     * @return edited
     * The edited
     */
    public Edited getEdited() {
        return edited;
    }

    /**
     * @return errorCode
     * The errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @return errorMessage
     * The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @return paths
     * The paths
     */
    public List<Object> getPaths() {
        return paths;
    }

    /**
     * @return qname
     * The qname
     */
    public String getQname() {
        return qname;
    }

    /**
     * @return title
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return type
     * The type
     */
    public String getType() {
        return type;
    }

    public void setEdited(Edited edited) {
        this.edited = edited;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getPaths.
     */
    public void setPaths(List<Object> paths) {
        this.paths = paths;
    }

    public void setQname(String qname) {
        this.qname = qname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
