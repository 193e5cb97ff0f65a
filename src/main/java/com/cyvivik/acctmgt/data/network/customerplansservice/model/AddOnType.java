/*
 * Two-valued enum that classifies an add-on as REGULAR or ONETIME; AddonSoc and RatePlan each hold
 * one.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

public enum AddOnType {
    REGULAR,
    ONETIME
}
