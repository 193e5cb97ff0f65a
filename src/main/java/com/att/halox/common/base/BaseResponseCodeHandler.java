/*
 * Base for response handlers that leaves onResponseCode to subclasses and adds two helpers: a
 * status-code check against a fixed set, and a per-item error logger for string lists.
 */
package com.att.halox.common.base;

import network.ResponseHandler;

import java.net.URLConnection;
import java.util.List;

public abstract class BaseResponseCodeHandler implements ResponseHandler {

    private final String[] codes = new String[] {"301", "302"};


    // Only the redirect codes (301, 302) are allowed.
    public boolean allowedCode(String code){
        // Null or empty input returns false before the loop, so "301" gives true while "200", ""
        // and null give false.
        if ("".equals(code) || code == null) return  false;

        for (String s : this.codes) {
            if (s.equals(code)){
                return true;
            }
        }

        return  false;
    }

    @Override
    public  abstract    void  onResponseCode(URLConnection con, int responseCode);

    public void printList(String title,List<String> stringList){
        if (stringList  == null) return;

        for (String value : stringList) {
            JalleFenCommonCore.yeslog.e(title + ":" +value);
        }
    }

}
