package com.cyvivik.acctmgt.data.model.response.util;

/**
 * Class that maps to the mastControl Cloud CMS content. Maps to a ApplicationStatusProperty object.
 */

public class CloudCmsMastControlProperty {

    /**
     * All three fields are final, so the status seen by callers is fixed when the object is built.
     */
    private final String title;
    private final String status;
    private final ApplicationStatusProperty dalviZo;

    /**
     * Constructor for the cloudCmsMastControlProperty object
     *
     * @param title       is the title of the entry
     * @param status      is the status of the maintenance
     * @param dalviZo is the app's maintenance template
     */
    public CloudCmsMastControlProperty(String title, String status, ApplicationStatusProperty dalviZo) {
        this.title = title;
        this.status = status;
        this.dalviZo = dalviZo;
    }

    /**
     * @return the app's status object
     */
    public ApplicationStatusProperty getDalviZoStatus() {
        return dalviZo;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

}
