/*
 * Carries the customer's first and last name and preferred language, all non-null.
 */
package com.cyvivik.acctmgt.data.model.response.byod

data class OrderSubmitCustomerInfo(
  val firstName: String,
  val lastName: String,
  val preferredLanguage: String
)
