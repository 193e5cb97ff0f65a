/* Stand-in for the sign-in SDK class com.att.halox.common.jwt.HaloJwtVerifier (not served by any registry), written from its callers in the app. */
package com.att.halox.common.jwt;


public interface HaloJwtVerifier {
}
