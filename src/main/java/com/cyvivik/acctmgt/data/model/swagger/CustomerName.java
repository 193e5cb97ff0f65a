package com.cyvivik.acctmgt.data.model.swagger;

/**
 * The customer's name in a customer details response.
 */
public class CustomerName {
}
