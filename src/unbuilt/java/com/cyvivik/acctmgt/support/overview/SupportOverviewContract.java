/*
 * Defines the view and actions pair for the support overview screen. The view shows categories and
 * popular topics and hides a skeleton placeholder, and the actions start the two loads that feed
 * it.
 */
package com.cyvivik.acctmgt.support.overview;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.cms.popular.topics.FeaturedSupportArticle;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;

import java.util.List;

public interface SupportOverviewContract extends BaseContract {

    interface View extends BaseContract.View {

        void launchSupportWeb();

        void displaySupportCategory(List<CategoryList> categoryList);

        void displaySupportPopularTopics(List<FeaturedSupportArticle> featuredSupportArticleList);

        /**
         * SupportOverviewPresenter calls this after each successful load and after a failed
         * category load.
         */
        void hideSkeletonLoader();


    }

    interface Actions extends BaseContract.Actions {
        void loadSupportCategories();

        void loadSupportPopularTopics();
    }

}
