/*
 * Presenter for the ABR video optimization setting, which turns a single-letter status into screen
 * text, a switch state and a spoken status message. abrStatus is the shared state: populateView
 * and each server response call updateABRStatus, which derives the on/off flag and fans it out to
 * updateABRStatusInGUI and generateStreamMoreCATOMsg. updateABROptimization sends the new choice
 * through authService and, on success, records it as "Y" or "N" before refreshing. On failure or
 * error it refreshes from the unchanged status, so the switch returns to its previous position.
 * setView must be called before any other method, because they all dereference the view.
 */
package com.cyvivik.acctmgt.settings.videopt.abr;

import android.content.res.Resources;
import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.ApiResponse;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class VideoOptimizationABRPresenter extends BasePresenter implements VideoOptimizationABRContract.Actions  {
    private final String TAG = VideoOptimizationABRPresenter.class.getSimpleName();

    /**
     * Typed copy of the view passed to setView, kept so the contract-specific methods can be
     * called without casting each time.
     */
    private VideoOptimizationABRContract.View view;

    /**
     * Expected values are "Y", "N" or "F"; null or any other value renders as off with empty label
     * and description.
     */
    protected String abrStatus;
    protected boolean abrAllowedToChange;

    /**
     * Line number sent with the ABR update; it starts empty and is not filled anywhere in this
     * class.
     */
    public String unformattedCtn = "";

    @Inject
    public VideoOptimizationABRPresenter(AuthService authService,
                                         EncryptionService encryptionService,
                                         SharedPreferencesRepository sharedPreferencesRepository,
                                         SchedulerHelper schedulerHelper) {

        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (VideoOptimizationABRContract.View) view;
    }

    /**
     * The execute flag is set false while updateABRStatus pushes the current status to the switch
     * and set back true afterwards.
     */
    @Override
    public void populateView() {
        view.setExecuteUpdateABRAction(false);
        updateABRStatus();
        view.setExecuteUpdateABRAction(true);
    }

    @Override
    public void updateABROptimization(final boolean isActive) {
        Log.d(TAG, "updateABROptimization: " + isActive);

        // The subscription is added to subscriptions so the base presenter can track it;
        // transformer is applied before subscribing.
        subscriptions.add(
                authService.updateABR(unformattedCtn, isActive)
                        .compose(transformer)
                        .subscribe(new Action1<ApiResponse>() {
                            @Override
                            public void call(ApiResponse responseResult) {
                                if (responseResult.succeeded()) {
                                    // Only a success changes abrStatus; a forced "F" status
                                    // becomes "Y" or "N" here once the user toggles.
                                    abrStatus = (isActive) ? "Y" : "N";

                                    updateABRStatus();
                                } else if (responseResult.status().compareTo("failure") == 0) {
                                    Log.d(TAG, "Error to display: " + view.getAppContext().getString(R.string.update_abr_error));
                                    updateABRStatus();

                                    view.displayUpdateABRError(view.getAppContext().getString(R.string.update_abr_error));
                                }

                                view.finishedLoading();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();

                                Log.d(TAG, "Error to display: " + view.getAppContext().getString(R.string.update_abr_error));

                                // Refreshing from the unchanged status undoes the switch movement
                                // the user made before the call failed.
                                updateABRStatus();

                                view.finishedLoading();

                                try {
                                    // The throwable message is read as an HTTP-style error code; a
                                    // null or non-numeric message throws NumberFormatException and
                                    // falls through to the connectivity error.
                                    int errorNumber = Integer.parseInt(throwable.getMessage());

                                    displayErrorFromResponseCode(errorNumber, "/selfservice/rest/profile/updateABROptInOut/");
                                } catch (Exception ex) {
                                    view.displayConnectivityError();
                                }
                            }
                        })
        );
    }

    private void updateABRStatus() {
        // "Y" means enabled, "F" means forced on
        boolean isActive = ((abrStatus != null) && ((abrStatus.compareTo("Y") == 0) || (abrStatus.compareTo("F") == 0)));

        updateABRStatusInGUI(abrStatus);
        view.setStreamMoreStatusCATOMsg(generateStreamMoreCATOMsg(isActive));
        view.updateStreamStatusSwitch(isActive);
    }

    /**
     * Unknown or null status leaves des and label as empty strings, and those empties are still
     * sent to the view.
     */
    private void updateABRStatusInGUI(String abrStatus) {
        String des = "";
        String label = "";

        if (abrStatus != null) {
            if (abrStatus.compareTo("Y") == 0) {
                des = view.getAppContext().getString(R.string.stream_better_on_paragraph);
                label = view.getAppContext().getString(R.string.stream_better_ON);
            } else if (abrStatus.compareTo("N") == 0) {
                des = view.getAppContext().getString(R.string.stream_better_off_paragraph);
                label = view.getAppContext().getString(R.string.stream_better_OFF);
            } else if (abrStatus.compareTo("F") == 0) {
                des = view.getAppContext().getString(R.string.stream_better_forced_paragraph);
                label = view.getAppContext().getString(R.string.stream_better_ON);
            }
        }

        Log.d(TAG, "des: " + des);

        view.updateStreamStatusDescription(des);
        view.updateStreamStatusLabel(label);
    }

    @Override
    public String generateStreamMoreCATOMsg(boolean mIsActive) {
        Resources res = view.getAppContext().getResources();

        return res.getString(R.string.cato_stream_more) + " " +
                ((mIsActive) ?
                        res.getString(R.string.ON) :
                        res.getString(R.string.OFF)) + ", " +
                ((mIsActive) ?
                        res.getString(R.string.ON) :
                        res.getString(R.string.OFF)) +
                res.getString(R.string.cato_switch) + ".";
    }
}
