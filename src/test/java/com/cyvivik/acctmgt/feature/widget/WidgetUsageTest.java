package com.cyvivik.acctmgt.feature.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.widget.list.LineListUsageService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import backend.BackendServer;
import nd.WidgetState;

/**
 * widget-usage: the home-screen widget lists each line's usage from the account and a tap on a line
 * opens its usage at home. Android hosts the widget: the test sends the provider the update broadcast
 * for a bound widget id, builds the list's rows through the RemoteViewsService, and taps a row the way
 * the host does (the row's fill-in intent sent through the list's click template).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WidgetUsageTest {
    private static final int WIDGET_ID = 7;

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void updateListsEachLinesUsageAndALineTapOpensItsUsage() throws Exception {
        Application app = ProgramDriver.startApplication();
        // an earlier sign-in left its token
        SharedPreferencesRepository preferences =
                (SharedPreferencesRepository) CricketApplication.component.sharedPreferencesRepositoryProvider.get();
        preferences.setHaloToken(BackendServer.get().state().issueCsrfToken());
        ComponentName provider = new ComponentName(app, CricketAppWidgetProvider.class);
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(WIDGET_ID, provider);

        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET_ID});
        app.sendBroadcast(update);
        ProgramDriver.waitUntil("the widget's usage", () -> BackendServer.get()
                .wasServed("GET", "/restservices/jwt-myaccount/datausage/v1/usage/widget"));
        assertTrue(BackendServer.get().wasServed("GET", "/cloudassets/cms/dalviZo/usageWidget"));

        RemoteViewsService service = Robolectric.buildService(LineListUsageService.class).create().get();
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent(app, LineListUsageService.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID));
        rows.onCreate();
        rows.onDataSetChanged();
        assertEquals("two lines and the unlimited plan's legal row", 3, rows.getCount());
        View first = apply(app, rows.getViewAt(0));
        assertEquals("( • • • ) • • • - 0123", text(first, R.id.phoneNumber));
        assertEquals("12.4 GB Used", text(first, R.id.usageDataConsumption));
        // the favourite's days to the due date: the number, then "days left" apart from it
        first.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        first.layout(0, 0, first.getMeasuredWidth(), first.getMeasuredHeight());
        ViewGroup daysLeft = first.findViewById(R.id.daysLeftContainer);
        assertEquals("days left", ((TextView) daysLeft.getChildAt(1)).getText().toString());
        assertTrue(daysLeft.getChildAt(1).getLeft() > daysLeft.getChildAt(0).getRight());
        RemoteViews secondRow = rows.getViewAt(1);
        View second = apply(app, secondRow);
        assertEquals("( • • • ) • • • - 0177", text(second, R.id.phoneNumber));
        assertEquals("3.1 of 10.0 GB", text(second, R.id.usageDataConsumption));
        View legal = apply(app, rows.getViewAt(2));
        assertTrue(text(legal, R.id.legalContainer).contains("Unlimited plans may slow data speeds"));

        // the host sends the list's click template with the tapped row's fill-in intent
        PendingIntent template = PendingIntent.getBroadcast(app, 0,
                new Intent(app, CricketAppWidgetProvider.class).setAction("lineClicked"),
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_NO_CREATE);
        assertNotNull("the list has the provider's click template", template);
        Intent fillIn = fillInFor(secondRow, R.id.lineClickableContainer);
        template.send(app, 0, fillIn);
        ProgramDriver.settle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivityNew.class.getName(), opened.getComponent().getClassName());
        assertEquals("4045550177", opened.getStringExtra("usageCtnRefresh"));
        assertEquals(2, opened.getIntExtra("fragmentSelectionKey", 0));
        assertTrue(opened.getBooleanExtra("widgetOriginatedAction", false));
        // Home, opened by that intent, shows the Usage page of that line
        HomeActivityNew home = (HomeActivityNew) HomeDriver.openHome(new ProgramDriver(), opened);
        assertEquals(2, home.viewPager.getCurrentItem());
        assertEquals("4045550177", home.tempDataRepository.getSelectedCtn());
        assertNotNull(ProgramDriver.findText(home, "3.10 GB"));

        // the star on the second line makes it the favourite: it moves to the top and is kept
        Intent star = fillInFor(secondRow, R.id.favoriteClickableContainer);
        template.send(app, 0, star);
        ProgramDriver.settle();
        rows.onDataSetChanged();
        assertEquals(3, rows.getCount());
        assertEquals("( • • • ) • • • - 0177", text(apply(app, rows.getViewAt(0)), R.id.phoneNumber));
        assertEquals("4045550177", preferences.getWidgetFavoriteCtn());

        // the bar's colour tells the share used: 3.1 of 10 GB (green), 9.7 (yellow), all of it (red)
        int green = barColour(second);
        int yellow = barColourAfterUse(app, update, rows, 9.7);
        int red = barColourAfterUse(app, update, rows, 10);
        assertEquals(3, new HashSet<>(Arrays.asList(green, yellow, red)).size());
    }

    /** The favourite row's bar colour once the widget is updated with the second line's new use. */
    private static int barColourAfterUse(Application app, Intent update, RemoteViewsService.RemoteViewsFactory rows,
            double usedGb) {
        BackendServer.get().state().lines.get(1).dataUsedGb = usedGb;
        app.sendBroadcast(update);
        ProgramDriver.waitUntil("the new usage", () -> WidgetState.getInstance().getAccountLineItems().stream()
                .anyMatch(line -> line.getConsumedAllowance() == (int) Math.round(usedGb * 1024)));
        rows.onDataSetChanged();
        return barColour(apply(app, rows.getViewAt(0)));
    }

    private static int barColour(View row) {
        for (int id : new int[]{R.id.usageProgressbarGreen, R.id.usageProgressbarYellow, R.id.usageProgressbarRed}) {
            ProgressBar bar = row.findViewById(id);
            if (bar.getVisibility() == View.VISIBLE) {
                return bar.getProgressTintList().getDefaultColor();
            }
        }
        throw new AssertionError("no usage bar shown");
    }

    /** Without a signed-in session the stand-in refuses the usage and the widget asks to sign in. */
    @Test
    public void updateWithoutSignInShowsTheSignInPrompt() {
        Application app = ProgramDriver.startApplication();
        ComponentName provider = new ComponentName(app, CricketAppWidgetProvider.class);
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(WIDGET_ID, provider);

        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET_ID}));
        ProgramDriver.waitUntil("the widget's usage", () -> BackendServer.get()
                .wasServed("GET", "/restservices/jwt-myaccount/datausage/v1/usage/widget"));

        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(WIDGET_ID);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.noLinesLayout).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.lvLineList).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.progressBar).getVisibility());
    }

    private static View apply(Application app, RemoteViews views) {
        return views.apply(app, new FrameLayout(app));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The fill-in intent a row sets on a view, as the host reads it when the view is tapped. */
    private static Intent fillInFor(RemoteViews row, int viewId) throws ReflectiveOperationException {
        Field actions = RemoteViews.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        for (Object action : (List<?>) actions.get(row)) {
            if (!action.getClass().getSimpleName().equals("SetOnClickResponse")) {
                continue;
            }
            Field id = action.getClass().getSuperclass().getDeclaredField("mViewId");
            id.setAccessible(true);
            if (id.getInt(action) == viewId) {
                Field response = action.getClass().getDeclaredField("mResponse");
                response.setAccessible(true);
                Object remoteResponse = response.get(action);
                Field fillIn = remoteResponse.getClass().getDeclaredField("mFillIntent");
                fillIn.setAccessible(true);
                return (Intent) fillIn.get(remoteResponse);
            }
        }
        throw new AssertionError("no fill-in intent on view " + viewId);
    }
}
