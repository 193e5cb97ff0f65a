package com.cyvivik.acctmgt.data.db.cart;

/**
 * One item of the local service-change cart. The repository holds lists of it as a type only;
 * the cart screens' fields and Room mapping come with them.
 */
public class CartItem {
}
