package com.cyvivik.acctmgt;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import com.cyvivik.acctmgt.feature.login.SignIn;

import backend.BackendServer;

/**
 * The start command (`mvn -B -q test -Dtest=ProgramStart`): starts the backend stand-in, launches
 * the program from the home screen as Android would (Robolectric builds the manifest's
 * application first, then the launcher activity), follows it to the screen it shows, prints that
 * screen's class and visible texts and saves its picture as target/program-start.png. With
 * -Dstart.signin=true it goes on as the user would (licence accepted, the stub account signed in)
 * to Home, and prints and pictures that.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application starts at launch, after the backend stand-in is up
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.cyvivik.acctmgt.feature.unlock",
        shadows = SignIn.ShadowRsuProtocolHandler.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProgramStart {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void start() throws Exception {
        ProgramDriver program = new ProgramDriver();
        Activity screen = Boolean.getBoolean("start.signin") ? HomeDriver.signInToHome(program) : program.launch();
        File picture = ProgramDriver.savePicture(screen, "program-start");
        System.out.println("backend: " + BackendServer.BASE_URL + " served " + BackendServer.get().served());
        System.out.print(ProgramDriver.describe(screen, picture));
        assertFalse("the program shows a screen", screen.isFinishing());
    }
}
