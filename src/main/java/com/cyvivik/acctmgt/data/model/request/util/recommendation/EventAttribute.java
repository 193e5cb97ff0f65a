package com.cyvivik.acctmgt.data.model.request.util.recommendation;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class EventAttribute {
}
