/*
 * Declares a request type with no fields, no methods and only the default constructor.
 */
package com.cyvivik.acctmgt.data.model.request;

public class RedeemPinCardRequest {
}
