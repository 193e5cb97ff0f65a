/*
 * Alerts the user to a new chat message, playing a sound when volume is enabled and vibrating
 * otherwise. It also broadcasts chat state changes, each intent carrying a BaseActivity.FabState
 * under "fabState". The volume state lives in this object, while TempDataRepository holds a flag
 * that decides whether later setVolumeEnabled calls still apply.
 */
package com.cyvivik.acctmgt.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

public class MessageNotifier {

  public static final String AVAILABLE_ACTION = "available";
  public static final String RECEIVED_ACTION = "received";
  public static final String CLOSED_ACTION = "closed";

  private Context context;
  private TempDataRepository tempDataRepository;
  private Boolean volumeEnabled;
  private Boolean volumeOverriddenByUser;

  public MessageNotifier(Context context, TempDataRepository tempDataRepository) {
    this.context = context;
    this.tempDataRepository = tempDataRepository;
  }

  public void playNotification() {
    // A null volumeEnabled, as before any setter call, counts as disabled and falls through to
    // vibration.
    if (Boolean.TRUE.equals(volumeEnabled)) {
      MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.cricket_sound);
      mediaPlayer.start();
      // The player releases itself when playback completes, so the caller holds no reference.
      mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
          mp.release();
        }
      });
    } else {
      try {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 300 milliseconds; any exception from the lookup or the call is printed and
        // otherwise ignored.
        v.vibrate(300);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

  public void setVolumeEnabled(Boolean value, Boolean isVolumeOverriddenByUser) {
    // With isVolumeOverriddenByUser false, the value always applies and the repository flag is
    // set. With true, the value applies only while that flag is false. So after one call with
    // false, later calls with true, including every single-argument call, leave the value
    // unchanged while the repository keeps the flag.
    if (!isVolumeOverriddenByUser) {
      volumeEnabled = value;
      tempDataRepository.setIgnoreSystemVolumeEnabled(true);
    } else if (!tempDataRepository.getIgnoreSystemVolumeEnabled()) {
      volumeEnabled = value;
    }
  }

  public void setVolumeEnabled(Boolean value) {
    setVolumeEnabled(value, true);
  }

  public boolean getVolumeEnabled() {
    return volumeEnabled;
  }

  public Boolean getVolumeOverriddenByUser() {
    return volumeOverriddenByUser;
  }

  public void setVolumeOverriddenByUser(Boolean volumeOverriddenByUser) {
    this.volumeOverriddenByUser = volumeOverriddenByUser;
  }

  public void sendNewMessageBroadcast(String text) {
    Intent intent = new Intent("com.cricketwireless.dalvizo.NEW_MESSAGE");
    // setAction replaces the action given to the constructor, so receivers see the action
    // "received", "available" or "closed".
    intent.setAction(RECEIVED_ACTION);
    intent.putExtra("fabState", BaseActivity.FabState.NEW_MESSAGE);
    intent.putExtra("messageText", text);

    context.sendBroadcast(intent);
  }

  public void sendChatAvailableBroadcast() {
    Intent intent = new Intent("com.cricketwireless.dalvizo.NEW_MESSAGE");
    intent.setAction(AVAILABLE_ACTION);
    intent.putExtra("fabState", BaseActivity.FabState.BASE);

    context.sendBroadcast(intent);
  }

  public void sendChatClosedBroadcast() {
    Intent intent = new Intent("com.cricketwireless.dalvizo.NEW_MESSAGE");
    intent.setAction(CLOSED_ACTION);
    intent.putExtra("fabState", BaseActivity.FabState.CHAT_ENDED);

    context.sendBroadcast(intent);
  }
}
