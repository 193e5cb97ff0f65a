package modal;

import android.content.Intent;

/** A screen that a CMS page's links act on: a modal action or page link, a notice, the sign-in web page. */
public interface ModalActionListener {
    void handleUrl(String url);

    void handleNotice(Intent nextScreenIntent);

    void openHaloWebPage();
}
