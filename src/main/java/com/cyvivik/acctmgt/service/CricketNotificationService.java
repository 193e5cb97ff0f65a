/*
 * Handles incoming push messages. For each message that has a notification part, it reads the
 * title, body and optional image URL, and picks a redirect link: a fixed default unless the data
 * map carries promo_url. It then makes sure a high-importance channel exists and starts an
 * asynchronous Glide bitmap load. The load's target is an ActivateEsimClickHandler, which is
 * handed the title, body, link and notification manager. The result is delivered later on the main
 * thread, so nothing is shown before this method returns.
 */
package com.cyvivik.acctmgt.service;

import esim.ActivateEsimClickHandler;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.util.Executors;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class CricketNotificationService extends FirebaseMessagingService {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // When the notification part is null the message is dropped and no notification is built, even
        // if it carries a data map.
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String messageText = remoteMessage.getNotification().getBody();
            String redirectLink = "https://www.carrier.example";
            // A missing image URL stays null here and is passed as-is to the Glide load below.
            String imageUri = remoteMessage.getNotification().getImageUrl() != null ? remoteMessage.getNotification().getImageUrl().toString() : null;
            Uri imageUrl = null;

            if (imageUri != null) {
                imageUrl = Uri.parse(imageUri);
            }

            Map<String, String> data = remoteMessage.getData();
            // If promo_url is present but mapped to null, redirectLink becomes null rather than
            // keeping the default.
            if (data != null && data.containsKey("promo_url")) {
                redirectLink = data.get("promo_url");
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The channel is created on every message with the same id; Android does not add a
            // second channel for an id it already has.
            NotificationChannel channel = new NotificationChannel("dalvizo-android", "Mobile Account", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);

            RequestBuilder<Bitmap> builder = Glide.with(getApplicationContext()).asBitmap();
            RequestBuilder<Bitmap> dTarget = builder.load(imageUrl);

            // Only android.resource URIs get the theme and resource signature, so their cache
            // entry is tied to the app's resources rather than just the URI; remote image URLs use
            // Glide's default key.
            if (imageUrl != null && "android.resource".equals(imageUrl.getScheme())) {
                dTarget = dTarget.theme(getTheme()).signature(AndroidResourceSignature.obtain(this));
            }

            // No request listener is attached, and the target's callbacks run on the main thread
            // executor.
            dTarget.into(new ActivateEsimClickHandler(this, title, messageText, redirectLink, notificationManager), null, Executors.mainThreadExecutor());

        }
    }
}
