// Stand-in for FullStory's FSOnReadyListener (library not served): the type FS.setReadyListener
// takes. The stand-in never starts a session, so onReady is never called.
package com.fullstory;

public interface FSOnReadyListener {
    void onReady(FSSessionData sessionData);
}
