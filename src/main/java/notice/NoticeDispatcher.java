package notice;

import android.content.Intent;

import androidx.annotation.NonNull;

/** Where the intent of a tapped account notice goes: the screen that shows the notice. */
public final class NoticeDispatcher {
    public interface Listener {
        void onNoticeIntent(@NonNull Intent intent);
    }
}
