/*
 * Drives the settings screen: populateView first sets the fingerprint and remember-username
 * toggles from stored preferences, then chains network calls so that each result feeds the next.
 * The profile request's success handler caches the profile and requests promotional details. That
 * handler fills in the account, email, promotion, name and per-line rows, and starts the auto-pay
 * status and home requests. The home response decides which controls are enabled. Every
 * subscription goes into the shared subscriptions collection, and every error handler tries to
 * read the throwable's message as a numeric response code for tracking, showing a connectivity
 * error when it cannot. Both determineNext methods read profileDetails, so populateView's profile
 * call must have succeeded before they run.
 */
package com.cyvivik.acctmgt.settings;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AccountPromotionalDetails;
import com.cyvivik.acctmgt.data.models.response.util.ProfileDetails;
import com.cyvivik.acctmgt.data.models.response.util.ProfileSubscribers;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class SettingsPresenter extends BasePresenter implements SettingsContract.Actions {
    /**
     * Log tag for the per-line debug output written while subscriber rows are added.
     */
    private final String TAG = SettingsPresenter.class.getSimpleName();
    /**
     * Narrowed copy of the view given to setView; every callback below writes to it, so setView
     * must run before populateView or either determineNext method.
     */
    SettingsContract.View view;
    private TempDataRepository tempDataRepository;

    /**
     * Set only by the profile success handler in populateView and read by the nested handlers and
     * by both determineNext methods; it stays null until that request succeeds.
     */
    ProfileDetails profileDetails;
    /**
     * Set by the promotional-details success handler and read only inside that same handler.
     */
    AccountPromotionalDetails promotionalDetails;

    private final PaymentsService paymentsService;

    /**
     * Package-private rather than private so that SettingsPresenter_MembersInjector, in the same
     * package, can assign it directly; the constructor never sets it, so it is null until member
     * injection runs.
     */
    @Inject
    CacheStore cacheStore;
    @Inject
    MockInjector mockInjector;

    /**
     * Hands the four shared dependencies to BasePresenter and keeps the two that only this screen
     * uses.
     */
    @Inject
    public SettingsPresenter(AuthService authService, EncryptionService encryptionService,
							 SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper,
							 TempDataRepository tempDataRepository, PaymentsService paymentsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.paymentsService = paymentsService;
    }

    Subscription sub;

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException for a view that does not implement
        // SettingsContract.View, and because it comes before super.setView, the base class is not
        // updated in that case either.
        this.view = (SettingsContract.View) view;
        super.setView(view);
    }

    @Override
    public void populateView() {
        boolean fingerPrintEnabled = false;

        // The stored flag is a Boolean that may be null; an unset value leaves fingerPrintEnabled
        // false rather than failing on unboxing.
        if (sharedPreferencesRepository.getBiometricEnabled() != null) {
            fingerPrintEnabled = sharedPreferencesRepository.getBiometricEnabled().booleanValue();
        }

        boolean rememberMeEnabled = false;

        if (sharedPreferencesRepository.getRememberMe() != null) {
            rememberMeEnabled = sharedPreferencesRepository.getRememberMe().booleanValue();
        }

        view.enableFingerPrintToggle();

        view.setFingerPrintStatus(fingerPrintEnabled);

        view.setRememberUsernameStatus(rememberMeEnabled);

        // Each nested request is issued only from the previous one's success handler, so a failure
        // at any level stops everything below it and only that level's error handler runs.
        subscriptions.add(authService
									.getProfileDetails()
									.compose(transformer)
									.subscribe(new Action1<ProfileDetails>() {
										@Override
										public void call(ProfileDetails details) {
											profileDetails = details;

											// Cached before the next request is made, so the
											// profile stays in the repository even if the later
											// calls fail.
											tempDataRepository.setProfileDetails(profileDetails);

											subscriptions.add(authService.getPromotionalDetails()
														.compose(transformer)
														.subscribe(new Action1<AccountPromotionalDetails>() {
															@Override
															public void call(AccountPromotionalDetails details) {
																tempDataRepository.setAccountPromotionalDetails(details);

																promotionalDetails = details;

																// The account number is set only after promotional
																// details arrive, so a promotional failure leaves it
																// unset even though the profile loaded.
																view.setAccountNumber(profileDetails.getAccountId());

																// Started without waiting for the rest of this
																// handler, and composed with transformerNoLoading
																// instead of transformer; its result can arrive
																// before or after the home response.
																subscriptions.add(paymentsService.getAutoPayStatus()
																								.compose(transformerNoLoading)
																								.subscribe(new Action1<Boolean>() {
																									@Override
																									public void call(Boolean isOn) {
																										view.setAutoPayStatus(isOn);
																									}
																								}, new Action1<Throwable>() {
																									@Override
																									public void call(Throwable throwable) {
																										throwable.printStackTrace();

																										// Track Analytics
																										try{
																											// Integer.parseInt throws NumberFormatException for
																											// a null or non-numeric message: a message of "500"
																											// is tracked as code 500, while "timeout" falls into
																											// the catch and shows the connectivity error. Any
																											// exception thrown by trackErrorFromResponseCode
																											// also ends up there.
																											int responseCode = Integer.parseInt(throwable.getMessage());

																											trackErrorFromResponseCode(responseCode,
																																	"/selfservice/rest/payment/auto/details/ -> Auto Pay Status");
																										}catch(Exception e){
																											view.displayConnectivityError();
																										}
																									}
																								}));

                                                                try {
                                                                    // The stored bill cycle date uses the input pattern
                                                                    // with a time part; the output pattern below keeps
                                                                    // only month, day and year.
                                                                    SimpleDateFormat inputDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                                                                    // Reads whatever AccountDetails the repository
                                                                    // already holds; this method's own home response is
                                                                    // stored only later, in that request's success
                                                                    // handler.
                                                                    AccountDetails accountDetails = tempDataRepository.getAccountDetails();
                                                                    String billCycleDateString = accountDetails.getBillCycleDate();
                                                                    // Only ParseException is caught, so an unparsable
                                                                    // string leaves the billing date unset while the
                                                                    // rest of this handler still runs.
                                                                    Date billCycleDate = inputDateFormat.parse(billCycleDateString);
                                                                    SimpleDateFormat outputDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                                                                    String formattedDate = outputDateFormat.format(billCycleDate);
                                                                    view.setNextBillingCycleDate(formattedDate);
                                                                } catch (ParseException e) {
                                                                    e.printStackTrace();
                                                                }

																view.setPrimaryEmailAddress(profileDetails.getEmail());

																// True only when the preference string is exactly
																// "Y"; any other value, including lowercase "y",
																// gives false.
																view.setReceivePromotionalEmails(promotionalDetails.getSubscriberMarketingPreference().equals("Y"));

																view.setPrimaryAccountHolderName(profileDetails.getName());

																// Putting the literal first means a null account
																// type gives false instead of throwing.
																view.displaySmallBusiness("B".equals(profileDetails.getAccountType()));

                                                                // Read SuspendAccount from Shared Preferences
                                                                boolean suspendAccount = sharedPreferencesRepository.getAccountLevelSuspended();

                                                                // A null subscriber list adds no rows at all, and
                                                                // the code that follows still runs.
                                                                if (profileDetails.getSubscriberDetails() != null) {
                                                                    for (ProfileSubscribers subscriber : profileDetails.getSubscriberDetails()) {

                                                                        String ctn = subscriber.getCtn();

                                                                        Log.d(TAG, "ctn getSubscriberDetails: " + ctn);

                                                                        // Each per-line flag is looked up in the temp
                                                                        // repository, keyed by the line's ctn.
                                                                        boolean pendingStatus = tempDataRepository.getLinePending(ctn);
                                                                        boolean lostOrStolenStatus = tempDataRepository.getLineLostOrStolen(ctn);

                                                                        boolean suspendLine = false;

                                                                        // Line status is only looked up when the account itself is not suspended
                                                                        if (suspendAccount || tempDataRepository.getLineSuspended(ctn)) {
                                                                            suspendLine = true;
                                                                        }

                                                                        // A line is disabled when any of the three holds.
                                                                        // For example, with the account and the line not
                                                                        // suspended, pending true and lost-or-stolen false,
                                                                        // the line is disabled.
                                                                        boolean disabledLine = suspendLine || pendingStatus || lostOrStolenStatus;

                                                                        view.addSubscriber(ctn, subscriber.getDevice(), subscriber.getDeviceIMEI(), disabledLine);
                                                                    }
                                                                }

																// Requested only after the subscriber rows are
																// added; its success handler caches the response and
																// then sets the enabled state of the controls.
																subscriptions.add(authService.getHome()
																									.compose(transformer)
																									.subscribe(new Action1<AccountDetails>() {
																										@Override
																										public void call(AccountDetails response) {
																											tempDataRepository.setAccountDetails(response);

																											// finishedLoading is called on both the success and
																											// the error path of this request.
																											view.finishedLoading();
																											// PIN security shows as on only when the field is
																											// exactly "1"; a null value gives false.
																											view.setPinSecurityStatus("1".equals(response.getPinSecurity()));

                                                                                                            // Read SuspendAccount from Shared Preferences
                                                                                                            boolean suspendAccount = sharedPreferencesRepository.getAccountLevelSuspended();

																											boolean pendingExists = tempDataRepository.getAccountPendingPresent();
                                                                                                            boolean lostOrStolen = tempDataRepository.getAccountLostOrStolen();

                                                                                                            // Evaluated against the repository details that were
                                                                                                            // just replaced by this response, so it reflects the
                                                                                                            // fresh subscriber list.
                                                                                                            boolean allLinesLostOrStolen = getAllLinesLostOrStolen(tempDataRepository.getAccountDetails());

																											// Email and auto-pay are disabled or enabled
																											// together. For example, with suspension false and
																											// pending true, both are disabled.
																											if (suspendAccount || pendingExists || allLinesLostOrStolen || lostOrStolen) {
																												// Disable
																												view.disablePrimaryEmailAddress();
																												view.disableAutoPay();
																											} else {
																												view.enableAutoPay();

																												// Enable
																												view.enablePrimaryEmailAddress();

																											}

                                                                                                            // Change password depends only on the two
                                                                                                            // lost-or-stolen flags; suspension and pending lines
                                                                                                            // do not affect it.
                                                                                                            if (lostOrStolen || allLinesLostOrStolen) {
                                                                                                                view.disableChangePassword();
                                                                                                            } else {
                                                                                                                view.enableChangePassword();
                                                                                                            }

                                                                                                            // The PIN toggle depends only on account-level
                                                                                                            // suspension.
                                                                                                            if (suspendAccount) {
                                                                                                                view.disablePinSecurityToggle();
                                                                                                            } else {
                                                                                                                view.enablePinSecurityToggle();
                                                                                                            }
																										}
																									}, new Action1<Throwable>() {
																										@Override
																										public void call(Throwable throwable) {
																											view.finishedLoading();
																											try {
																												// Track Analytics
																												int responseCode = Integer.parseInt(throwable.getMessage());

																												// Each handler passes its own request path as the
																												// label, so a tracked code can be traced back to the
																												// call that failed.
																												trackErrorFromResponseCode(responseCode, "/selfservice/rest/authentication/home/");
																											}catch(Exception e){
																												view.displayConnectivityError();
																											}
																										}
																									}));
															}
														}, new Action1<Throwable>() {
															@Override
															public void call(Throwable throwable) {
																// A failure here ends the chain, so the account
																// number, email, name, subscriber rows and
																// home-based control states are never set.
																view.finishedLoading();

																throwable.printStackTrace();

																// Track Analytics
																try{
																	int responseCode = Integer.parseInt(throwable.getMessage());

																	trackErrorFromResponseCode(responseCode, "/selfservice/rest/profile/getPromoDtls/");
																}catch(Exception e){
																	view.displayConnectivityError();
																}
															}
									}));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A profile failure ends populateView's requests entirely; only the
                // stored-preference toggles set earlier remain.
                view.finishedLoading();
                throwable.printStackTrace();
                try {
                    // Track Analytics
                    int errorCode = Integer.parseInt(throwable.getMessage());
                    trackErrorFromResponseCode(errorCode, "/selfservice/rest/profile/details/");
                } catch (Exception e) {
                    view.displayConnectivityError();
                }
            }
        }));
    }

    /**
     * Returns false at the first subscriber that is not lost or stolen and true otherwise, so an
     * empty list gives true. For example, with three lines where the second is not lost, it
     * returns false after checking two.
     */
    private boolean getAllLinesLostOrStolen(AccountDetails details) {
        List<Subscriber> subs = details.getSubscribers();

        for (Subscriber sub : subs) {
            if (!sub.isLostOrStolen()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void determineNextPromotionalEmailScreen() {
        subscriptions.add(authService.shouldAskForPin()
                                    .compose(transformer)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean ask) {
                                            // The Boolean is unboxed here. The PIN check is
                                            // launched only when the service asks for it and
                                            // encryptionService holds no PIN; this path passes
                                            // false where the primary-email path passes true.
                                            if (ask && encryptionService.getPin() == null) {
                                                view.launchEmailPinCheckActivity(false, profileDetails.getEmail());
                                            } else {
                                                view.launchPromotionalEmailActivity();
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            throwable.printStackTrace();

                                            // Track Analytics
                                            try {
                                                int responseCode = Integer.parseInt(throwable.getMessage());

                                                trackErrorFromResponseCode(responseCode,
                                                        "/selfservice/rest/authentication/home/ -> Should Ask For Pin");
                                            } catch (Exception e) {
                                                view.displayConnectivityError();
                                            }
                                        }
                                    }));
    }

    /**
     * Same decision as the promotional path, but it passes true to the PIN check and otherwise
     * opens the update screen with the current email from profileDetails.
     */
    public void determineNextPrimaryEmailScreen() {
        subscriptions.add(authService.shouldAskForPin()
                                    .compose(transformer)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean ask) {
                                            if (ask && encryptionService.getPin() == null) {
                                                view.launchEmailPinCheckActivity(true, profileDetails.getEmail());
                                            } else {
                                                view.launchUpdateEmailActivity(profileDetails.getEmail());
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            throwable.printStackTrace();

                                            // Track Analytics
                                            try {
                                                int responseCode = Integer.parseInt(throwable.getMessage());

                                                trackErrorFromResponseCode(responseCode,
                                                        "/selfservice/rest/authentication/home/ -> Should Ask For Pin");
                                            } catch (Exception e) {
                                                view.displayConnectivityError();
                                            }
                                        }
                                    }));
    }
}
