/*
 * Handles the two buttons of the refer-a-friend tour, chosen by type. Type 0 opens the referral
 * program terms URL from a string resource with a VIEW intent. Any other type shares the referral
 * link: a URL already cached in temp data is shared at once. Without one, the fragment shows
 * progress and the link is requested from the rewards API; ReferralUrlCallback then caches it and
 * shares it. The presenter's fragment field must be set before a share click.
 */
package app.raf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.raf.tour.rafTourFragment.ReferAFriendTourFragment;

public final class ReferAFriendClickListener implements View.OnClickListener {
    public final int type;
    public final ReferAFriendTourFragment fragment;

    public ReferAFriendClickListener(ReferAFriendTourFragment referAFriendTourFragment, int type) {
        this.type = type;
        this.fragment = referAFriendTourFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReferAFriendTourFragment referAFriendTourFragment = this.fragment;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(referAFriendTourFragment.getResources().getString(R.string.url_referral_program_terms)));
                referAFriendTourFragment.startActivity(intent);
                return;
            default:
                ReferAFriendTourFragment referAFriendTourFragment2 = this.fragment;
                ReferAFriendPresenter referAFriendPresenter = referAFriendTourFragment2.presenter;
                TempDataRepository tempDataRepository = referAFriendPresenter.tempDataRepository;
                if (tempDataRepository.getReferralUrl() != null) {
                    referAFriendPresenter.fragment.shareReferral(tempDataRepository.getReferralUrl());
                    return;
                }
                referAFriendPresenter.fragment.showProgress();
                // The request sends a literal consumer key and the token stored in shared
                // preferences. enqueue runs it asynchronously, and the result reaches
                // ReferralUrlCallback.
                referAFriendPresenter.accountRewardsService.getApi().referralUrl("YOUR_CONSUMER_KEY", referAFriendPresenter.sharedPreferencesRepository.getHaloToken()).enqueue(new ReferralUrlCallback(referAFriendPresenter));
                return;
        }
    }
}
