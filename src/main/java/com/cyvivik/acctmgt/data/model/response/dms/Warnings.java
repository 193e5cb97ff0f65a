/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.cyvivik.acctmgt.data.model.response.dms;

public class Warnings {
}
