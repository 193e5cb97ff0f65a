package com.cyvivik.acctmgt.data.db.cart;

import androidx.room.Dao;

/**
 * Access to the cart table; its queries come with the cart screens that run them.
 */
@Dao
public interface CartItemDao {
}
