/*
 * Callback for a tapped featured article; FeaturedArticleAdapter requires the implementer to be a
 * BaseActivity.
 */
package app.support.adapter;

import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.FeaturedSupportArticle;

public interface FeaturedArticleListener {
    void onArticleClick(FeaturedSupportArticle article);
}
