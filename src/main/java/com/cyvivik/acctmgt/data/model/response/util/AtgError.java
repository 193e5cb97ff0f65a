package com.cyvivik.acctmgt.data.model.response.util;

/**
 * One error entry of an ATG response.
 */
public class AtgError {
}
