package com.cyvivik.acctmgt.feature.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaData;
import com.cyvivik.acctmgt.feature.support.overview.SupportMoreArticlesActivity;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.feature.support.search.SupportSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

import backend.BackendServer;

/**
 * support-overview: the help home (the More screen's support row) shows the CMS categories, popular
 * topics and new articles, and "See more articles" lists them all; its search bar opens the search,
 * where the words typed find the help articles whose titles and descriptions hold them, labelled with
 * their category.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class SupportOverviewTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theHelpHomeShowsTheCmsContentAndItsSearchFindsArticles() {
        ProgramDriver program = new ProgramDriver();
        Activity overview = program.start(new Intent(ProgramDriver.startApplication(), SupportOverviewActivity.class));

        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/support/categories"));
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/cricket/url-and-metadata/support"));
        List<String> texts = ProgramDriver.visibleTexts(overview);
        assertTrue(texts.toString(), texts.contains("Billing"));
        assertTrue(texts.toString(), texts.contains("Set up AutoPay"));
        assertTrue(texts.toString(), texts.contains("Check your data usage"));

        Activity more = program.click(overview, overview.findViewById(R.id.support_new_articles_subtitle));
        assertTrue(more instanceof SupportMoreArticlesActivity);
        List<String> articles = ProgramDriver.visibleTexts(more);
        assertTrue(articles.toString(), articles.containsAll(List.of("Set up AutoPay", "Ways to pay", "Refer a friend")));
        program.click(more, more.findViewById(R.id.back_button));
        overview = program.back(more);

        SupportSearchActivity search = (SupportSearchActivity) program.click(overview, overview.findViewById(R.id.support_search_bar));
        search.searchInput.setText("autopay");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ProgramDriver.settle();

        assertEquals(View.VISIBLE, search.resultsList.getVisibility());
        assertEquals(1, search.resultsAdapter.getItemCount());
        CmsSupportMetaData found = (CmsSupportMetaData) search.resultsAdapter.results.get(0);
        assertEquals("set-up-autopay", found.getPageID());
        assertEquals("Billing", found.getCategory().getCategoryShortTitle());
    }
}
