/*
 * Empty Gson target; any fields of the matching JSON object are dropped when read.
 */
package com.cyvivik.acctmgt.data.models.response.cms.onetime.payment;

public class AutoPaySuggest {
}
