package com.cyvivik.acctmgt.feature.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.feature.support.videos.VideosActivity;

import androidx.recyclerview.widget.RecyclerView;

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
 * support-videos: the videos screen's filter row offers the CMS support categories the help home
 * loaded. The help home hides its videos button (it sets it GONE), so no route reaches the screen:
 * it starts here with the intent that button sends.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class SupportVideosTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theVideosScreenFiltersByTheCmsCategories() {
        ProgramDriver program = new ProgramDriver();
        Activity overview = program.start(new Intent(ProgramDriver.startApplication(), SupportOverviewActivity.class));

        Activity videos = program.start(new Intent(overview, VideosActivity.class));

        assertEquals(VideosActivity.class, videos.getClass());
        RecyclerView filters = videos.findViewById(R.id.categories_rv);
        assertEquals("a header and the three categories", 4, filters.getAdapter().getItemCount());
        List<String> texts = ProgramDriver.visibleTexts(videos);
        assertTrue(texts.toString(), texts.contains("Billing") || texts.contains("Plans") || texts.contains("Account"));
    }
}
