/*
 * Resolves a string resource ID to its text through the injected Context. An unknown ID makes
 * Context.getString throw Resources.NotFoundException.
 */
package com.cyvivik.acctmgt.data.repositories;

import android.content.Context;

import java.util.HashMap;

public class StringsRepositoryImpl implements StringsRepository {

    public final HashMap<String, Integer> contentMap = new HashMap<>();
    public final Context context;

    public StringsRepositoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getStringById(int id) {
        return context.getString(id);
    }
}
