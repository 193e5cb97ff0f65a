/* Stand-in for the sign-in SDK class com.att.halox.common.beans.CertEapPasswordAuthBean (not served by any registry), written from its callers in the app: the EAP password sign-in takes the same request fields as the password sign-in. */
package com.att.halox.common.beans;

public class CertEapPasswordAuthBean extends CertPasswordAuthBean {
}
