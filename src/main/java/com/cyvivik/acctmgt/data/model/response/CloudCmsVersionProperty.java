/*
 * Holds a title, authentication settings and a version count; it relies on the implicit
 * no-argument constructor, so every field is null until its setter runs.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.Authentication;

public class CloudCmsVersionProperty {
    private Authentication authentication;
    private String title;
    private VersionCount versionCount;

    public Authentication getAuthentication() {
        return authentication;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns null if setVersionCount has not been called.
     */
    public VersionCount getVersionCount() {
        return versionCount;
    }

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersionCount(VersionCount versionCount) {
        this.versionCount = versionCount;
    }
}
