package com.cyvivik.acctmgt.feature.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.chatbot.ChatBotActivity;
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
 * support-contact-chat: the chat button in the header of a help page opens the chat, which shows
 * the support chat page of the remote config and leaves no screen of its own behind.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class SupportContactTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theHeaderOpensTheChatPage() {
        ProgramDriver program = new ProgramDriver();
        Intent intent = new Intent(ProgramDriver.startApplication(), ArticlesActivity.class);
        intent.putExtra("articleId", "ways-to-pay");
        intent.putExtra("articleTitle", "Ways to pay");
        ProgramDriver.installDeviceApps();
        Activity article = program.start(intent);

        Activity front = program.click(article, article.findViewById(R.id.close_chat_button));
        assertTrue(program.sentClassNames().contains(ChatBotActivity.class.getName()));
        Intent chat = program.outsideIntents.get(program.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("http://127.0.0.1:18080/support/chat", chat.getDataString());
        assertEquals(ArticlesActivity.class, front.getClass());
    }
}
