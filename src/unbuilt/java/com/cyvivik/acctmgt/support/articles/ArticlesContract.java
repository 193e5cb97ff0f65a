/*
 * Pairs the screen methods an article page must offer with the actions of its presenter. The
 * presenter receives a View through setView, and populateInitialView then drives the view's
 * skeleton, loading, content and category calls.
 */
package com.cyvivik.acctmgt.support.articles;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;

import java.util.List;

public interface ArticlesContract extends BaseContract {

    interface View extends BaseContract.View {
        void populateContent(String title, String header, String dateText, String bodyContent);

        void loadSkeleton();

        void removeSkeletonView();

        void loadCategoriesSection(List<CategoryList> categories);
    }

    interface Actions extends BaseContract.Actions {
        void setView(ArticlesContract.View view);

        void populateInitialView(String bundleArticleId);
    }

}
