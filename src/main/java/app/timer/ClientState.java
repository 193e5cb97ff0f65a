/*
 * Mutable holder for one JalleFenCommonCore, three LinkedLists, a listener and a Timer, with
 * running starting as true. CleanupTask kind 0 reads its callbacks list.
 */
package app.timer;

import app.listener2.StatusListener2;

import com.att.halox.common.base.JalleFenCommonCore;

import java.util.LinkedList;
import java.util.Timer;

public final class ClientState {
    public final JalleFenCommonCore core;
    public final LinkedList requests = new LinkedList<>();
    public final LinkedList responses = new LinkedList<>();
    public final LinkedList callbacks = new LinkedList<>();
    public StatusListener2 listener;
    public Timer timer;
    public boolean running = true;

    public ClientState(JalleFenCommonCore core) {
        this.core = core;
    }
}
