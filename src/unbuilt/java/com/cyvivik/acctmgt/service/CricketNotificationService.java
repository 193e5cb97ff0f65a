package com.cyvivik.acctmgt.service;

import esim.ActivateEsimClickHandler;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j;
import com.bumptech.glide.l_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import executors.CallbackExecutors;

public class CricketNotificationService extends FirebaseMessagingService {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // When remoteMessage.d() is null the message is dropped and no notification is built, even
        // if it carries a data map.
        if (remoteMessage.d() != null) {
            String title = remoteMessage.d().a;
            String messageText = remoteMessage.d().b;
            String redirectLink = "https://www.carrier.example";
            String imageUri = remoteMessage.d().c;
            // Stays null when there is no image URI, so the scheme check below must keep its null
            // guard.
            Uri imageUrl = null;

            if (imageUri != null) {
                imageUrl = Uri.parse(imageUri);
            }

            Map<String, String> data = remoteMessage.c();
            // The default redirect link is kept unless the data map contains a "promo_url" key.
            if (data != null && data.containsKey("promo_url")) {
                redirectLink = data.get("promo_url");
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // This runs for every message. Creating a channel whose id already exists is allowed,
            // so the call needs no guard.
            NotificationChannel channel = new NotificationChannel("dalvizo-android", "Mobile Account", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);

            j<Bitmap> builder = b_2.d(getApplicationContext()).i(Bitmap.class).a(l_2.k);
            j<Bitmap> dTarget = builder.D(imageUrl);

            if (imageUrl != null && "android.resource".equals(imageUrl.getScheme())) {
                dTarget = builder.x(dTarget);
            }

            dTarget.B(new ActivateEsimClickHandler(this, title, messageText, redirectLink, notificationManager), null, dTarget, CallbackExecutors.DEFAULT);

        }
    }
}
