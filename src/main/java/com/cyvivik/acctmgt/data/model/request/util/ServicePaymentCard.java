package com.cyvivik.acctmgt.data.model.request.util;

/**
 * The card kept for a service payment; its users hold it as a type only.
 */
public class ServicePaymentCard {
}
