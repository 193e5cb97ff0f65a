package com.cyvivik.acctmgt.data.db.cart;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Access to the cart table, as the cart screens run it.
 */
@Dao
public interface CartItemDao {

    @Query("SELECT * FROM cart_item")
    Flowable<List<CartItem>> getAll();

    @Query("SELECT * FROM cart_item")
    Maybe<List<CartItem>> getItemsInCart();

    /** Id of the row holding the given SKU; errors when the cart has none. */
    @Query("SELECT id FROM cart_item WHERE sku = :sku LIMIT 1")
    Single<Integer> getCartIdFromFeature(String sku);

    /** Id of the plan row; errors when the cart holds no plan. */
    @Query("SELECT id FROM cart_item WHERE serviceType = 'P' LIMIT 1")
    Single<Integer> getCartIdFromPlan();

    /** A row with the id of an existing one replaces it. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(CartItem cartItem);

    @Query("DELETE FROM cart_item WHERE sku = :sku")
    Completable deleteCartItem(String sku);

    @Query("DELETE FROM cart_item WHERE serviceType != 'P'")
    Completable deleteFeatureItems();
}
