/*
 * Handles a dialog's button click, with type deciding what data holds and what happens. Type 0
 * deletes the cart's feature items on a background scheduler, then on the main thread opens the
 * plans screen through CartRunnable with label as the plan SKU. Type 1 adds or removes, in a
 * FeatureDetailsFragment, the add-on named by label, then updates the recurring feature item. Any
 * other type logs out of a SettingsActivity and runs a follow-up task after a short delay.
 */
package app.cart;

import android.content.DialogInterface;
import android.os.Handler;

import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;

import app.tasks.TaskRunnable;

import callbacks.CartFunction;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;



public final class DialogClickListener implements DialogInterface.OnClickListener {

    // MARK: - Properties
    public final Object data;
    public final String label;
    public final int type;

    // MARK: - Constructor
    public DialogClickListener(Object data, String op, int type) {
        this.type = type;
        this.data = data;
        this.label = op;
    }

    // MARK: - Implementation
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                CartActivity activity = (CartActivity) this.data;
                // The delete runs on the computation scheduler and completion is observed on the
                // main thread, because the completion action starts an activity.
                Completable observable = activity.presenter.database.cartItemDao().deleteFeatureItems().subscribeOn(Schedulers.computation());
                Scheduler observeScheduler = AndroidSchedulers.mainThread();
                CartRunnable onComplete = new CartRunnable(0, activity, label);
                CartFunction onError = new CartFunction(7);
                // CallbackCompletableObserver takes the error handler first and the completion
                // action second, so CartFunction(7) handles a failed delete and CartRunnable runs
                // only on success.
                CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                // Follows RxJava's own subscribe contract. A NullPointerException passes through
                // unchanged, and fatal errors are rethrown by throwIfFatal. Any other throwable is
                // reported to RxJavaPlugins and rethrown wrapped in a NullPointerException with
                // the original as its cause.
                try {
                    observable.observeOn(observeScheduler).subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    RxJavaPlugins.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe.initCause(t);
                    throw npe;
                }
                // Registers the subscription with the activity's disposables, so it can be
                // disposed together with the activity's other subscriptions.
                activity.disposables.add(observer);
                return;

            case 1:
                FeatureDetailsFragment detailsFragment = (FeatureDetailsFragment) this.data;
                detailsFragment.getClass();

                // label must match one of four names exactly. Each name picks a SKU and a number
                // for addUnassignedItem. When cartRefreshPending is true the item is removed,
                // otherwise it is added. A label matching none of them goes straight to the update
                // below.
                if (this.label.equals("Acme Protect")) {
                    if (detailsFragment.cartRefreshPending) {
                        detailsFragment.removeCartItem("PROTECTON");
                    } else {
                        detailsFragment.addUnassignedItem(8, "Acme Protect", "PROTECTON");
                    }
                } else if (this.label.equals("Acme Protect Plus")) {
                    if (detailsFragment.cartRefreshPending) {
                        detailsFragment.removeCartItem("PROTECTPL");
                    } else {
                        detailsFragment.addUnassignedItem(11, "Acme Protect Plus", "PROTECTPL");
                    }
                } else if (this.label.equals("Acme International")) {
                    if (detailsFragment.cartRefreshPending) {
                        detailsFragment.removeCartItem(detailsFragment.viewModel.cricketIntlSku);
                    } else {
                        detailsFragment.addUnassignedItem(5, "Acme International", detailsFragment.viewModel.cricketIntlSku);
                    }
                } else if (this.label.equals("Acme International Extra")) {
                    if (detailsFragment.cartRefreshPending) {
                        detailsFragment.removeCartItem(detailsFragment.viewModel.cricketIntlExtraSku);
                    } else {
                        detailsFragment.addUnassignedItem(15, "Acme International Extra", detailsFragment.viewModel.cricketIntlExtraSku);
                    }
                }
                // Runs for every label, unmatched ones included, using the amount and SKU
                // currently held by howOftenView with service type R.
                String skuId = detailsFragment.howOftenView.getMrcFeatureSku();
                detailsFragment.updateCartItem(detailsFragment.howOftenView.getAmount(), 1, skuId, "R");
                return;

            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.data;
                settingsActivity.presenter.logout();
                // new Handler() binds to the calling thread's Looper, which is the main thread for
                // a dialog click. TaskRunnable(11, ...) runs there 600 ms after logout is
                // requested.
                new Handler().postDelayed(new TaskRunnable(11, settingsActivity, this.label), 600L);
        }
    }
}
