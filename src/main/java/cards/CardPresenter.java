package cards;

import android.content.Intent;

import app.auth.ActivityCallbacks;

/**
 * The screen behind a NoticeCardView: its links go through the screen's callbacks, and the card's
 * call to action hands its intent to onNoticeIntent.
 */
public interface CardPresenter extends ActivityCallbacks {
    void onNoticeIntent(Intent intent);
}
