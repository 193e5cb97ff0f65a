/*
 * Routes clicks on the support screen by an action index fixed at construction. Four indices open
 * support web pages; the others dial, close the screen, open settings, or start a chat. Every path
 * except closing logs an analytics event first. Starting chat records a start time on the activity
 * and asks the presenter's screen to open chat, passing whether the account has more than one
 * subscriber.
 */
package app.feature.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.listener.ContentLoader;

import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;
import com.cyvivik.acctmgt.feature.support.SupportActivity;

import java.util.concurrent.TimeUnit;

public final class SupportClickListener implements View.OnClickListener {
    public final int actionId;
    public final SupportActivity activity;

    public SupportClickListener(SupportActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Uri uri;
        Intent intent;
        SupportActivity target = this.activity;
        // Indices 0 to 3 open web pages, 4 dials, 5 closes, 6 opens settings, and any other value,
        // such as 7 or a negative, starts chat.
        switch (this.actionId) {
            case 0:
                target.logContentType("myAcme Common Questions");
                Intent questionsIntent = new Intent("android.intent.action.VIEW");
                questionsIntent.setData(Uri.parse("https://www.acme.example/support/apps-and-services/my-acme-app/customer/common-questions.html"));
                // Web pages open through plain startActivity with an ACTION_VIEW intent, so the
                // system picks the app and no custom transition runs.
                target.startActivity(questionsIntent);
                return;
            case 1:
                target.logContentType("Account Management");
                Intent accountIntent = new Intent("android.intent.action.VIEW");
                accountIntent.setData(Uri.parse("https://www.acme.example/support/account-management.html"));
                target.startActivity(accountIntent);
                return;
            case 2:
                target.logContentType("Plans and Features");
                Intent plansIntent = new Intent("android.intent.action.VIEW");
                plansIntent.setData(Uri.parse("https://www.acme.example/support/plans-and-features.html"));
                target.startActivity(plansIntent);
                return;
            case 3:
                target.logContentType("Customer Support Home");
                Intent supportIntent = new Intent("android.intent.action.VIEW");
                supportIntent.setData(Uri.parse("https://www.acme.example/support"));
                target.startActivity(supportIntent);
                return;
            case 4:
                target.logContentType("Acme Calls");
                intent = new Intent("android.intent.action.DIAL");
                uri = Uri.parse("");
                intent.setData(uri);
                target.startActivityWithTransition(6, intent);
                return;
            case 5:
                target.setResult(Activity.RESULT_OK);
                target.finishWithTransition(3);
                return;
            case 6:
                target.logContentType("Setting Icon");
                // Settings is started with selfActivity as the Intent's context.
                target.startActivity(new Intent(target.selfActivity, SettingsActivity.class));
                return;
            default:
                target.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("content_type", "Acme Chat Initiation");
                // The chat-initiation event is logged with success 0 before any chat opens,
                // whatever happens next.
                bundle.putLong("success", 0L);
                target.logEvent("customer_support", bundle);
                long currentTimeMillis = System.currentTimeMillis();
                // The start time is stored in wall-clock milliseconds, and any elapsed-time
                // comparison against it has to use the same unit.
                target.chatStartTime = currentTimeMillis;
                TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis);
                ContentLoader presenter = target.presenter;
                // presenter.source and presenter.screen are cast, so they must be a
                // TempDataRepository and a SupportActivity. Missing account details or a missing
                // subscriber list opens chat with false.
                if (!(((TempDataRepository) presenter.source).getAppAccountDetails() == null || ((TempDataRepository) presenter.source).getAppAccountDetails().getSubscriberDetailsList() == null)) {
                    // Two or more subscribers give true, while one or zero give false.
                    if (((TempDataRepository) presenter.source).getAppAccountDetails().getSubscriberDetailsList().size() > 1) {
                        ((SupportActivity) presenter.screen).openChat(true);
                        return;
                    } else {
                        ((SupportActivity) presenter.screen).openChat(false);
                        return;
                    }
                } else {
                    ((SupportActivity) presenter.screen).openChat(Boolean.FALSE);
                    return;
                }
        }
    }
}
