package com.cyvivik.acctmgt.feature.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * support-article: a help article opens with the intent the support screens send (its page id and
 * title) and shows the CMS article asked for: its published date and its related articles.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class SupportArticleTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theArticleAskedForIsLoadedFromTheCms() {
        ProgramDriver program = new ProgramDriver();
        Intent intent = new Intent(ProgramDriver.startApplication(), ArticlesActivity.class);
        intent.putExtra("articleId", "set-up-autopay");
        intent.putExtra("articleTitle", "Set up AutoPay");
        intent.putExtra("categoryShortTitle", "");
        ArticlesActivity article = (ArticlesActivity) program.start(intent);

        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/cricket/page/supportArticle/set-up-autopay"));
        assertEquals("Set up AutoPay", ((TextView) article.findViewById(R.id.article_title_textView)).getText().toString());
        assertEquals("Published Date: Nov 20, 2026", article.articleDateView.getText().toString());
        assertEquals(View.VISIBLE, article.relatedLayout.getVisibility());
        assertTrue("the related article is listed", ProgramDriver.visibleTexts(article).contains("Ways to pay"));
    }
}
