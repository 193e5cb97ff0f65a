/*
 * Empty type with no members; Notifications lists the imported payments Warnings instead.
 */
package com.cyvivik.acctmgt.data.models.response.dms;

public class Warnings {
}
