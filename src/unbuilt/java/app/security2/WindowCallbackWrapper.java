package app.security2;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.Observable;

public final class WindowCallbackWrapper extends Observable implements Window.Callback {
    public final Window.Callback delegate;
    public static final HandlerThread eventThread = new HandlerThread(SensorSampler.xorDecode(""));
    public static boolean threadingEnabled = false;
    public static int gestureMaskA = 7350;
    public static int gestureMaskB = 4660;

    public final void notifyTouch(MotionEvent motionEvent, int action) {
        int moving = 1;
        CtnValueSetter.flushPending = 1;
        CtnValueSetter.touchPending = 1;
        this.setChanged();
        if (action == 1) {
            if ((gestureMaskB ^ 4660) != 0) {
                int maskB;
                while (true) {
                    maskB = gestureMaskB;
                    int shifted = maskB + 26;
                    if (shifted == 13) {
                        break;
                    }

                    if (shifted != 151) {
                        continue;
                    }

                    while (true) {
                        gestureMaskB = (gestureMaskB ^ 2237) * 3;
                    }
                }

                do {
                    gestureMaskB = ((gestureMaskB ^ 4517) + maskB) * 27;
                } while ((gestureMaskA ^ 7350) == 0);

                while (true) {
                    int maskA = gestureMaskA;
                    if (maskA + 52 != 69) {
                        continue;
                    }

                    gestureMaskA = maskA * 81 + maskA;
                }
            }
        } else {
            moving = 0;
        }

        this.notifyObservers(new TouchSnapshot(motionEvent, moving, action));
    }

    public final void postTouchEvent(final MotionEvent event, final int actionType) {
        try {
            if (threadingEnabled && eventThread.isAlive()) {
                Handler handler = new Handler(eventThread.getLooper());
                handler.post(() -> this.notifyTouch(event, actionType));
            } else {
                this.notifyTouch(event, actionType);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

    }

    public WindowCallbackWrapper(Window.Callback delegate) {
        this.delegate = delegate;
        if (threadingEnabled && !eventThread.isAlive()) {
            eventThread.start();
        }

    }

    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.delegate.dispatchGenericMotionEvent(event);
    }

    public final boolean dispatchKeyEvent(KeyEvent event) {
        return this.delegate.dispatchKeyEvent(event);
    }

    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.delegate.dispatchKeyShortcutEvent(event);
    }

    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(event);
    }

    public final boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction() & 255;
        MotionEvent cpy = MotionEvent.obtain(event);
        Window.Callback cb = this.delegate;
        switch (action) {
            case 0:
                this.postTouchEvent(cpy, 2);
                break;
            case 1:
                this.postTouchEvent(cpy, 3);
                break;
            case 2:
                this.postTouchEvent(cpy, 1);
                break;
            case 3:
            case 4:
            default:
                return cb.dispatchTouchEvent(event);
            case 5:
                this.postTouchEvent(cpy, 2);
                break;
            case 6:
                this.postTouchEvent(cpy, 3);
        }

        return cb.dispatchTouchEvent(event);
    }

    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return this.delegate.dispatchTrackballEvent(event);
    }

    public final void onActionModeFinished(ActionMode mode) {
        this.delegate.onActionModeFinished(mode);
    }

    public final void onActionModeStarted(ActionMode mode) {
        this.delegate.onActionModeStarted(mode);
    }

    public final void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    public final void onContentChanged() {
        this.delegate.onContentChanged();
    }

    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.delegate.onCreatePanelMenu(featureId, menu);
    }

    public final View onCreatePanelView(int featureId) {
        return this.delegate.onCreatePanelView(featureId);
    }

    public final void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        return this.delegate.onMenuItemSelected(featureId, item);
    }

    public final boolean onMenuOpened(int featureId, Menu menu) {
        return this.delegate.onMenuOpened(featureId, menu);
    }

    public final void onPanelClosed(int featureId, Menu menu) {
        this.delegate.onPanelClosed(featureId, menu);
    }

    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.delegate.onPreparePanel(featureId, view, menu);
    }

    public final void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        this.delegate.onWindowAttributesChanged(params);
    }

    public final void onWindowFocusChanged(boolean hasFocus) {
        this.delegate.onWindowFocusChanged(hasFocus);
    }

    public final boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.delegate.onWindowStartingActionMode(callback);
    }

    public final boolean onSearchRequested(SearchEvent event) {
        return this.delegate.onSearchRequested(event);
    }

    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.delegate.onWindowStartingActionMode(callback, type);
    }
}
