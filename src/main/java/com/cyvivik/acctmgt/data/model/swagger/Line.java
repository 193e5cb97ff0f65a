package com.cyvivik.acctmgt.data.model.swagger;

/**
 * One line of a realtime order.
 */
public class Line {
}
