/*
 * Mutable holder for a title and a VersionCount with only the default constructor; both fields
 * stay null until set through setters or direct assignment.
 */
package com.cyvivik.acctmgt.data.models.response;

public class CloudCmsVersionProperty {
    public VersionCount versionCount;
    public String title;

    public String getTitle() {
        return title;
    }

    public VersionCount getVersionCount() {
        return versionCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersionCount(VersionCount versionCount) {
        this.versionCount = versionCount;
    }
}
