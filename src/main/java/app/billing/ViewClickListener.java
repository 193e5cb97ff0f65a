/*
 * Handles clicks for several screens: usage, CTN selection, notice cards, a legal link, and
 * support articles, categories and videos. Most article cases read an adapter's activity from
 * payload and a content item from target. They build an Intent for ArticlesActivity with
 * articleId, articleTitle and categoryShortTitle extras, and several log an analytics event first.
 * The CTN case restyles the table rows and forwards the chosen number to the activity named by the
 * "nextClass" extra. Any case whose titles contain "|" keeps only the text before the first one.
 */
package app.billing;

import selectctn.SelectCtnPresenter;
import app.support.adapter.FeaturedArticleAdapter;
import app.support.adapter.FeaturedArticleListener;
import app.support.adapter.SearchResultsAdapter;
import util.ComposeNodeHelper;
import app.videos.VideoAdapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.SupportNewArticles;
import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.FeaturedSupportArticle;
import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaData;
import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaDataObject;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsArticlesProperty;
import com.cyvivik.acctmgt.data.model.response.util.Metadata;
import com.cyvivik.acctmgt.data.model.response.util.RelatedArticles;
import com.cyvivik.acctmgt.data.model.response.util.VideoModel;
import com.cyvivik.acctmgt.design.cardview.NoticeCardView;
import com.cyvivik.acctmgt.design.viewgroup.SelectCtnTableRow;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.support.privacyTerms.LoginPrivacyTermsActivity;
import com.cyvivik.acctmgt.feature.select.SelectCtnActivity;
import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity;
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity;
import com.cyvivik.acctmgt.feature.support.categories.views.RelatedCategoriesView;
import com.cyvivik.acctmgt.feature.support.overview.SupportMoreArticlesActivity;
import com.cyvivik.acctmgt.feature.usage.UsageDetailsFragment;

import java.util.Iterator;

import categories.RelatedCategoriesAdapter;

import support.articles.ArticlesAdapter;
import support.articles2.ArticleListAdapter;
import support.articles2.SupportArticlesAdapter;

/**
 * One click handler shared by many screens. The type picks the action and fixes what payload and
 * target must hold. Each case casts both to the types it expects, so a mismatched pair throws
 * ClassCastException when clicked. Type 7 and any type outside 0 to 10 are treated as a video item.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it selects the switch case in onClick.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * The argument order is payload then target, which differs from the field order.
     */
    public ViewClickListener(int type, Object payload, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Announces "Usage" on the fragment's view, then has the home activity set its title
            // and populate the usage fragment.
            case 0:
                ((UsageDetailsFragment) this.payload).getView().announceForAccessibility("Usage");
                ((HomeActivityNew) this.target).setActionBarTitle("Usage");
                ((HomeActivityNew) this.target).populateUsageFragment("", false);
                return;
            // payload is the SelectCtnActivity and target is the chosen CTN string. Every other
            // row gets the regular font and the unselected drawable, and the chosen row gets the
            // heavy font and the selected drawable. The chosen number must be a key of rowsByCtn,
            // or selectedRow is null.
            case 1:
                SelectCtnActivity selectCtnActivity = (SelectCtnActivity) this.payload;
                String phoneNumber = (String) this.target;
                selectCtnActivity.presenter.setSessionId(phoneNumber);
                selectCtnActivity.showProgress();
                Iterator it = selectCtnActivity.rowsByCtn.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    if (!phoneNumber.equals(key)) {
                        SelectCtnTableRow selectCtnTableRow = selectCtnActivity.rowsByCtn.get(key);
                        ((TextView) selectCtnTableRow.findViewById(R.id.ctn)).setTypeface(ResourcesCompat.getFont(selectCtnTableRow.context, R.font.font_regular));
                        selectCtnTableRow.setBackground(FS.Resources_getDrawable(selectCtnTableRow.getResources(), R.drawable.select_ctn_row_unselected));
                    }
                }
                SelectCtnTableRow selectedRow = selectCtnActivity.rowsByCtn.get(phoneNumber);
                ((TextView) selectedRow.findViewById(R.id.ctn)).setTypeface(ResourcesCompat.getFont(selectedRow.context, R.font.font_heavy));
                selectedRow.setBackground(FS.Resources_getDrawable(selectedRow.getResources(), R.drawable.select_ctn_row_selected));
                SelectCtnPresenter selectCtnPresenter = selectCtnActivity.presenter;
                SelectCtnActivity presenterActivity = selectCtnPresenter.activity;
                // The number passed on is read from the presenter's sessionId (the selected CTN), not from target.
                String sessionCtn = selectCtnPresenter.sessionId;
                presenterActivity.showProgress();
                // nextClass is read from the intent that launched the activity; when it is
                // missing, only an error is logged and no activity starts.
                Class nextClass = (Class) presenterActivity.getIntent().getSerializableExtra("nextClass");
                if (nextClass != null) {
                    Intent intent = new Intent(presenterActivity, nextClass);
                    // Only a HomeActivityNew destination gets fragmentSelectionKey 2.
                    if (nextClass == HomeActivityNew.class) {
                        intent.putExtra("fragmentSelectionKey", 2);
                    }
                    intent.putExtra("usageCtnRefresh", sessionCtn);
                    intent.putExtra("phoneNumber", sessionCtn);
                    // The launching intent's extras are copied after the two CTN extras, so any
                    // incoming extra with the key "usageCtnRefresh" or "phoneNumber" replaces the
                    // value set just above.
                    intent.putExtras(presenterActivity.getIntent());
                    presenterActivity.startActivityWithTransition(2, intent);
                    return;
                }
                FS.log_e("SelectCtnActivity", "nextClass extra is not found");
                return;
            // Only a "general-notice" card (any case) that has preferences records its priority as
            // the general notification version. In all cases the card then gets match-parent
            // params with zero margins and has the target child view removed.
            case 2:
                NoticeCardView noticeCardView = (NoticeCardView) this.payload;
                if (noticeCardView.noticeType.equalsIgnoreCase("general-notice") && noticeCardView.preferences != null) {
                    noticeCardView.preferences.setGeneralNotificationVersion(noticeCardView.priority);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, 0, 0, 0);
                noticeCardView.setLayoutParams(layoutParams);
                noticeCardView.removeView((LinearLayoutCompat) this.target);
                return;
            // Opens the URL string in target with a VIEW intent, started from the privacy terms
            // activity.
            case 3:
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(Uri.parse((String) this.target));
                ((LoginPrivacyTermsActivity) this.payload).startActivityWithTransition(6, viewIntent);
                return;
            case 4:
                ((FeaturedArticleListener) ((FeaturedArticleAdapter) this.payload).activity).onArticleClick((FeaturedSupportArticle) this.target);
                return;
            case 5:
                BaseActivity baseActivity = ((SearchResultsAdapter) this.payload).activity;
                // getClass() only forces an early NullPointerException when the adapter has no
                // activity; the same applies in cases 6, 9, 10 and the default case.
                baseActivity.getClass();
                CmsSupportMetaData cmsSupportMetaData = (CmsSupportMetaData) this.target;
                String categoryTitle = cmsSupportMetaData.getCategory() != null ? cmsSupportMetaData.getCategory().getCategoryTitle() : "";
                // The metadata is scanned only when the category title is empty or there is no
                // category. The last entry of type "title" wins and is cut at its first "|":
                // "Reset voicemail | Help" gives "Reset voicemail ", keeping the trailing space.
                if (categoryTitle.equals("")) {
                    Iterator<CmsSupportMetaDataObject> metadataIterator = cmsSupportMetaData.getMetadata().iterator();
                    while (true) {
                        if (metadataIterator.hasNext()) {
                            CmsSupportMetaDataObject next = metadataIterator.next();
                            if (next.getType().equals("title")) {
                                categoryTitle = next.getValue();
                                if (categoryTitle.contains("|")) {
                                    categoryTitle = categoryTitle.substring(0, categoryTitle.indexOf("|"));
                                }
                            }
                        } else {
                            break;
                        }
                    }
                }
                Intent searchArticleIntent = new Intent(baseActivity, ArticlesActivity.class);
                searchArticleIntent.putExtra("articleId", cmsSupportMetaData.getPageID());
                searchArticleIntent.putExtra("articleTitle", categoryTitle);
                searchArticleIntent.putExtra("categoryShortTitle", cmsSupportMetaData.getCategory() != null ? cmsSupportMetaData.getCategory().getCategoryShortTitle() : "");
                baseActivity.startActivity(searchArticleIntent);
                return;
            case 6:
                ArticlesActivity articlesActivity = ((ArticlesAdapter) this.payload).activity;
                articlesActivity.getClass();
                RelatedArticles relatedArticles = (RelatedArticles) this.target;
                String relatedTitle = "";
                // The title comes from the link node's articleTitle header, else from its plain
                // title, else it stays "". categoryShortTitle is carried over from the current
                // article screen.
                if (relatedArticles.getLinkNodeReference().getArticleTitle() != null) {
                    relatedTitle = relatedArticles.getLinkNodeReference().getArticleTitle().getHeader();
                } else if (relatedArticles.getLinkNodeReference().getTitle() != null) {
                    relatedTitle = relatedArticles.getLinkNodeReference().getTitle();
                }
                Intent relatedArticleIntent = new Intent(articlesActivity, ArticlesActivity.class);
                relatedArticleIntent.putExtra("articleId", relatedArticles.getLinkNodeReference().getPageID());
                relatedArticleIntent.putExtra("categoryShortTitle", articlesActivity.categoryShortTitle);
                relatedArticleIntent.putExtra("articleTitle", relatedTitle);
                articlesActivity.startActivityWithTransition(2, relatedArticleIntent);
                return;
            case 8:
                RelatedCategoriesView relatedCategoriesView = ((RelatedCategoriesAdapter) this.payload).relatedView;
                // Without a related view the click does nothing.
                if (relatedCategoriesView != null) {
                    Intent categoryIntent = new Intent(relatedCategoriesView.getContext(), CategoriesActivity.class);
                    categoryIntent.putExtra("category", ((CategoryList) this.target).getCategory());
                    CategoriesActivity categoriesActivity = relatedCategoriesView.categoriesActivity;
                    // From a categories screen, an event named from "customer_", the view's
                    // categoryId and "_categories" is logged with the current short title before
                    // navigating. Otherwise the view's articlesActivity starts the intent and must
                    // be non-null.
                    if (categoriesActivity != null) {
                        String eventName = ComposeNodeHelper.concat(new StringBuilder("customer_"), relatedCategoriesView.categoryId, "_categories");
                        Bundle bundle = new Bundle();
                        bundle.putString("other_category_id", categoriesActivity.categoryShortTitle);
                        categoriesActivity.logEvent(eventName, bundle);
                        categoriesActivity.startActivity(categoryIntent);
                        return;
                    }
                    relatedCategoriesView.articlesActivity.startActivity(categoryIntent);
                    return;
                }
                return;
            case 9:
                BaseActivity baseActivity2 = ((SupportArticlesAdapter) this.payload).activity;
                baseActivity2.getClass();
                SupportNewArticles supportNewArticles = (SupportNewArticles) this.target;
                // Only the title part before the first "|" is used, and the page id is logged
                // under "customer_support_popular_pages".
                String articleTitle = supportNewArticles.getArticleTitle().contains("|") ? supportNewArticles.getArticleTitle().substring(0, supportNewArticles.getArticleTitle().indexOf("|")) : supportNewArticles.getArticleTitle();
                Bundle popularBundle = new Bundle();
                popularBundle.putString("article_id", supportNewArticles.getPageId());
                baseActivity2.logEvent("customer_support_popular_pages", popularBundle);
                Intent popularArticleIntent = new Intent(baseActivity2, ArticlesActivity.class);
                popularArticleIntent.putExtra("articleId", supportNewArticles.getPageId());
                popularArticleIntent.putExtra("articleTitle", articleTitle);
                popularArticleIntent.putExtra("categoryShortTitle", supportNewArticles.getCategoryShortName());
                baseActivity2.startActivity(popularArticleIntent);
                return;
            case 10:
                SupportMoreArticlesActivity supportMoreArticlesActivity = ((ArticleListAdapter) this.payload).activity;
                supportMoreArticlesActivity.getClass();
                CloudCmsArticlesProperty cloudCmsArticlesProperty = (CloudCmsArticlesProperty) this.target;
                String shortTitle = "";
                String pageTitle = "";
                // pageTitle takes the last metadata entry typed "title" (any case), cut at "|",
                // and stays "" when there is none.
                if (cloudCmsArticlesProperty.getMetadata() != null && !cloudCmsArticlesProperty.getMetadata().isEmpty()) {
                    for (Metadata metadata : cloudCmsArticlesProperty.getMetadata()) {
                        if (metadata.getType().equalsIgnoreCase("title")) {
                            pageTitle = metadata.getValue().contains("|") ? metadata.getValue().substring(0, metadata.getValue().indexOf("|")) : metadata.getValue();
                        }
                    }
                }
                // shortTitle comes from the last cached CMS category whose id matches
                // categoryPageId ignoring case. It stays "" when the cache or the id is null, or
                // when nothing matches.
                if (!(supportMoreArticlesActivity.tempDataRepository.getCmsCategories() == null || cloudCmsArticlesProperty.getCategoryPageId() == null)) {
                    for (CategoryList categoryList : supportMoreArticlesActivity.tempDataRepository.getCmsCategories()) {
                        if (categoryList.getCategory().getCategoryId().equalsIgnoreCase(cloudCmsArticlesProperty.getCategoryPageId())) {
                            shortTitle = categoryList.getCategory().getCategoryShortTitle();
                        }
                    }
                }
                Bundle newArticleBundle = new Bundle();
                newArticleBundle.putString("article_id", cloudCmsArticlesProperty.getPageID());
                supportMoreArticlesActivity.logEvent("customer_support_new_support_pages", newArticleBundle);
                Intent newArticleIntent = new Intent(supportMoreArticlesActivity, ArticlesActivity.class);
                newArticleIntent.putExtra("articleId", cloudCmsArticlesProperty.getPageID());
                newArticleIntent.putExtra("articleTitle", pageTitle);
                newArticleIntent.putExtra("categoryShortTitle", shortTitle);
                supportMoreArticlesActivity.startActivity(newArticleIntent);
                return;
            // Reached for type 7 and every unlisted type. It logs the video name and opens the
            // linked article, adding a videoId extra to the usual three.
            default:
                BaseActivity baseActivity3 = ((VideoAdapter) this.payload).activity;
                baseActivity3.getClass();
                Bundle videoBundle = new Bundle();
                VideoModel videoModel = (VideoModel) this.target;
                videoBundle.putString("video_name", videoModel.getName());
                baseActivity3.logEvent("customer_support_videos", videoBundle);
                Intent videoArticleIntent = new Intent(baseActivity3, ArticlesActivity.class);
                videoArticleIntent.putExtra("articleId", videoModel.getArticlePageId());
                videoArticleIntent.putExtra("articleTitle", videoModel.getName());
                videoArticleIntent.putExtra("categoryShortTitle", videoModel.getCategoryShortTitle());
                videoArticleIntent.putExtra("videoId", videoModel.getVideoId());
                baseActivity3.startActivity(videoArticleIntent);
                return;
        }
    }
}
