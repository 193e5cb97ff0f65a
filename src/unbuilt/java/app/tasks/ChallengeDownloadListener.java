/*
 * Opens a WebView download URL in an external app by firing an ACTION_VIEW intent from the
 * challenge fragment. Only the URL is used; the user agent, content disposition, MIME type and
 * length are ignored.
 */
package app.tasks;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.telvovan.sdk.private_.b.q_2;

import logging.DebugLogger;

public final class ChallengeDownloadListener implements DownloadListener {
    public final q_2 fragment;

    public ChallengeDownloadListener(q_2 challengeFragment) {
        this.fragment = challengeFragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        q_2 challengeFragment = this.fragment;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            // With no attached activity there is no package manager to query, so the download is
            // silently dropped.
            if (challengeFragment.getActivity() != null) {
                // Checking that some app resolves the intent avoids starting an activity nothing
                // can handle; in that case the user-facing message goes to G instead.
                if (challengeFragment.getActivity().getPackageManager().resolveActivity(intent, 0) != null) {
                    challengeFragment.startActivity(intent);
                } else {
                    challengeFragment.G("You don't have an app that can do this");
                }
            }
        }
        catch (Exception exception) {
            // Any exception is logged at level 6 and printed, not rethrown, so the WebView
            // callback always returns normally.
            String message = exception.getMessage();
            DebugLogger.instance.log(6, "ChallengeFragment", message, new Throwable[0]);
            exception.printStackTrace();
        }
    }
}
