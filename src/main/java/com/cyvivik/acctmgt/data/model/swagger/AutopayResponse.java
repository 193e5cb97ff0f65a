package com.cyvivik.acctmgt.data.model.swagger;

/**
 * The data of an AutoPay update response.
 */
public class AutopayResponse {
}
