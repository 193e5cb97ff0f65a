package com.google.android.gms.internal.mlkit_vision_barcode;

import android.content.SharedPreferences;

/**
 * Not ML Kit: the bot-challenge SDK's preferences ("TelvoVanSDK"), created once by the sign-in
 * screen and read for the device cookies.
 */
public final class BotChallengePreferences {
    public static SharedPreferences preferences;
}
