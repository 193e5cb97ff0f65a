// Part of the backend stand-in (see BackendServer): the CMS content the stand-in serves (server
// error table, EULA, tutorial slides), held in memory like the account. Handlers turn it into the
// CMS's JSON; tests may change it (e.g. drop the new-feature slides) before the program asks.
package backend;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsServerErrorProperty;
import com.cyvivik.acctmgt.data.model.response.util.TutorialSlide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CmsContent {

    /** Server error table: code -> (title, message). Titles carry a 6-character code prefix. */
    public final Map<String, String[]> serverErrors = new LinkedHashMap<>();

    public String eulaTitle = "End User License Agreement";
    public String eulaText = "<h2>End User License Agreement</h2>"
            + "<p>This agreement covers your use of the account app on your device. The app lets you "
            + "see and manage your lines, plans, payments and usage.</p>"
            + "<p>By tapping Agree you accept these terms and the privacy policy. You can read them again "
            + "at any time under More &gt; Legal.</p>";

    /** Tutorial slides by tutorial name ("Tour" is the app tour). */
    public final Map<String, List<TutorialSlide>> tutorials = new LinkedHashMap<>();
    public String tourTitle = "Welcome tour";

    /** The sign-in screen's privacy-and-terms page: its title and links (label -> page). */
    public String privacyAndTermsTitle = "Privacy & Terms";
    public final Map<String, String> privacyAndTermsLinks = new LinkedHashMap<>();

    public CmsContent() {
        serverErrors.put("0000", new String[]{"System Unavailable",
                "myAccount is temporarily unavailable. Try again later."});
        serverErrors.put("0001", new String[]{"Session Expired",
                "Your session has ended. Please sign in again."});
        serverErrors.put("400", new String[]{"Request Problem",
                "Something in the request was not right. Please check it and try again."});
        serverErrors.put("401", new String[]{"Sign-In Needed",
                "Please sign in to continue."});
        serverErrors.put("403", new String[]{"Access Denied",
                "You don't have access to this part of the account."});
        serverErrors.put("404", new String[]{"Not Found",
                "We couldn't find what you asked for."});
        serverErrors.put("500", new String[]{"Service Problem",
                "Something went wrong on our side. Try again later."});
        serverErrors.put("503", new String[]{"Service Unavailable",
                "This service is down for maintenance. Try again later."});
        // the sign-in service's codes (HaloAuthHandler): wrong credentials, a temporary password
        // given as the password, a missing field
        serverErrors.put("201", new String[]{"Sign-In Problem",
                "The username or password you entered is incorrect. Please try again."});
        serverErrors.put("ONL_AUTH_TEMP_PASS", new String[]{"Temporary Password",
                "That looks like a temporary password. Use Forgot username or password? to set a new one."});
        serverErrors.put("902", new String[]{"Sign-In Problem",
                "Enter your username and password."});
        // one-time codes and passcodes (CustomerMfaHandler, SelfServiceRegistrationHandler,
        // PasswordManagementHandler), the account lock's code (AppAccountSecurityHandler) and
        // referral codes (AccountRewardsHandler)
        serverErrors.put("MFA_INVALID_PASSCODE", new String[]{"Code Not Valid",
                "That code doesn't match the one we sent. Check the text message and try again."});
        serverErrors.put("INVALID_PASSCODE", new String[]{"Passcode Not Valid",
                "That passcode doesn't match the one we sent. Check the text message and try again."});
        serverErrors.put("INVALID_VERIFICATION_CODE", new String[]{"Code Not Valid",
                "That verification code doesn't match the one we sent. Check the text message and try again."});
        serverErrors.put("ASEC-400-003", new String[]{"Code Not Valid",
                "That verification code is not valid. Check the text message, or ask for a new code."});
        // account creation's refusals (SelfServiceRegistrationHandler): a number of no account, a
        // number whose account is already registered
        serverErrors.put("CTN_NOT_FOUND", new String[]{"Number Not Found",
                "We couldn't find an account with that number. Check the number and try again."});
        serverErrors.put("ACCOUNT_EXISTS", new String[]{"Account Already Exists",
                "That number already has an online account. Sign in, or use Forgot username or password? to get back in."});
        serverErrors.put("RAF_CODE_NOT_FOUND", new String[]{"Referral Code Not Found",
                "We couldn't find that referral code. Check it and try again."});
        serverErrors.put("RAF_OWN_CODE", new String[]{"Referral Code Not Accepted",
                "You can't use your own referral code."});
        serverErrors.put("RAF_ALREADY_LINKED", new String[]{"Referral Code Not Accepted",
                "A referral code has already been added to this account."});
        serverErrors.put("RAF_EMAIL_NOT_FOUND", new String[]{"Referral Code Not Found",
                "We couldn't find a referral code for that email address."});

        privacyAndTermsLinks.put("Privacy Policy", "https://www.carrier.example/privacy");
        privacyAndTermsLinks.put("Terms of Service", "https://www.carrier.example/terms");

        tutorials.put("Tour", new ArrayList<>(Arrays.asList(
                new TutorialSlide(media("tour-icon-welcome"), "Hi, _$username_!", media("tour-overview"),
                        "Your account at a glance", "See your balance, due date and usage on the Overview.",
                        "Next", "", "OVERVIEW"),
                new TutorialSlide(media("tour-icon-pay"), "Pay your way", media("tour-pay"),
                        "Payments", "Make a payment or turn on AutoPay in a few taps.",
                        "Next", "", "OVERVIEW"),
                new TutorialSlide(media("tour-icon-new"), "New: usage by line", media("tour-usage"),
                        "What's new", "Check each line's data use from the Usage tab.",
                        "Get Started", "", "NEW_FEATURE"))));
    }

    static String media(String name) {
        return BackendServer.BASE_URL + "cloudassets/media/" + name + ".png";
    }

    /** The table as the CMS sends it: code -> property with code, title and message. */
    public Map<String, CloudCmsServerErrorProperty> serverErrorTable() {
        Map<String, CloudCmsServerErrorProperty> table = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> entry : serverErrors.entrySet()) {
            String code = entry.getKey();
            CloudCmsServerErrorProperty property = new CloudCmsServerErrorProperty();
            property.setErrorCode(code);
            property.setTitle(titlePrefix(code) + entry.getValue()[0]);
            property.setErrorMessage(entry.getValue()[1]);
            property.setType("dalviZo:serverError");
            property.setQname("o:serverError" + code);
            property.setPaths(new ArrayList<>());
            table.put(code, property);
        }
        return table;
    }

    /** "0000: " / "404 - ": six characters that some screens cut off the title. */
    private static String titlePrefix(String code) {
        String prefix = code.length() >= 4 ? code + ": " : code + " - ";
        return prefix.length() == 6 ? prefix : (prefix + "      ").substring(0, 6);
    }
}
