/*
 * Drives a rating screen: it switches the view between happy and sad elements by the chosen star
 * count and fills a plan list with CMS support links requested under the "rating" key. The links
 * map is cached in TempDataRepository, so a later load reads the cache instead of calling
 * CmsService again. setView must run before determineViewBasedUponRating or
 * loadCMSSupportLinksData, since both call into the stored view. populateView runs the base setup
 * first and then loads the links. The request is added to the base class's subscriptions and
 * passed through its transformer.
 */
package com.cyvivik.acctmgt.rating;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsSupportLinkProperty;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

public class RatingPresenter extends BasePresenter implements RatingContract.Actions {

    private final String TAG = RatingPresenter.class.getSimpleName();
    private final TempDataRepository tempDataRepository;
    private final CmsService cmsService;
    private String daysLeft;
    RatingContract.View view;

    @Inject
    public RatingPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                            SchedulerHelper schedulerHelper, CmsService cmsService, TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.cmsService = cmsService;
    }

    @Override
    public void populateView() {
        super.populateView();

    	loadCMSSupportLinksData();
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException unless the view passed in also implements
        // RatingContract.View.
        this.view = (RatingContract.View) view;
    }

    @Override
    public void determineViewBasedUponRating(int rating) {
        Log.d(TAG, "RATING VALUE:" + String.valueOf(rating));
        this.view.setRatingCountSelected(rating);
        // The cut-off is strict: a rating of 3 or more shows the happy path, while 2, 1 or 0 shows
        // the sad path.
        if (rating > 2)
            this.view.showHappyPathElements();
        else
            this.view.showSadPathElements();
    }

	@Override
	public void loadCMSSupportLinksData() {
		// A non-empty cached map skips the network request entirely and goes to the else branch.
		if (this.tempDataRepository.getServiceLinks().isEmpty()) {
			subscriptions.add(
					cmsService.getCMSSupportLinks("rating")
							.compose(transformer)
							.subscribe(new Action1<HashMap<String, CloudCmsSupportLinkProperty>>() {
								@Override
								public void call(HashMap<String, CloudCmsSupportLinkProperty> map) {
									// The map is cached before the view is updated, so a non-empty
									// result makes later calls take the cached branch.
									RatingPresenter.this.tempDataRepository.setServiceLinks(map);
									if (map != null) {
										Log.d(TAG, "size:" + String.valueOf(map.size()));
										// Only the entry under "supportLinks" feeds the view; any
										// other keys in the map stay in the cache unused here.
										view.setPlanList(map.get("supportLinks").getSupportLinks());
									}
								}
							}, new Action1<Throwable>() {
								@Override
								public void call(Throwable throwable) {
									// The error message is expected to be a numeric response code.
									// Any other message is logged instead of tracked.
									int responseCode;
									try {
										// A message of "404" gives 404 and is tracked, while a
										// message such as "timeout" or a null message throws
										// NumberFormatException and is only logged.
										responseCode = Integer.parseInt(throwable.getMessage());
									} catch (NumberFormatException e) {
										Log.e(TAG, "Support links request failed", throwable);
										return;
									}

									// The parsed code is tracked together with the CMS asset path
									// of the failed request.
									trackErrorFromResponseCode(responseCode, "/cloudassets/cms/dalviZo/proactiveRatings/supportLinks/rating");
								}
							})
			);
		}
		else{
			// The same "supportLinks" key is used as on a fresh load, so the view is filled the
			// same way either way.
			view.setPlanList(this.tempDataRepository.getServiceLinks().get("supportLinks").getSupportLinks());
		}
	}
}
