package app.cart;

import functions.Action;

import android.content.Intent;

import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;

import java.util.Iterator;

import app.auth.CartOrderFlow;
import callbacks.ResultListener;
import errors.CastErrors;
import events.DismissEvent;
import events.DisplayEvent;
import reactive.CartItemsMaybe;

import payments.ReadyToPayTask;

import preview.PreviewContent;

import providers.TaskSource;

import display.DisplayItem;
import display.DropdownItemClickHandler;
import display.FocusStateKt;
import display.PreviewTarget;

import messaging.InAppMessage;

/**
 * Deferred action chosen by type. The casts of first and second must match it, or run() throws
 * ClassCastException.
 */
public final class CartRunnable implements Action {

    // MARK: - Properties
    public final Object first;
    public final Object second;
    public final int type;

    // MARK: - Constructor
    public CartRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    // MARK: - Implementation
    @Override
    public void run() {
        Object second = this.second;
        Object first = this.first;

        switch (this.type) {
            case 0: {
                int requestCode = CartActivity.DEFAULT_STATE;
                CartActivity activity = (CartActivity) first;
                // getClass() serves only to throw NullPointerException early if the activity is
                // null.
                activity.getClass();

                String planSku = (String) second;
                Intent intent = new Intent(activity, PlansActivity.class);
                intent.putExtra("planSku", planSku);
                activity.startActivity(intent);
                return;
            }

            case 1: {
                PreviewTarget previewView = (PreviewTarget) first;
                previewView.content = (PreviewContent) second;
                return;
            }

            case 2: {
                CartOrderFlow orderFlow = (CartOrderFlow) first;
                FocusStateKt focusState = (FocusStateKt) orderFlow.lastResult;
                focusState.getClass();

                InAppMessage inAppMessage = (InAppMessage) orderFlow.sessionInfo;
                // The load and listener run only when the message is not suppressed. The registry
                // check below runs either way.
                if (!inAppMessage.settings.suppressed) {
                    TaskSource appManager = (TaskSource) focusState.provider;
                    ReadyToPayTask task = appManager.load();
                    // Type 2 hands the listener a DisplayEvent, while type 3 hands it a
                    // DismissEvent.
                    ResultListener onResult = new ResultListener(15, focusState, inAppMessage, (DisplayEvent) second);
                    task.addListener(focusState.scheduler, onResult);
                }
                // fails on the first registered listener
                Iterator iterator = focusState.registry.listeners.values().iterator();
                if (iterator.hasNext()) {
                    throw CastErrors.fromNext(iterator);
                }
                return;
            }

            case 3: {
                CartOrderFlow orderFlow = (CartOrderFlow) first;
                FocusStateKt focusState = (FocusStateKt) orderFlow.lastResult;
                focusState.getClass();

                InAppMessage inAppMessage = (InAppMessage) orderFlow.sessionInfo;
                if (!inAppMessage.settings.suppressed) {
                    TaskSource appManager = (TaskSource) focusState.provider;
                    ReadyToPayTask task = appManager.load();
                    ResultListener onResult = new ResultListener(16, focusState, inAppMessage, (DismissEvent) second);
                    task.addListener(focusState.scheduler, onResult);
                    String events = "fiam_dismiss";
                    // Only the dismiss path logs an event, and it passes false.
                    focusState.logEvent(inAppMessage, events, false);
                }
                // fails on the first registered view
                Iterator iterator = focusState.registry.views.values().iterator();
                if (iterator.hasNext()) {
                    throw CastErrors.fromNext(iterator);
                }
                return;
            }

            // Wraps the single clicked item for the handler. The cast requires second to be a
            // DisplayItem.
            default: {
                DropdownItemClickHandler clickHandler = (DropdownItemClickHandler) first;
                clickHandler.getClass();
                clickHandler.items = CartItemsMaybe.of((DisplayItem) second);
            }
        }
    }
}
