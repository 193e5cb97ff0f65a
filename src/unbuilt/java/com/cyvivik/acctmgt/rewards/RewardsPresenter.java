/*
 * Loads rewards data for every subscriber and pushes one card per subscriber to the view.
 * populateView uses the subscriber list from tempDataRepository when it has entries and otherwise
 * fetches the list through authService. Either path reaches getRewardsForSubscribers, which clears
 * the view and starts one rewardPoints request per subscriber. Each success adds a card and each
 * failure shows the error. Every request goes through the inherited transformer and is added to
 * the inherited subscriptions.
 */
package com.cyvivik.acctmgt.rewards;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.Rewards;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class RewardsPresenter extends BasePresenter implements RewardsContract.Actions {

    private final UsageService usageService;
    private final TempDataRepository tempDataRepository;

    // View reference
    RewardsContract.View view;

    @Inject
    public RewardsPresenter(AuthService authService, EncryptionService encryptionService,
                            SharedPreferencesRepository sharedPreferencesRepository,
                            SchedulerHelper schedulerHelper, UsageService usageService,
                            TempDataRepository tempDataRepository) {

        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);

        this.usageService = usageService;
        this.tempDataRepository = tempDataRepository;

    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast comes before super.setView, so a view that is not a RewardsContract.View throws
        // ClassCastException before the base class stores it.
        this.view = (RewardsContract.View) view;
        super.setView(view);
    }

    @Override
    public void populateView() {

        // Check the repository for subscribers...re-fetch if there are none
        final List<Subscriber> subscriberList = tempDataRepository.getSubscriberList();

        // Only an empty cached list triggers a fetch, and the fetched list is passed straight on
        // to getRewardsForSubscribers.
        if (subscriberList.isEmpty()) {
            // Grab the subscribers
            subscriptions.add(authService.getSubscribers()
                    .compose(transformer)
                    .subscribe(new Action1<List<Subscriber>>() {
                        @Override
                        public void call(List<Subscriber> subscribers) {
                            getRewardsForSubscribers(subscribers);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // A failed subscriber fetch shows the error and leaves the container
                            // as it was, because clearing happens only in
                            // getRewardsForSubscribers.
                            view.displayGetRewardsError();
                        }
                    }));
        } else {
            getRewardsForSubscribers(subscriberList);
        }

    }

    /**
     * getRewardsForSubscribers
     *
     * Iterates through the list of subscribers and requests the enrollment status,
     * points, and URL for managing rewards, adding one item per subscriber to the view.
     *
     * @param subscribers The list of subscribers
     */
    private void getRewardsForSubscribers(List<Subscriber> subscribers) {

        // Clear all children from the rewards container
        view.clearRewardsContainer();

        // An empty list leaves the container cleared, with no cards and no error. Cards are added
        // from the callbacks rather than from the loop, so one failing subscriber does not stop
        // the others.
        for (final Subscriber subscriber : subscribers) {

            subscriptions.add(usageService.rewardPoints(subscriber.getCtn())
                    .compose(transformer)
                    .subscribe(new Action1<Rewards>() {
                        @Override
                        public void call(Rewards rewards) {
                            String ctn = BasePresenter.formatNumber(subscriber.getCtn());
                            // The value is lower-cased and compared with "yes", so "Yes" and "YES"
                            // count as enrolled, while any other text, such as "no" or "y", does
                            // not.
                            boolean isEnrolled = rewards.isEnrolled().toLowerCase().equals("yes");
                            String points = rewards.getmPoints();
                            String url = rewards.getEnrollmentURL();

                            view.addRewardsItem(ctn, isEnrolled, points, url);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // Each failing request calls this separately, so two failures show the
                            // error twice.
                            view.displayGetRewardsError();
                        }
                    }));
        }
    }

}
