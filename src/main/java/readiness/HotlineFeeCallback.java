package readiness;

import com.fullstory.FSOnReadyListener;
import com.fullstory.FSSessionData;

/**
 * Set as the FullStory ready listener at startup. The application takes no action when the
 * session is ready.
 */
public final class HotlineFeeCallback implements FSOnReadyListener {
    public final Object owner;
    public final int variant;

    public HotlineFeeCallback(Object owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public void onReady(FSSessionData sessionData) {
    }
}
