package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.property;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class SubscriberDetails {
}
