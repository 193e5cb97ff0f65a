/*
 * Hosts a challenge dialog. onCreate sets the layout, refuses an intent that carries a non-null
 * callback extra, then initializes the SDK singleton and a new ChallengeSession from the default
 * config with this activity. Callbacks bound to this activity are registered by kind in the
 * session's CallbackRegistry, and state, close and result listeners are added to the session
 * directly. If setup succeeds, the fragment ChallengeSession keeps for this session's id, if there
 * is one, is shown. A failure at any setup step is logged and leaves only the layout on screen.
 */
package com.telvovan.sdk.activities;

import challenge.ChallengeConfig;
import challenge.ChallengeSession;

import callbacks.BackPressCallback;
import callbacks.ChallengeStateCallback;
import callbacks.CloseCallback;
import callbacks.CompletionCallback;
import callbacks.DismissCallback;
import callbacks.ErrorCallback;
import callbacks.LoadCallback;
import callbacks.LogCallback;
import callbacks.ReadyCallback;
import callbacks.ResizeCallback;
import callbacks.ResultCallback;
import callbacks.SessionBinder;
import callbacks.ShowCallback;
import callbacks.StartCallback;

import core.SdkInstance;

import app.dispatch.SdkDefaults;

import app.tasks.CallbackRegistry;

import logging.Logger;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.telvovan.sdk.R;
import com.telvovan.sdk.private_.ui.ChallengeFragment;
import com.fullstory.FS;

import java.util.HashMap;
import java.util.Objects;

public class ShowEnforcementActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_enforcement);

        // A non-null serializable under "callback" makes onCreate throw ClassCastException before
        // any setup, so setup runs only when that extra is absent or null.
        if (getIntent() != null && getIntent().hasExtra("callback")) {
            if (getIntent().getSerializableExtra("callback") != null) {
                throw new ClassCastException();
            }
        }

        DialogFragment fragment = null;
        ChallengeSession session;
        try {
            // Any exception from here through the last listener skips the remaining setup and goes
            // to the catch below.
            ChallengeConfig config = SdkDefaults.config;
            SdkInstance.getInstance().initialize();
            session = new ChallengeSession();
            session.initialize(config, this, Boolean.FALSE);

            // Each callback is registered in the session's registry, looked up anew every time
            LoadCallback loadCallback = new LoadCallback(this);
            CallbackRegistry loadRegistry = CallbackRegistry.forSession(session.id);
            if (loadRegistry != null) {
                // Each kind is stored under a null key. When forSession returns null, that kind is
                // skipped without notice and the session goes on without it.
                loadRegistry.loadCallbacks.put(null, loadCallback);
            }
            ReadyCallback readyCallback = new ReadyCallback(this);
            CallbackRegistry readyRegistry = CallbackRegistry.forSession(session.id);
            if (readyRegistry != null) {
                readyRegistry.readyCallbacks.put(null, readyCallback);
            }
            ShowCallback showCallback = new ShowCallback(this);
            CallbackRegistry showRegistry = CallbackRegistry.forSession(session.id);
            if (showRegistry != null) {
                showRegistry.showCallbacks.put(null, showCallback);
            }
            StartCallback startCallback = new StartCallback(this);
            CallbackRegistry startRegistry = CallbackRegistry.forSession(session.id);
            if (startRegistry != null) {
                startRegistry.startCallbacks.put(null, startCallback);
            }
            CompletionCallback completionCallback = new CompletionCallback(this);
            CallbackRegistry completionRegistry = CallbackRegistry.forSession(session.id);
            if (completionRegistry != null) {
                completionRegistry.completionCallbacks.put(null, completionCallback);
            }
            DismissCallback dismissCallback = new DismissCallback(this);
            CallbackRegistry dismissRegistry = CallbackRegistry.forSession(session.id);
            if (dismissRegistry != null) {
                dismissRegistry.dismissCallbacks.put(null, dismissCallback);
            }
            ResizeCallback resizeCallback = new ResizeCallback(this);
            CallbackRegistry resizeRegistry = CallbackRegistry.forSession(session.id);
            if (resizeRegistry != null) {
                resizeRegistry.resizeCallbacks.put(null, resizeCallback);
            }
            // These listeners attach straight to the session rather than through the registry; two
            // of each kind are added, in this order.
            session.addStateListener(new ChallengeStateCallback(this));
            session.addStateListener(new LogCallback());
            ErrorCallback errorCallback = new ErrorCallback(this);
            CallbackRegistry errorRegistry = CallbackRegistry.forSession(session.id);
            if (errorRegistry != null) {
                errorRegistry.errorCallbacks.put(null, errorCallback);
            }
            session.addCloseListener(new BackPressCallback(this));
            session.addCloseListener(new CloseCallback(this));
            session.addResultListener(new ResultCallback(this));
            session.addResultListener(new SessionBinder(this));
        } catch (Exception e) {
            String message = Objects.toString(e.getMessage(), e.toString());
            // An exception without a message is logged by its description instead.
            Objects.requireNonNull(message);
            // Setting session to null after logging means no fragment is shown, and the activity
            // stays open with only its layout.
            FS.log_e("SelteviaChallenge", message);
            session = null;
        }

        if (session != null) {
            int id = session.id;
            // The shared fragments map is read under the ChallengeSession class lock. An id of 0
            // is treated as having no fragment, and the int id is boxed to Integer for the lookup.
            synchronized (ChallengeSession.class) {
                if (id != 0) {
                    HashMap fragments = ChallengeSession.fragments;
                    if (fragments.containsKey(id)) {
                        fragment = (ChallengeFragment) fragments.get(id);
                    }
                }
            }
            if (fragment != null) {
                Logger.instance.log(4, "SelteviaChallenge",
                        "showEnforcementChallenge(): Adding ChallengeFragment to Fragment Manager", new Throwable[0]);
                // The dialog goes onto the fragment manager of the activity the session holds,
                // under the tag "ChallengeFragment".
                fragment.show(session.activity.getSupportFragmentManager(), "ChallengeFragment");
            }
        }
    }
}
