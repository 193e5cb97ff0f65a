package com.cyvivik.acctmgt.feature.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity;
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * support-category: a category tile of the help home opens the category, whose topics from the CMS
 * are listed from A to Z; a topic opens its article.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class SupportCategoryTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aCategoryListsItsTopicsAndATopicOpensItsArticle() {
        ProgramDriver program = new ProgramDriver();
        Activity overview = program.start(new Intent(ProgramDriver.startApplication(), SupportOverviewActivity.class));
        RecyclerView tiles = overview.findViewById(R.id.support_categories_recycler);

        Activity category = program.click(overview, tiles.getChildAt(0));
        assertEquals(CategoriesActivity.class, category.getClass());
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/cricket/page/supportCategory/page-billing-and-payments"));
        RecyclerView topics = category.findViewById(R.id.categories_topics_az_recycler);
        assertEquals("two initials and two topics", 4, topics.getAdapter().getItemCount());

        View row = topics.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(ProgramDriver.visibleTexts(category).contains("Set up AutoPay"));
        Activity article = program.click(category, row);
        assertEquals(ArticlesActivity.class, article.getClass());
        assertEquals("set-up-autopay", program.lastSentFor(ArticlesActivity.class.getName()).getStringExtra("articleId"));
    }
}
