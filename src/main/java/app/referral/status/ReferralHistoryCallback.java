/*
 * Handles the reply to the referral-history request. On success it stores credit totals, referrals
 * remaining and payout days in the presenter's public fields. It then fills the activity's views:
 * the totals, the link subtitle, one row per referee, and a progress banner driven by the first
 * reward detail. Otherwise it turns the response into a NetworkError and passes the error code,
 * endpoint path and a conversation id to presenter.handleApiError. The presenter's activity and
 * tempData must be set before a reply arrives.
 */
package app.referral.status;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.accountrewards.model.ReferralHistoryResponse;
import com.cyvivik.acctmgt.data.network.accountrewards.model.property.Referee;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.raf.status.ReferralStatusActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReferralHistoryCallback implements Callback<ReferralHistoryResponse> {
    public final ReferralStatusPresenter presenter;

    public ReferralHistoryCallback(ReferralStatusPresenter referralStatusPresenter) {
        this.presenter = referralStatusPresenter;
    }

    @Override
    public final void onResponse(Call<ReferralHistoryResponse> call, Response<ReferralHistoryResponse> response) {
        // Success needs all three: an HTTP success code, a body, and its data object. If any is
        // missing, control goes to the error branch at the bottom.
        if (response.raw().isSuccessful() && response.body() != null && response.body().getData() != null) {
            // A missing credit block resets the presenter value to 0 rather than keeping the
            // numbers from an earlier response.
            if (response.body().getData().getPotentialMaximumCredits() != null) {
                presenter.potentialCredits = response.body().getData().getPotentialMaximumCredits().getCurrentYearCredit();
            } else {
                presenter.potentialCredits = 0;
            }
            // The referral limit is stored as a string and parsed here, then the active count is
            // subtracted: limit "5" with 2 active gives 3. A non-numeric limit throws
            // NumberFormatException. The result is not clamped, so 6 active against "5" gives -1.
            presenter.referralsRemaining = (Integer.parseInt(presenter.tempData.getReferAFriendAmounts().getReferralLimit())) - (response.body().getData().getActiveReferralCount());
            if (response.body().getData().getEarnedCredits() != null) {
                // The cast drops any fractional part, so 2.9 credits display as 2.
                presenter.earnedCredits = (int) response.body().getData().getEarnedCredits().getCurrentYearCredit();
            } else {
                presenter.earnedCredits = 0;
            }

            ReferralStatusActivity activity = presenter.activity;
            int numRewardsText = presenter.earnedCredits;
            int maxTotal = presenter.potentialCredits;

            // A negative total leaves the view's existing text as it was; the zero defaults above
            // still display as 0.
            if (maxTotal >= 0) {
                activity.referralCountText.setText(String.valueOf(maxTotal));
            }
            if (numRewardsText >= 0) {
                activity.rewardText.setText(String.valueOf(numRewardsText));
            }

            // Builds the subtitle in two passes. replaceAll treats the placeholder resource as a
            // regex, and the leading backslash makes the first character of the replacement
            // literal, so 3 remaining is inserted as "3". Then the literal token _$referralLimit_
            // becomes the limit string, e.g. "5". The next line renders the result as HTML.
            String strLinkSubtitle = presenter.activity.getString(R.string.referral_link_subtitle).replaceAll(presenter.activity.getString(R.string.referral_limit_placeholder), "\\" + presenter.referralsRemaining).replace("_$referralLimit_", presenter.tempData.getReferAFriendAmounts().getReferralLimit());
            presenter.activity.linkText.setText(Html.fromHtml(strLinkSubtitle));

            // A null or empty referee list shows the empty-state layout instead and hides the list
            // layout.
            if (!(response.body().getData().getReferee() == null || response.body().getData().getReferee().isEmpty())) {
                List<Referee> referees = response.body().getData().getReferee();
                // The presenter list and the container are both cleared first, so a repeated
                // response replaces the rows instead of appending duplicates.
                presenter.referees.clear();
                presenter.referees.addAll(referees);
                presenter.activity.refereeContainer.removeAllViews();
                presenter.activity.refereeListLayout.setVisibility(View.VISIBLE);
                presenter.activity.emptyRefereeLayout.setVisibility(View.GONE);
                // The cast gives typed Referee elements, because referees is declared as a raw
                // ArrayList.
                for (Referee referee : (ArrayList<Referee>) presenter.referees) {
                    ReferralStatusActivity statusActivity = presenter.activity;
                    int daysLeftToPayout = referee.getDaysLeftToPayout();
                    String status = referee.getStatus().getStatus();
                    int sequenceNumber = referee.getRefereeSequenceNumber();
                    LayoutInflater inflater = statusActivity.getLayoutInflater();
                    // The status string picks the row layout. Any other status adds no row, though
                    // that referee stays in presenter.referees.
                    switch (status) {
                        case "ASSOCIATED": {
                            View view = (LinearLayout) inflater.inflate(R.layout.item_referral_history, null);
                            TextView nameText = (TextView) view.findViewById(R.id.referral_history_name_text);
                            TextView daysText = (TextView) view.findViewById(R.id.referral_history_days_text);
                            nameText.setText(statusActivity.getString(R.string.referral_friend_label) + " " + sequenceNumber);
                            daysText.setText(daysLeftToPayout + statusActivity.getString(R.string.referral_days_left));
                            // Exactly one day switches to the singular string, overwriting the
                            // text set just above. A value of 5 keeps "5" followed by the
                            // days-left string.
                            if (daysLeftToPayout == 1) {
                                daysText.setText(daysLeftToPayout + statusActivity.getString(R.string.referral_day_left));
                            }
                            statusActivity.refereeContainer.addView(view);
                            break;
                        }
                        case "CODERETRIEVED": {
                            View view = (LinearLayout) inflater.inflate(R.layout.item_referral_pending, null);
                            ((TextView) view.findViewById(R.id.referral_history_pending_name))
                                    .setText(statusActivity.getString(R.string.referral_friend_label) + " " + sequenceNumber);
                            statusActivity.refereeContainer.addView(view);
                            break;
                        }
                        case "EARNED": {
                            View view = (LinearLayout) inflater.inflate(R.layout.item_referral_earned, null);
                            ((TextView) view.findViewById(R.id.referral_history_earned_name))
                                    .setText(statusActivity.getString(R.string.referral_friend_label) + " " + sequenceNumber);
                            statusActivity.refereeContainer.addView(view);
                            break;
                        }
                        default:
                            break;
                    }
                }
            } else {
                presenter.activity.refereeListLayout.setVisibility(View.GONE);
                presenter.activity.emptyRefereeLayout.setVisibility(View.VISIBLE);
            }

            // Only the first reward detail is read, and only when its actor is ADVOCATE; any other
            // actor leaves the progress banner unchanged.
            if (!(response.body().getData().getRewardDetails() == null || response.body().getData().getRewardDetails().isEmpty())) {
                if (response.body().getData().getRewardDetails().get(0).getActor() != null && (response.body().getData().getRewardDetails().get(0).getActor().equals("ADVOCATE"))) {
                    presenter.daysLeftToPayout = response.body().getData().getRewardDetails().get(0).getDaysLeftToPayout();
                    String statusCode = response.body().getData().getRewardDetails().get(0).getStatus().getStatusCode();
                    switch (statusCode) {
                        // For a pending payout the close button is hidden, and the text reads e.g.
                        // "12 " plus the days-until-payout string, with a tinted pending icon.
                        case "PENDING": {
                            String daysLeftText = presenter.daysLeftToPayout + " " + presenter.activity.getString(R.string.referral_days_until_payout);
                            presenter.activity.progressCloseButton.setVisibility(View.GONE);
                            presenter.activity.progressContainer.setVisibility(View.VISIBLE);
                            presenter.activity.progressText.setText(daysLeftText);
                            presenter.activity.progressIcon.setImageDrawable(FS.Resources_getDrawable(presenter.activity.getResources(), R.drawable.ic_referral_pending));
                            presenter.activity.progressIcon.setColorFilter(presenter.activity.getColor(R.color.secondary_button_background));
                            break;
                        }
                        case "FORFEITED":
                        case "ELIGIBLE":
                            presenter.activity.progressContainer.setVisibility(View.GONE);
                            break;
                        case "GRANTED":
                            // The earned banner appears only while this flag is true.
                            // ReferralStatusClickListener type 4 sets the flag to false, so later
                            // GRANTED replies do not show the banner again.
                            if (presenter.activity.tempDataRepository.getShowRefereeEarnedStatus()) {
                                presenter.activity.progressContainer.setVisibility(View.VISIBLE);
                                presenter.activity.progressText.setText(presenter.activity.getString(R.string.referral_credit_earned));
                                presenter.activity.progressIcon.setImageDrawable(FS.Resources_getDrawable(presenter.activity.getResources(), R.drawable.ic_referral_earned));
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {
                presenter.activity.progressContainer.setVisibility(View.GONE);
            }
        } else {
            // Reached for HTTP errors and also for a success status whose body or data is missing.
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // Uses the fixed marker NO_CONVERSATION_ID when the id is null or empty, so
            // handleApiError always gets a non-empty string.
            String conversationId = error.getConversationId() != null && !error.getConversationId().isEmpty() ? error.getConversationId()
                    : "NO_CONVERSATION_ID";
            presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referral-history", conversationId);
        }
        // Runs after both branches, so any HTTP response, whether success or error, dismisses the
        // progress indicator.
        presenter.activity.hideProgress();
    }

    /**
     * A transport failure with no HTTP response only shows the default error; presenter fields and
     * views stay as they were.
     */
    @Override
    public final void onFailure(Call<ReferralHistoryResponse> call, Throwable t) {
        t.getMessage();
        presenter.activity.showDefaultError();
    }
}
