package com.cyvivik.acctmgt.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.db.cart.CartItemDao;

/**
 * The app's local database ("cricket_database"): the service-change cart.
 */
@Database(entities = {CartItem.class}, version = 2, exportSchema = false)
public abstract class CricketDatabase extends RoomDatabase {

    public abstract CartItemDao cartItemDao();
}
