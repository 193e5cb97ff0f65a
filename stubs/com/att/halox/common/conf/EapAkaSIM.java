/* Stand-in for the sign-in SDK class com.att.halox.common.conf.EapAkaSIM (not served by any registry), written from its callers in the app. */
package com.att.halox.common.conf;


public enum EapAkaSIM {
    SIM_PROD, SIM_LAB
}
