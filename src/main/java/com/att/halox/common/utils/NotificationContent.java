package com.att.halox.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;

import app.helpers.RepositoryModule;
import com.att.jallefen.common.utils.EnvSelector;
import com.att.jallefen.common.utils.ResponseLogger;
import media.source.TaskExecutor;

/**
 * Holds the title, body and image URL of a notification, given directly. As the FirstNet
 * access-token revoke (FirstNetRevoker.revokeAccessToken) they are the token, client id and client
 * secret. The constructor that reads them from notification data is Firebase's own and stays with
 * the library.
 */
public final class NotificationContent implements app.util.taskqueue.Task {
   public final String body;
   public final String imageUrl;
   public final String title;

   /**
    * Values are stored as given, and null is allowed.
    */
   public NotificationContent(String title, String body, String imageUrl) {
      this.title = title;
      this.body = body;
      this.imageUrl = imageUrl;
   }

   @Override
   public void execute2() {
      // Every call builds a new request and a new executor.
      JalleFenApiRequest request = new JalleFenApiRequest(this, EnvSelector.endPoint.Endpoint4FirstNetRevokeAccessToken(), new ResponseLogger(3), new RepositoryModule(6), JalleFenCommonCore.yeslog);
      (new TaskExecutor(2)).submit(request);
   }
}
