package com.cyvivik.acctmgt.data.model.swagger;

/**
 * Response of the backend call that returns it; its users hold it as a type only.
 */
public class AppAccountSecurityResponseInfo {
}
