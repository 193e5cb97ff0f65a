package com.att.halox.common.utils;

import android.net.Uri;
import android.text.TextUtils;
import com.att.halox.common.base.JalleFenCommonCore;
import media.source.TaskExecutor;
import logs.WaterfallLogger;

// Piece of NotificationContent: the first commit's cases and members that the built NotificationContent leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 11-13
/**
 * Holds the title, body and image URL of a notification, either read from notification data or
 * given directly.
// first commit lines 20-101
   /**
    * Reads every display field, including those not kept, so malformed light settings, vibrate
    * timings or numbers log their warnings here.
    */
   public NotificationContent(NotificationParams params) {
      // Only the literal title is kept. A title given only by loc key leaves this null.
      this.title = params.getString2("gcm.n.title");
      params.getLocKey("gcm.n.title");
      Object[] titleArgs = params.getLocArgs("gcm.n.title");
      int index;
      if (titleArgs != null) {
         String[] titleArgStrings = new String[titleArgs.length];

         for(index = 0; index < titleArgs.length; ++index) {
            titleArgStrings[index] = String.valueOf(titleArgs[index]);
         }
      }

      this.body = params.getString2("gcm.n.body");
      params.getLocKey("gcm.n.body");
      Object[] bodyArgs = params.getLocArgs("gcm.n.body");
      if (bodyArgs != null) {
         String[] bodyArgStrings = new String[bodyArgs.length];

         for(index = 0; index < bodyArgs.length; ++index) {
            bodyArgStrings[index] = String.valueOf(bodyArgs[index]);
         }
      }

      // The remaining fields are read but not kept.
      params.getString2("gcm.n.icon");
      // sound2 takes priority, and sound is read only when sound2 is empty.
      if (TextUtils.isEmpty(params.getString2("gcm.n.sound2"))) {
         params.getString2("gcm.n.sound");
      }

      params.getString2("gcm.n.tag");
      params.getString2("gcm.n.color");
      params.getString2("gcm.n.click_action");
      params.getString2("gcm.n.android_channel_id");
      String androidLink = params.getString2("gcm.n.link_android");
      String link = androidLink;
      // link_android takes priority over link.
      if (TextUtils.isEmpty(androidLink)) {
         link = params.getString2("gcm.n.link");
      }

      if (!TextUtils.isEmpty(link)) {
         Uri.parse(link);
      }

      this.imageUrl = params.getString2("gcm.n.image");
      params.getString2("gcm.n.ticker");
      params.getInteger("gcm.n.notification_priority");
      params.getInteger("gcm.n.visibility");
      params.getInteger("gcm.n.notification_count");
      params.getBoolean("gcm.n.sticky");
      params.getBoolean("gcm.n.local_only");
      params.getBoolean("gcm.n.default_sound");
      params.getBoolean("gcm.n.default_vibrate_timings");
      params.getBoolean("gcm.n.default_light_settings");
      params.getEventTime();
      params.getLightSettings();
      params.getVibrateTimings();
   }

   /**
    * Values are stored as given, and null is allowed.
    */
   public NotificationContent(String title, String body, String imageUrl) {
      this.title = title;
      this.body = body;
      this.imageUrl = imageUrl;
   }

   @Override
   public void execute() {
      // Every call builds a new request and a new executor.
      QosRequest request = new QosRequest(this, EnvSelector.endPoint.Endpoint4FirstNetRevokeAccessToken(), new LoginAttempt(3), new WaterfallLogger(6), JalleFenCommonCore.yeslog);
      (new TaskExecutor(2)).submit(request);
   }
}
