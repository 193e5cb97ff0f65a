package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class CustomerInfo {
}
