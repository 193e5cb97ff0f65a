/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base;

public interface CreditBaseContract {

}
