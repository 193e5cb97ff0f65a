package com.lormeto.cyfsecurity;

import app.security2.SensorSampler;

import logging.Logger2;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.WebView;

public class CYFWebViewInitProvider extends ContentProvider {

    public static String a = SensorSampler.xorDecode("");
    public static String b = SensorSampler.xorDecode("");

    @Override
    public final boolean onCreate() {
        try {
            Context context = getContext();
            if (context != null) {
                String processSuffix = Application.getProcessName();
                if (!context.getPackageName().equals(processSuffix)) {
                    WebView.setDataDirectorySuffix(processSuffix);
                }
            }
        } catch (Exception error) {
            Logger2.log(a, b + error.getLocalizedMessage());
        }
        return false;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return "";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
