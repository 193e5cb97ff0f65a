/*
 * Thread whose run behaviour is chosen by kind. Kinds 0 and 2 lower the thread's priority and run
 * the given Runnable. Kind 1 idles at the lowest priority until interrupted, kind 5 loops over
 * TimeoutNode entries, and any other kind just runs the Runnable.
 */
package com.squareup.picasso;

import android.os.Process;

import com.google.android.gms.internal.mlkit_vision_common.m_2;

import java.util.concurrent.locks.ReentrantLock;

import io.TimeoutNode;

public final class PriorityThread extends Thread {
    public final int kind;

    /**
     * The thread-group constructor always makes kind 1, and the name-only constructor below always
     * makes kind 5.
     */
    public PriorityThread(ThreadGroup group, String str) {
        super(group, str);
        this.kind = 1;
    }

    public PriorityThread(Runnable runnable, String str, int kind) {
        super(runnable, str);
        this.kind = kind;
    }

    public PriorityThread(int kind, Runnable runnable) {
        super(runnable);
        this.kind = kind;
    }

    public PriorityThread(String str) {
        super(str);
        this.kind = 5;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Process.setThreadPriority(10);
                super.run();
                return;
            case 1:
                Process.setThreadPriority(19);
                // The loop waits again after any wakeup, and only an interrupt ends the thread.
                while (true) {
                    synchronized (this) {
                        try {
                            wait();
                        } catch (InterruptedException unused) {
                            return;
                        }
                    }
                }
            case 2:
                Process.setThreadPriority(9);
                super.run();
                return;
            case 5:
                // An InterruptedException thrown inside the loop is swallowed and the loop tries
                // again, so an interrupt does not stop this kind.
                while (true) {
                    try {
                        ReentrantLock reentrantLock = TimeoutNode.lock;
                        reentrantLock.lock();
                        TimeoutNode node;
                        try {
                            node = m_2.a();
                            // When the returned node is the current head, head is cleared and the
                            // thread exits; the check and the reset both happen while the lock is
                            // held.
                            if (node == TimeoutNode.head) {
                                TimeoutNode.head = null;
                                return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // The timed-out node is notified outside the lock
                        if (node != null) {
                            node.timedOut();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
            default:
                // Covers kinds 3, 4 and any other value: the Runnable runs at the inherited
                // priority.
                super.run();
                return;
        }
    }
}
