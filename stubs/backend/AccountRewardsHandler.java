// Part of the backend stand-in (see BackendServer): answers AccountRewardsService, the
// refer-a-friend rewards of the account (all POST, header account-csrf-token = the session):
//   .../rewards/referrer          -> the account's referral link (its hash, uri)
//   .../rewards/referral-history  -> credits and the friends referred so far
//   .../rewards/referee/link      {referralCode} -> links the account to a friend's code; the
//                                    account's own code, an unknown code or a second code is refused
//   .../rewards/referee/retrieve-code {refereeId} -> mails the account's code to its own address;
//                                    any other address is refused
// A session token the account service did not issue gets 401.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AccountRewardsHandler extends ServiceHandler {
    static final String BASE = "/restservices/jwt-myaccount/AccountRewards/v1/rewards/";
    static final String REFERRER = BASE + "referrer";
    static final String HISTORY = BASE + "referral-history";
    static final String LINK = BASE + "referee/link";
    static final String RETRIEVE_CODE = BASE + "referee/retrieve-code";

    public AccountRewardsHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !path.startsWith(BASE)) {
            return null;
        }
        if (!state().isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "0001", "The session has ended");
        }
        switch (path) {
            case REFERRER:
                return ok(envelope(advocate()));
            case HISTORY:
                return ok(envelope(history()));
            case LINK:
                return link(string(jsonBody(request), "referralCode"));
            case RETRIEVE_CODE:
                return retrieveCode(string(jsonBody(request), "refereeId"));
            default:
                return null;
        }
    }

    private JsonObject advocate() {
        AccountState state = state();
        JsonObject advocate = new JsonObject();
        advocate.addProperty("brand", "dalviZo");
        advocate.addProperty("product", "prepaid");
        advocate.addProperty("uri", state.referralCode);
        advocate.addProperty("status", "ACTIVE");
        advocate.addProperty("billingAccountNumber", state.accountNumber);
        advocate.addProperty("phoneNumber", state.primaryLine().ctn);
        advocate.addProperty("dalviZoAccountName", state.firstName + " " + state.lastName);
        advocate.addProperty("emailAddress", state.email);
        return advocate;
    }

    private JsonObject history() {
        AccountState state = state();
        JsonObject history = new JsonObject();
        history.add("earnedCredits", credits(state.referralCredits));
        history.add("pendingCredits", credits(state.pendingReferralCredits()));
        history.add("forfeitedCredits", credits(0));
        JsonObject potential = new JsonObject();
        potential.addProperty("currentYearCredit", 250);
        history.add("potentialMaximumCredits", potential);
        history.addProperty("activeReferralCount", state.referees.size());
        history.add("advocate", advocate());
        JsonArray referees = new JsonArray();
        JsonArray rewards = new JsonArray();
        int sequence = 0;
        for (AccountState.Referee friend : state.referees) {
            JsonObject referee = new JsonObject();
            referee.addProperty("referralCode", state.referralCode);
            referee.addProperty("email", friend.email);
            referee.addProperty("phoneNumber", friend.phoneNumber);
            referee.addProperty("dalviZoAccountName", friend.name);
            JsonObject status = new JsonObject();
            status.addProperty("status", friend.paidOut ? "EARNED" : "ASSOCIATED");
            status.addProperty("updated", friend.since);
            referee.add("status", status);
            referee.addProperty("createdTime", friend.since);
            referee.addProperty("refereeSequenceNumber", ++sequence);
            referee.addProperty("daysLeftToPayout", friend.paidOut ? 0 : friend.daysLeftToPayout);
            referees.add(referee);
            // the account's own credit for this friend: pending ones first, as the newest
            JsonObject reward = new JsonObject();
            reward.addProperty("actor", "ADVOCATE");
            reward.addProperty("amount", AccountState.REFERRAL_CREDIT);
            reward.addProperty("phoneNumber", state.primaryLine().ctn);
            reward.addProperty("daysLeftToPayout", friend.paidOut ? 0 : friend.daysLeftToPayout);
            JsonObject rewardStatus = new JsonObject();
            rewardStatus.addProperty("statusCode", friend.paidOut ? "GRANTED" : "PENDING");
            rewardStatus.addProperty("statusDate", friend.since);
            reward.add("status", rewardStatus);
            if (friend.paidOut) {
                rewards.add(reward);
            } else {
                JsonArray pendingFirst = new JsonArray();
                pendingFirst.add(reward);
                pendingFirst.addAll(rewards);
                rewards = pendingFirst;
            }
        }
        history.add("referee", referees);
        history.add("rewardDetails", rewards);
        return history;
    }

    private static JsonObject credits(double amount) {
        JsonObject credits = new JsonObject();
        credits.addProperty("lifeTimeCredit", amount);
        credits.addProperty("currentYearCredit", amount);
        credits.addProperty("previousYearCredit", 0);
        return credits;
    }

    private MockResponse link(String code) {
        AccountState state = state();
        String trimmed = code == null ? "" : code.trim();
        if (trimmed.equalsIgnoreCase(state.referralCode)) {
            return microServiceError(400, "RAF_OWN_CODE", "You can't use your own referral code.");
        }
        if (state.redeemedReferralCode != null) {
            return microServiceError(400, "RAF_ALREADY_LINKED", "A referral code was already used on this account.");
        }
        if (!state.friendReferralCodes.contains(trimmed.toUpperCase())) {
            return microServiceError(404, "RAF_CODE_NOT_FOUND", "That referral code was not found.");
        }
        state.redeemedReferralCode = trimmed.toUpperCase();
        JsonObject details = new JsonObject();
        details.addProperty("daysLeftToPayout", AccountState.REFERRAL_PAYOUT_DAYS);
        return ok(envelope(details));
    }

    private MockResponse retrieveCode(String email) {
        AccountState state = state();
        if (email == null || !email.trim().equalsIgnoreCase(state.email)) {
            return microServiceError(404, "RAF_EMAIL_NOT_FOUND", "No referral code goes with that email address.");
        }
        state.referralCodeMails.add(state.email);
        return ok(envelope(true));
    }
}
