/*
 * Holds the analytics instance, the experience event sender and the challenge name, none of which
 * change after construction; these are the values the listeners here take one by one, and the
 * sender is stored under the field name owner.
 */
package app.seltevia.listeners;

import app.analytics.ExperienceEventSender;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SelteviaEventContext {
    public final FirebaseAnalytics analytics;
    public final ExperienceEventSender owner;
    public final String challengeName;

    public SelteviaEventContext(FirebaseAnalytics firebaseAnalytics, ExperienceEventSender experienceEventSender, String challengeName) {
        this.analytics = firebaseAnalytics;
        this.owner = experienceEventSender;
        this.challengeName = challengeName;
    }
}
