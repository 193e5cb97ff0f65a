package com.cyvivik.acctmgt.base;

/** A screen that opens web pages (BaseActivity's openUrl). */
public interface WebNavigator {
    void openUrl(String url);
}
