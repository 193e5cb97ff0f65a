package com.cyvivik.acctmgt.data.model.request.util.recommendation;

/**
 * The account part of a recommendation request.
 */
public class AccountInfo {
}
