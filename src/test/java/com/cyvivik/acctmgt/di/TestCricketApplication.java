package com.cyvivik.acctmgt.di;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Robolectric runs the manifest's application under this name. Android starts Firebase from the
 * manifest's FirebaseInitProvider before Application.onCreate; Robolectric starts no content
 * providers, so this does the same step here.
 */
public class TestCricketApplication extends CricketApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        FirebaseApp.initializeApp(this);
    }
}
