/*
 * No fields, so any JSON object parsed into it yields an empty instance.
 */
package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

public class AutoPaySuggest {
}
