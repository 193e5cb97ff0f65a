package com.cyvivik.acctmgt.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyvivik.acctmgt.ProgramDriver;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * push-receive: Android hands the messaging service each push (onMessageReceived with the message
 * as delivered); one with a notification part is shown on the high-importance channel and its tap
 * opens the message's promo_url; one with data only is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PushReceiveTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void pushWithNotificationIsShownAndOpensItsPromoLink() throws Exception {
        Application app = ProgramDriver.startApplication();
        CricketNotificationService service = Robolectric.buildService(CricketNotificationService.class).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        Bundle dataOnly = new Bundle();
        dataOnly.putString("promo_url", "https://promo.example/ignored");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        ProgramDriver.settle();
        assertTrue("a message without a notification part is dropped", shadowOf(manager).getAllNotifications().isEmpty());
        assertNull(manager.getNotificationChannel("dalvizo-android"));

        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Double data weekend");
        push.putString("gcm.n.body", "Get twice the data this weekend.");
        push.putString("promo_url", "https://promo.example/double-data");
        service.onMessageReceived(new RemoteMessage(push));
        ProgramDriver.waitUntil("the notification", () -> !shadowOf(manager).getAllNotifications().isEmpty());

        NotificationChannel channel = manager.getNotificationChannel("dalvizo-android");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("dalvizo-android", shown.getChannelId());
        assertEquals("Double data weekend", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Get twice the data this weekend.", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://promo.example/double-data", tap.getDataString());
    }
}
