package com.cyvivik.acctmgt.feature.select;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.chatbot.ChatBotActivity;
import com.cyvivik.acctmgt.feature.login.SignIn;
import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;

/**
 * home-select-line: starting a chat from a help article (Home, More, help, a popular topic) on an
 * account with two lines first asks which line;
 * the picker lists both, and the line tapped is the one the chat is opened for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock", shadows = SignIn.ShadowRsuProtocolHandler.class)
@LazyApplication(LazyLoad.ON) // the Application starts after the backend stand-in is up
public class SelectCtnTest {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theChatAsksForTheLineAndOpensForTheOneChosen() {
        ProgramDriver program = new ProgramDriver();
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        Activity support = program.click(home, home.findViewById(R.id.more_menu_fourth_item));
        View topic = ProgramDriver.findText(support, "Set up AutoPay");
        while (!topic.hasOnClickListeners()) {
            topic = (View) topic.getParent();
        }
        Activity article = program.click(support, topic);
        assertEquals(ArticlesActivity.class, article.getClass());
        ProgramDriver.installDeviceApps();

        SelectCtnActivity select = (SelectCtnActivity) program.click(article, article.findViewById(R.id.close_chat_button));
        assertEquals(2, select.ctnTable.getChildCount());
        assertEquals("(404) 555-0123", ((TextView) select.ctnTable.getChildAt(0).findViewById(R.id.ctn)).getText().toString());
        assertEquals("(404) 555-0177", ((TextView) select.ctnTable.getChildAt(1).findViewById(R.id.ctn)).getText().toString());

        program.click(select, select.ctnTable.getChildAt(1));
        Intent chat = program.lastSentFor(ChatBotActivity.class.getName());
        assertEquals("4045550177", chat.getStringExtra("phoneNumber"));
        assertEquals("4045550177", select.presenter.sessionId);
    }
}
