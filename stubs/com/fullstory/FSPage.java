// Stand-in for FullStory's FSPage (library not served): a named page whose start/end only
// track, locally, whether the page is active. Nothing is sent anywhere.
package com.fullstory;

public final class FSPage {
    private final String name;
    private volatile boolean active;

    FSPage(String name) {
        this.name = name;
    }

    public void start() {
        active = true;
    }

    public void end() {
        active = false;
    }
}
