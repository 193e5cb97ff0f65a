// Stand-in for FullStory's FSSessionData (library not served): the argument type of
// FSOnReadyListener.onReady. No session exists in the stand-in, so no instance is ever made.
package com.fullstory;

public final class FSSessionData {
    private FSSessionData() {
    }
}
