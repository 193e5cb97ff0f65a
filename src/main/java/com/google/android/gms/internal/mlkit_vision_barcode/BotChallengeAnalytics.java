package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Bundle;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import app.analytics.ExperienceEventSender;

/**
 * Not ML Kit: the app's bot-protection analytics, used by app/seltevia listeners; apiKey holds the
 * challenge key set by the sign-in screen.
 */
public final class BotChallengeAnalytics {
    public static String apiKey;

    /** A Firebase event for the challenge step, e.g. "on-completed". */
    public static void logChallengeStep(FirebaseAnalytics analytics, String step) {
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putString("action", step);
            analytics.logEvent("seltevia_challenge", params);
        }
    }

    /** A FullStory event under the event name, with the challenge name. */
    public static void logFullStoryEvent(String eventName, String challengeName) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("challenge", challengeName);
        FS.event(eventName, properties);
    }

    /** An experience event for the action, with the challenge name. */
    public static void sendExperienceEvent(ExperienceEventSender sender, String action, String challengeName) {
        if (sender != null) {
            HashMap<String, Object> interaction = new HashMap<>();
            interaction.put("action", action);
            interaction.put("challenge", challengeName);
            sender.postExperienceEvent(interaction, null, null, null, null, false, false, null);
        }
    }
}
