/*
 * Resolves string resource ids to text through the Android Context.
 */
package com.cyvivik.acctmgt.data.repository;

import android.content.Context;

import java.util.HashMap;

public class StringsRepositoryImpl implements StringsRepository {
    private final Context context;
    private final HashMap<String, Integer> contentMap = new HashMap<>();

    public StringsRepositoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getStringById(int id) {
        // Looks the id up on each call; an unknown id throws Resources.NotFoundException.
        return this.context.getString(id);
    }
}
