package com.cyvivik.acctmgt.data.network.customerplansservice.model;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class ContentLink {
}
