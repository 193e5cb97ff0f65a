package app.support.search;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.screens.handlers.ScreenInitializer;
import app.support.adapter.FeaturedArticleAdapter;

import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.CmsFeaturedTopics;
import com.cyvivik.acctmgt.feature.support.search.SupportSearchActivity;

import rx.functions.Action1;

/**
 * Shows the popular topics of the support search screen (the presenter's target) in its
 * suggestions list once they arrive, then lets the loading overlay go.
 */
public final class PopularTopicsConsumer implements Action1<CmsFeaturedTopics> {
    public final ScreenInitializer presenter;

    public PopularTopicsConsumer(ScreenInitializer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(CmsFeaturedTopics topics) {
        SupportSearchActivity activity = (SupportSearchActivity) presenter.target;
        activity.suggestionsList.setHasFixedSize(true);
        activity.suggestionsList.setLayoutManager(new LinearLayoutManager(activity));
        activity.suggestionsList.setAdapter(new FeaturedArticleAdapter(topics.getFeaturedSupportArticles(), activity));
        activity.isResumed = true;
        activity.updateLoadingState();
    }
}
