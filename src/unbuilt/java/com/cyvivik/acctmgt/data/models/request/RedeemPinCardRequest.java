/*
 * Request type with no fields, constructors or methods of its own.
 */
package com.cyvivik.acctmgt.data.models.request;

public class RedeemPinCardRequest {
}
