/*
 * Gives referral screens a shared way to send a referral message. It fills the email body and
 * subject templates with the amounts held in tempDataRepository and with the given link, then
 * opens a share chooser whose chosen target is reported to ReferAFriendBroadcast.
 */
package com.cyvivik.acctmgt.feature.raf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

public abstract class RAFBaseActivity extends BaseActivity {

    public TempDataRepository tempDataRepository;

    public final void shareReferralLink(String referralLink) {
        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        PendingIntent broadCastReceiver;

        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there; the fixed request code 233 with FLAG_UPDATE_CURRENT reuses one PendingIntent
        // across shares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            broadCastReceiver = PendingIntent.getBroadcast(this, 233, new Intent(this, ReferAFriendBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            broadCastReceiver = PendingIntent.getBroadcast(this, 233, new Intent(this, ReferAFriendBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        String temp = getResources().getString(R.string.share_email_template);
        // tempDataRepository must be set before this method runs; each placeholder is replaced
        // wherever it occurs in the template.
        String emailBody = temp.replace("_$refereeActiveDays_", tempDataRepository.getReferAFriendAmounts().getRefereeActiveDays());
        emailBody = emailBody.replace("_$creditAmount_", tempDataRepository.getReferAFriendAmounts().getCreditAmount());
        String subject = getResources().getString(R.string.share_email_subject).replace("_$creditAmount_",
                tempDataRepository.getReferAFriendAmounts().getCreditAmount());
        // Only the body gets the link, with &type=email appended to it.
        emailBody = emailBody.replace("_$referralLink_", referralLink + "&type=email");
        sendIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TITLE, "Refer a friend");
        startActivity(Intent.createChooser(sendIntent, null, broadCastReceiver
                .getIntentSender()));
    }
}
