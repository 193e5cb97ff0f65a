/* Stand-in for the sign-in SDK class com.att.jallefen.common.beans.IdTokenBean (not served by any registry), written from its caller (AuthsvcResponse.loadIdToken, which makes one and lets DroidJsonHandler fill it from the ID token's header and body). */
package com.att.jallefen.common.beans;

public class IdTokenBean {
}
