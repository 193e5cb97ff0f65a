package com.cyvivik.acctmgt.feature.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

import backend.BackendServer;

/** modal-cms: a screen reader lands on the modal's title shortly after the modal opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ModalFocusTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theTitleTakesFocusOnceTheModalHasSettled() {
        // The extras of ModalActivity.buildDoneIntent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModalActivity.class)
                .putExtra("title", "Privacy")
                .putExtra("content", "<p>How we use your data.</p>")
                .putExtra("useDone", true);
        ModalActivity modal = Robolectric.buildActivity(ModalActivity.class, intent).setup().get();
        assertFalse(modal.titleView.isFocused());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));

        assertTrue(modal.titleView.isFocused());
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, modal.contentWebView.getImportantForAccessibility());
    }
}
