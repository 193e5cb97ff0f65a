package com.cyvivik.acctmgt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the program under Robolectric the way Android would: activities are created from the
 * intents the program sends, the main looper and the clock move on while the background threads
 * talk to the backend stand-in, and the screen in front can be read (texts) and drawn (picture).
 */
public final class ProgramDriver {
    public static final String PACKAGE = "com.cyvivik.acctmgt";
    public static final String LAUNCHER = "com.braletec.android.richmedia.RichMedia";
    private static final long TIMEOUT_MS = 20_000;
    private static final long QUIET_MS = 600;

    /** Intents the program sent for screens outside it (browser, store, home...), in order. */
    public final List<Intent> outsideIntents = new ArrayList<>();
    /** Every activity intent the program sent, in order. */
    public final List<Intent> sentIntents = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    public static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the application (as Android does before the first screen) and lets its start-up
     * calls (e.g. the remote-config fetch) finish.
     */
    public static Application startApplication() {
        Application application = application();
        settle();
        return application;
    }

    /**
     * The apps a device has for the links the program hands out: a browser (web pages), the
     * dialer (phone numbers) and the system's share chooser. Screens that ask the package manager first start nothing
     * without them.
     */
    public static void installDeviceApps() {
        ShadowPackageManager packages = shadowOf(application().getPackageManager());
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        install(packages, new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"), web);
        install(packages, new ComponentName("android", "com.android.internal.app.ChooserActivity"), choose);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        install(packages, new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity"), dial);
    }

    private static void install(ShadowPackageManager packages, ComponentName activity, IntentFilter filter) {
        packages.addActivityIfNotPresent(activity);
        packages.addIntentFilterForActivity(activity, filter);
    }

    /** The launcher's intent, as the home screen sends it (MAIN/LAUNCHER from the manifest). */
    public static Intent launchIntent() {
        Intent intent = application().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setClassName(PACKAGE, LAUNCHER);
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    public Activity start(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity " + intent.getComponent(), e);
        }
        // Frames come with the clock, as on a device: the launcher holds back its own drawing
        // (an OnPreDrawListener that returns false), which asks for the next frame at once.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // A screen that finishes in onCreate is destroyed without being started or resumed, as on a device.
        if (controller.get().isFinishing()) {
            controller.destroy();
        } else {
            controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        }
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /** Launches the program from the home screen and follows it to the screen it shows. */
    public Activity launch() {
        return launch(launchIntent());
    }

    /** Delivers an intent to the launcher (a link, a notification tap) and follows the program. */
    public Activity launch(Intent intent) {
        if (intent.getComponent() == null) {
            intent.setClassName(PACKAGE, LAUNCHER);
        }
        return follow(start(intent));
    }

    /** Class names of the screens the program asked for, in order. */
    public List<String> sentClassNames() {
        List<String> names = new ArrayList<>();
        for (Intent intent : sentIntents) {
            if (intent.getComponent() != null) {
                names.add(intent.getComponent().getClassName());
            }
        }
        return names;
    }

    /** The last intent the program sent for the named screen, or null. */
    public Intent lastSentFor(String screenClassName) {
        for (int i = sentIntents.size() - 1; i >= 0; i--) {
            Intent intent = sentIntents.get(i);
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screenClassName)) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Lets the program run (main looper, clock, network) until it is quiet, then starts each
     * screen it asked for, again until quiet. Returns the screen in front.
     */
    public Activity follow(Activity current) {
        settle();
        Intent next;
        while ((next = nextStartedActivity()) != null) {
            sentIntents.add(next);
            if (next.getComponent() != null && PACKAGE.equals(next.getComponent().getPackageName())
                    && exists(next.getComponent().getClassName())) {
                current = start(next);
            } else {
                outsideIntents.add(next);
            }
            settle();
        }
        return front(current);
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static Intent nextStartedActivity() {
        return shadowOf(application()).getNextStartedActivity();
    }

    /** The newest screen that is not finishing, or the given one. */
    public Activity front(Activity fallback) {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return fallback;
    }

    /**
     * The screen finished (its own back or close): it is destroyed and the screen under it comes
     * back to the front (paused while covered, resumed now), as on a device; then follows the program.
     */
    public Activity back(Activity finished) {
        settle();
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == finished && !finished.isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                controllers.get(i).pause().resume().topActivityResumed(true);
                return follow(activity);
            }
        }
        return follow(finished);
    }

    /**
     * The system rebuilds the screen (a rotation, a restore): its state is saved, it is destroyed and a
     * new instance is created from that state and resumed, as on a device; then follows the program.
     */
    public Activity recreate(Activity screen) {
        for (int i = 0; i < controllers.size(); i++) {
            if (controllers.get(i).get() == screen) {
                Bundle state = new Bundle();
                controllers.get(i).pause().stop().saveInstanceState(state).destroy();
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.getClass(), screen.getIntent())
                        .create(state).start().restoreInstanceState(state).postCreate(state).resume().visible().topActivityResumed(true);
                controllers.set(i, controller);
                return follow(controller.get());
            }
        }
        throw new AssertionError("not a screen of the program: " + screen);
    }

    /**
     * Taps a view as a finger does: a down and an up at the centre of its shown part, sent through its
     * window (the screen's, or the dialog's on top), then follows the program. Fails when the view is not
     * shown inside the window with a size (a scroll view is scrolled to it first, as a user would), shows no
     * text, image or description, or when another view takes the tap.
     */
    public Activity click(Activity on, View view) {
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError("view " + name(view) + " is not shown or not enabled");
        }
        if (!showsSomething(view)) {
            throw new AssertionError("view " + name(view) + " shows no text, image or description");
        }
        View root = view.getRootView();
        Dialog dialog = dialogOver(on);
        if (dialog != null && dialog.getWindow() != null && root != dialog.getWindow().getDecorView()
                && root == on.getWindow().getDecorView()) {
            throw new AssertionError("view " + name(view) + " is under the dialog " + dialog.getClass().getName());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Rect shown = new Rect();
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(shown)
                || !shown.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError("view " + name(view) + " is not laid out inside the window with a size ("
                    + view.getWidth() + "x" + view.getHeight() + " at " + shown + ")");
        }
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        PointF link = linkPoint(view);
        if (link != null && shown.contains((int) link.x, (int) link.y)) {
            x = link.x;
            y = link.y;
        }
        View target = touchTarget(root, x, y);
        boolean takes = target == view || (target != null && !view.isClickable() && isAncestor(target, view));
        if (!takes) {
            throw new AssertionError("a tap on " + name(view) + " goes to " + (target == null ? "nothing" : name(target)));
        }
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        dispatch(on, dialog, root, down);
        dispatch(on, dialog, root, up);
        down.recycle();
        up.recycle();
        return follow(on);
    }

    private static void dispatch(Activity on, Dialog dialog, View root, MotionEvent event) {
        if (root == on.getWindow().getDecorView()) {
            on.dispatchTouchEvent(event);
        } else if (dialog != null && dialog.getWindow() != null && root == dialog.getWindow().getDecorView()) {
            dialog.dispatchTouchEvent(event);
        } else {
            root.dispatchTouchEvent(event);
        }
    }

    /** The view that a touch at (x, y) of the window reaches: the deepest clickable one on top there. */
    private static View touchTarget(View view, float x, float y) {
        Rect bounds = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(bounds) || !bounds.contains((int) x, (int) y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            // on top first: higher Z, then later drawn
            for (int i = children.size() - 1; i >= 0; i--) {
                View best = null;
                for (int j = children.size() - 1; j >= 0; j--) {
                    if (children.get(j) != null && (best == null || children.get(j).getZ() > best.getZ())) {
                        best = children.get(j);
                    }
                }
                children.set(children.indexOf(best), null);
                View target = touchTarget(best, x, y);
                if (target != null) {
                    return target;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /**
     * A text whose only tap is a link in its words (a ClickableSpan, no click listener of its own) is
     * tapped on the middle of its first link, as a finger does; the window point, or null.
     */
    private static PointF linkPoint(View view) {
        if (!(view instanceof TextView) || view.hasOnClickListeners() || ((TextView) view).getLayout() == null
                || !(((TextView) view).getText() instanceof Spanned)) {
            return null;
        }
        TextView text = (TextView) view;
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        if (links.length == 0) {
            return null;
        }
        int middle = (spanned.getSpanStart(links[0]) + spanned.getSpanEnd(links[0])) / 2;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(middle);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new PointF(at[0] + text.getTotalPaddingLeft() - text.getScrollX() + layout.getPrimaryHorizontal(middle),
                at[1] + text.getTotalPaddingTop() - text.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
    }

    private static boolean isAncestor(View ancestor, View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The view or a shown child has a text, an image or a content description. */
    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getContentDescription() != null && view.getContentDescription().length() > 0
                || view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof CompoundButton) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The view is shown, has a size and lies inside its window; a scroll view on the way could be scrolled
     * to it, as a user does.
     */
    public static boolean isOnScreen(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        RectF rect = new RectF(0, 0, view.getWidth(), view.getHeight());
        View child = view;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View group = (View) parent;
            rect.offset(child.getLeft() + child.getTranslationX(), child.getTop() + child.getTranslationY());
            boolean scrolls = group instanceof ScrollView || group instanceof HorizontalScrollView
                    || group instanceof NestedScrollView;
            if (scrolls) {
                // within the scrolled content, it can be brought into the scroll view's window
                if (!rect.intersect(0, 0, Math.max(group.getWidth(), child.getRight()), Math.max(group.getHeight(), child.getBottom()))) {
                    return false;
                }
                rect.set(0, 0, group.getWidth(), group.getHeight());
            } else {
                rect.offset(-group.getScrollX(), -group.getScrollY());
                if (!rect.intersect(0, 0, group.getWidth(), group.getHeight())) {
                    return false;
                }
            }
            child = group;
        }
        return true;
    }

    /**
     * Runs the program until nothing is left to do for a moment (or the timeout): the main looper
     * idle, no request served and no other thread running the program's code.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        long quietSince = System.currentTimeMillis();
        int served = servedCount();
        while (System.currentTimeMillis() < end) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle() && !programAtWork();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            runFrameScrolls();
            sleep(40);
            int now = servedCount();
            if (!idle || now != served) {
                served = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= QUIET_MS) {
                return;
            }
        }
    }

    /** The program's classes as built (its own code, the libraries built with it, the stand-ins). */
    private static final File PROGRAM_CLASSES = new File("target/classes");
    private static final Map<String, Boolean> PROGRAM_CLASS = new ConcurrentHashMap<>();

    /**
     * Another thread runs the program's own code: a task on one of its workers (the sign-in SDK's
     * runner reading an answer and handing it on), a call whose answer is still being read.
     */
    private static boolean programAtWork() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            Thread.State state = thread.getKey().getState();
            // a thread that waits (an idle worker, a looper with nothing to do) is not at work
            if (thread.getKey() == Thread.currentThread() || state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (PROGRAM_CLASS.computeIfAbsent(frame.getClassName(),
                        name -> new File(PROGRAM_CLASSES, name.replace('.', '/') + ".class").isFile())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A device draws each window after a frame, and drawing advances the scrolls under way (a pager
     * sliding to the tab chosen); the host draws none, so a frame's scrolls are advanced here.
     */
    @SuppressWarnings("unchecked")
    private static void runFrameScrolls() {
        try {
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new ArrayList<>((List<View>) views.get(windows))) {
                computeScrolls(root);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void computeScrolls(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.computeScroll();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                computeScrolls(group.getChildAt(i));
            }
        }
    }

    /** Runs the program until the condition holds; fails after the timeout. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(40);
        }
        settle();
    }

    private static int servedCount() {
        BackendServer backend = BackendServer.get();
        return backend == null ? 0 : backend.served().size();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The dialog in front, if one is showing. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * The dialog shown over this screen: one of a screen under it (a progress left showing when it
     * opened the next one) stays in that screen's window, behind this one, as on a device.
     */
    private static Dialog dialogOver(Activity activity) {
        Dialog dialog = shownDialog();
        if (dialog == null) {
            return null;
        }
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && context != activity ? null : dialog;
    }

    /** The texts a user sees: the screen's shown text views and web content, a shown dialog's, a toast. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        Dialog dialog = dialogOver(activity);
        if (dialog != null && dialog.getWindow() != null) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            texts.add(toast.toString());
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView && isOnScreen(view)) {
            ShadowWebView web = shadowOf((WebView) view);
            String data = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                    : web.getLastLoadData() != null ? web.getLastLoadData().data : null;
            String url = web.getLastLoadedUrl();
            if (data != null) {
                for (String line : Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY).toString().split("\n")) {
                    if (!line.trim().isEmpty()) {
                        texts.add(line.trim());
                    }
                }
            } else if (url != null) {
                texts.add("[web " + url + "]");
            }
        } else if (view instanceof TextView && isOnScreen(view)) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Finds a shown text view whose text contains the given words. */
    public static TextView findText(Activity activity, String words) {
        TextView found = findText(activity.getWindow().getDecorView(), words);
        Dialog dialog = dialogOver(activity);
        if (found == null && dialog != null && dialog.getWindow() != null) {
            found = findText(dialog.getWindow().getDecorView(), words);
        }
        return found;
    }

    private static TextView findText(View view, String words) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words) && isOnScreen(view)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the screen (and a dialog over it) into a PNG under target/; returns the file. */
    public static File savePicture(Activity activity, String name) throws IOException {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawInto(canvas, activity.getWindow().getDecorView(), width, height);
        Dialog dialog = dialogOver(activity);
        if (dialog != null && dialog.getWindow() != null) {
            canvas.drawColor(0x99000000);
            drawInto(canvas, dialog.getWindow().getDecorView(), width, height);
        }
        File file = new File("target", name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void drawInto(Canvas canvas, View root, int width, int height) {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // A device has drawn frames since the screen changed; the host draws none, so the animations
        // a first frame starts (a list's rows sliding in) are drawn at their end.
        Canvas frame = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 2; i++) {
            root.draw(frame);
            endAnimations(root);
        }
        int save = canvas.save();
        canvas.translate(Math.max(0, (width - root.getWidth()) / 2f), Math.max(0, (height - root.getHeight()) / 2f));
        root.draw(canvas);
        canvas.restoreToCount(save);
    }

    private static void endAnimations(View view) {
        Animation animation = view.getAnimation();
        if (animation != null && animation.getRepeatCount() == 0) {
            animation.setStartTime(view.getDrawingTime() - animation.computeDurationHint());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The screen, its texts and its picture, as the start command prints them. */
    public static String describe(Activity activity, File picture) {
        StringBuilder out = new StringBuilder();
        out.append("screen: ").append(activity.getClass().getName()).append('\n');
        Dialog dialog = shownDialog();
        if (dialog != null) {
            out.append("dialog: ").append(dialog.getClass().getName()).append('\n');
        }
        for (String text : visibleTexts(activity)) {
            out.append("  text: ").append(text).append('\n');
        }
        if (picture != null) {
            out.append("picture: ").append(picture.getAbsolutePath()).append('\n');
        }
        return out.toString();
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.toString();
        }
    }
}
