package esim;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvivik.acctmgt.R;

/**
 * Glide target of a push message's picture (CricketNotificationService): once the picture is in,
 * or when there is none or it fails to load, posts the notification on the "dalvizo-android"
 * channel; tapping it opens the message's link.
 */
public final class ActivateEsimClickHandler extends CustomTarget<Bitmap> {
    private final Context context;
    private final String title;
    private final String messageText;
    private final String redirectLink;
    private final NotificationManager notificationManager;

    public ActivateEsimClickHandler(Context context, String title, String messageText, String redirectLink,
                                    NotificationManager notificationManager) {
        this.context = context;
        this.title = title;
        this.messageText = messageText;
        this.redirectLink = redirectLink;
        this.notificationManager = notificationManager;
    }

    @Override
    public void onResourceReady(Bitmap picture, Transition<? super Bitmap> transition) {
        post(picture);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        post(null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    private void post(Bitmap picture) {
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectLink));
        PendingIntent tap = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "dalvizo-android")
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(title)
                .setContentText(messageText)
                .setAutoCancel(true)
                .setContentIntent(tap);
        if (picture != null) {
            builder.setLargeIcon(picture)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture));
        }
        notificationManager.notify((int) (System.currentTimeMillis() & 0x7fffffff), builder.build());
    }
}
