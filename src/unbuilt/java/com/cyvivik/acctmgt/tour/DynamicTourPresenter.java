/*
 * Loads the tour's tutorial content for a DynamicTourContract view. setView must run before
 * getTutorialSlides, which immediately uses the cast view to start loading and pass the
 * first-time-login flag, then requests the Tour personalization tutorial from the CMS service. The
 * map's tutorial entry is handed to the view on success, and both success and failure end the
 * loading state. The subscription is added to the base presenter's subscriptions.
 */
package com.cyvivik.acctmgt.tour;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPersonalizationTutorialProperty;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class DynamicTourPresenter extends BasePresenter implements DynamicTourContract.Actions {

	DynamicTourContract.View view;

	private TempDataRepository tempDataRepository;
	private SharedPreferencesRepository sharedPreferencesRepository;
	private CmsService cmsService;

	@Inject
	public DynamicTourPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, TempDataRepository tempDataRepository, CmsService cmsService, SchedulerHelper schedulerHelper) {
		super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
		this.tempDataRepository = tempDataRepository;
		this.sharedPreferencesRepository = sharedPreferencesRepository;
		this.cmsService = cmsService;
	}

	@Override
	public void setView(BaseContract.View view) {
		super.setView(view);
		// The cast throws ClassCastException for any view that does not implement
		// DynamicTourContract.View.
		this.view = (DynamicTourContract.View) view;
	}

	@Override
	public void getTutorialSlides() {
		view.startLoading();

		// Sent before the request starts, so the view gets the flag even when loading fails.
		view.setFirstTimeLogin(sharedPreferencesRepository.getFirstTimeUserInd());

		Subscription tutorialSub = cmsService.getPersonalizationTutorial("Tour")
			.compose(transformer)
			.subscribe(new Action1<HashMap<String, CloudCmsPersonalizationTutorialProperty>>() {
				@Override
				public void call(HashMap<String, CloudCmsPersonalizationTutorialProperty> tutorial) {
					view.finishedLoading();
					// A map without a tutorial key yields null, and the view still receives it;
					// only the log line is guarded.
					CloudCmsPersonalizationTutorialProperty slides = tutorial.get("tutorial");
					view.loadTutorialSlides(slides);
					if (slides != null) {
						Log.d("getTutorialSlides", "call: " + slides.getTitle());
					}
				}
			}, new Action1<Throwable>() {
				@Override
				public void call(Throwable throwable) {

					// On failure, only the loading state is cleared; the view receives no slides.
					throwable.printStackTrace();

					view.finishedLoading();
				}
			});

		// Kept in the inherited subscriptions collection rather than dropped.
		subscriptions.add(tutorialSub);

	}

}
