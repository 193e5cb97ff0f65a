package com.cyvivik.acctmgt.data.model.request.shopUtil.order.tax;

/**
 * Request body for the taxes of a cart; its users hold it as a type only.
 */
public class TaxCompositeRequest {
}
