package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class CustomerInfo {
}
