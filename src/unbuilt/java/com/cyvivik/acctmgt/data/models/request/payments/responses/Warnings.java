/*
 * Empty Gson model, so Gson ignores any keys inside a warning entry.
 */
package com.cyvivik.acctmgt.data.models.request.payments.responses;

public class Warnings {

}
