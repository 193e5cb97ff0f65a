// Stand-in for PersistentCookieJar's SerializableCookie (not served): the serialized holder that
// callers read a stored cookie from, in field a. The stand-in jar writes no cookies, so a stays
// null for anything read back.
package com.franmontiel.persistentcookiejar.persistence;

import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableCookie implements Serializable {
    public transient Cookie a;
}
