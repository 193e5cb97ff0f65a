package com.cyvivik.acctmgt.feature.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.support.search.SupportSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * support-search: the words typed are sent to the help search when the keyboard's Done is tapped;
 * a search that finds nothing shows the empty state in place of the result list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class SupportSearchTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aSearchThatFindsNothingShowsTheEmptyState() {
        ProgramDriver program = new ProgramDriver();
        SupportSearchActivity search = (SupportSearchActivity) program.start(
                new Intent(ProgramDriver.startApplication(), SupportSearchActivity.class));
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/cricket/page/supportHome/supportHome"));

        search.searchInput.setText("international roaming");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ProgramDriver.settle();

        assertTrue(BackendServer.get().served().stream()
                .anyMatch(call -> call.startsWith("GET /accounts/me/answers/vertical/query")));
        assertEquals(View.VISIBLE, search.findViewById(R.id.group).getVisibility());
        assertEquals(View.GONE, search.resultsList.getVisibility());
    }
}
