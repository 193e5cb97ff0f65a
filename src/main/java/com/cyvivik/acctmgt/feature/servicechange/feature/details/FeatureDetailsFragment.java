/*
 * Shows one catalog add-on in a bottom sheet and turns the user's choices into rows in the local
 * cart database. onCreateView builds the presenter, which holds the database, repository and the
 * international SKU pair. onViewCreated finds the buttons and stacks the content views. The
 * how-often view reports card choices back through onOtcSelected and onMrcSelected, which route
 * through updateButtonState to set which buttons show. The click paths (onContinueClicked,
 * handleFeatureSelection and the dialogs) run a database insert, delete or cart-id lookup on the
 * computation scheduler and pass the main-thread result to small callback classes, each told apart
 * by an integer argument. The add-on, cart id and quantity live in fields that are saved and
 * restored as JSON and ints.
 */
package com.cyvivik.acctmgt.feature.servicechange.feature.details;

import dependency.DependencyProvider;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import inappmessaging.ActivityConsumer;

import consumers.ResultCodeConsumer;

import app.servicechange.featuredetails.FeatureAddedRunnable;
import app.servicechange.featuredetails.FeatureDetailsPresenter;
import app.servicechange.featuredetails.FeatureDetailsView;
import app.servicechange.featuredetails.FeatureRemoveConfirmListener;
import app.servicechange.featuredetails.CartAddResultConsumer;
import app.servicechange.featuredetails.FeatureLoadConsumer;
import app.servicechange.featuredetails.BottomSheetShowListener;
import app.servicechange.featuredetails.FeatureDetailsClickListener;
import app.servicechange.CartRemovalTask;
import app.cart.DialogClickListener;
import text.links.ClickableLinkMovement;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;


import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.network.cwpos.CwposService;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOnOption;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.FeatureIncludesItem;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.view.FeatureDetailsCheckboxView;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.view.FeatureDetailsHeaderView;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.view.FeatureDetailsHowOftenView;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.view.FeatureDetailsIncludesView;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.view.FeatureDetailsLegalView;
import com.cyvivik.acctmgt.feature.servicechange.notice.view.NoticeView;



import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di2.ViewModelComponent;

public class FeatureDetailsFragment extends BaseBottomFragment {

    /**
     * The add-on this sheet describes, read for its heading, options, body, notice and disclaimer.
     * onCreateView needs it to be non-null, since it walks getOptions() with no null check.
     */
    public CatalogAddOn addOn;
    /**
     * Zero means no existing cart row: addToCart then uses the CartItem constructor that takes no
     * id.
     */
    public int cartId;
    public int quantity;
    /**
     * Host activity, used for the dialogs and the content views. It is set by the four-argument
     * constructor, or by onCreate when it restores from saved state.
     */
    public BaseActivity activity;
    /**
     * Set in onCreateView, so every cart method that reaches the database through it throws a
     * NullPointerException if it is called earlier.
     */
    public FeatureDetailsPresenter viewModel;
    public FeatureDetailsHeaderView headerView;
    public FeatureDetailsHowOftenView howOftenView;
    public LinearLayoutCompat contentContainer;
    public CricketButton addButton;
    public CricketButton disabledButton;
    public CricketButton removeButton;
    public CricketButton secondaryButton;
    public CricketButton tertiaryButton;
    public LinearLayoutCompat removeContainer;
    /**
     * Stays null unless the includes list holds a checkbox item, which is why every button-state
     * path checks it before use.
     */
    public FeatureDetailsCheckboxView checkboxView;

    /**
     * Cleared at the start of toggleFeatureInCart, before its lookup is subscribed.
     */
    public boolean cartRefreshPending = false;
    /**
     * Every observer these methods subscribe is added here and disposed in onDetach, so no
     * database callback reaches the fragment after detach. A disposed CompositeDisposable also
     * disposes anything added to it later at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String sku;

    /**
     * Used by the system when it rebuilds the sheet (rotation, restore); onCreate takes the values
     * back from the saved state and the hosting activity.
     */
    public FeatureDetailsFragment() {
    }

    /**
     * The callback must be a BaseActivity, or the cast throws a ClassCastException. These values
     * survive a rebuild of the sheet only through onSaveInstanceState.
     */
    public FeatureDetailsFragment(CatalogAddOn catalogAddOn, int cartId, int oldQuantity, FeatureDetailsView callback) {
        super();
        this.addOn = catalogAddOn;
        this.cartId = cartId;
        this.quantity = oldQuantity;
        this.activity = (BaseActivity) callback;
    }

    /**
     * Sends one FS event carrying the mode and SKU. Callers pass "I" right after subscribing an
     * insert and "U" after the removal paths, so the event is sent before the database result is
     * known.
     */
    public static void logFeatureEvent(String action, String sku) {
        HashMap<String, String> params = new HashMap<>();
        params.put("feature_mode", action);
        params.put("feature_sku", sku);

        FS.event("ILD_features", params);
    }

    public final void initObservers() {}

    /**
     * Builds a cart row for the current add-on, inserts it off the main thread and hands
     * completion to FeatureAddedRunnable. The row's total is the catalog price times quantity, so
     * a price of 5 with quantity 3 stores 15, while skuPrice is stored as given.
     */
    public final void addToCart(String sku, int cartId, String categoryName, int skuPrice, int quantity) {
        /*Google Analytics*/

        Bundle bundleCart = new Bundle();
        // Index 0 must exist: an empty heading list throws here before anything is written.
        bundleCart.putString(FirebaseAnalytics.Param.ITEM_NAME, addOn.getHeading().get(0));
        // The int price widens to a double for the analytics parameter.
        bundleCart.putDouble(FirebaseAnalytics.Param.PRICE, skuPrice);
        logScreenEvent(bundleCart,"edit_feature_add_to_cart_selected","Feature Details");

        // Reads catalogAddOn from the presenter, which onCreateView points at this same addOn.
        FeatureDetailsPresenter viewModel = this.viewModel;
        CartItem cartItem;
        // A non-zero cartId is passed into the row so it carries the existing cart id.
        if(cartId != 0) {
            cartItem = new CartItem(cartId, sku, viewModel.catalogAddOn.getHeading().get(0),
                    viewModel.catalogAddOn.getPrice()*quantity, categoryName,
                    "I", viewModel.catalogAddOn.getType(), skuPrice, quantity);
        } else {
            cartItem = new CartItem(sku, viewModel.catalogAddOn.getHeading().get(0),
                    viewModel.catalogAddOn.getPrice()*quantity, categoryName,"I",
                    viewModel.catalogAddOn.getType(), skuPrice, quantity);
        }
        // subscribeOn puts the insert on the computation scheduler.
        Completable insertCompletable =
                viewModel.cricketDatabase.cartItemDao().insert(cartItem)
                        .subscribeOn(Schedulers.computation());
        // The later observeOn moves completion and error delivery to the main thread, where the
        // callbacks touch views.
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        // The trailing 0 picks this caller's branch in the runnable. removeCartItem passes 1 and
        // addUnassignedItem passes 2.
        FeatureAddedRunnable onAdded = new FeatureAddedRunnable(this, sku, 0);
        // Each failure site passes its own code (1 to 4 across these methods), so errors stay
        // apart.
        ResultCodeConsumer onError = new ResultCodeConsumer(2);
        // The constructor takes the error consumer first and the completion action second.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onAdded);
        // Deliver the result on the main thread
        try {
            insertCompletable.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
        // Added only after a subscribe that did not throw.
        disposables.add(observer);

        logFeatureEvent("I", sku);
    }

    /**
     * Does not write the item itself. It looks up the cart id stored under categoryName and passes
     * that id, or the lookup error, to CartAddResultConsumer together with the new price, quantity
     * and SKU.
     */
    public final void updateCartItem(final int newPrice, final int newQuantity, final String categoryName, final String newSku) {
        /*Get cartId*/

        Single cartIdSingle =
                viewModel.cricketDatabase.cartItemDao().getCartIdFromFeature(categoryName)
                        .subscribeOn(Schedulers.computation());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        // Both consumers carry the same values; the last argument (0 success, 1 error) picks the
        // branch that runs.
        CartAddResultConsumer onSuccess = new CartAddResultConsumer(this, categoryName, newSku, newPrice, newQuantity, 0);
        CartAddResultConsumer onError = new CartAddResultConsumer(this, categoryName, newSku, newPrice, newQuantity, 1);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // Deliver the result on the main thread
        try {
            // Unlike the Completable paths, a non-fatal failure here is wrapped and rethrown
            // without being reported to RxJavaPlugins.
            cartIdSingle.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        disposables.add(observer);
    }

    /**
     * Looks up the cart id of the given category, here the other SKU of a pair, and passes it to
     * FeatureLoadConsumer: the 0 instance on success, the 1 instance on error.
     */
    public final void toggleFeatureInCart(final String categoryName) {
        cartRefreshPending = false;

        Single cartIdSingle =
                viewModel.cricketDatabase.cartItemDao().getCartIdFromFeature(categoryName)
                        .subscribeOn(Schedulers.computation());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        FeatureLoadConsumer onSuccess = new FeatureLoadConsumer(this, categoryName, 0);
        FeatureLoadConsumer onError = new FeatureLoadConsumer(this, categoryName, 1);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // Deliver the result on the main thread
        try {
            cartIdSingle.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        disposables.add(observer);
    }

    /**
     * Handles the one-time and monthly cards independently, so when both are checked both branches
     * run and start separate database work.
     */
    public final void onContinueClicked(){

        boolean oneTimeChecked;
        // A card that was never built counts as unchecked.
        oneTimeChecked = howOftenView.onceCard == null ? false : howOftenView.onceCard.checked;

        if(oneTimeChecked){
            String otcSku = howOftenView.getOtcFeatureSku();
            // The one-time SKU goes in as the lookup key, along with the card's amount and the
            // chosen one-time quantity.
            updateCartItem(howOftenView.getAmount(), howOftenView.getOtcQuantity(), otcSku,"O");
        }

        boolean monthlyChecked;
        monthlyChecked = howOftenView.monthlyCard == null ? false : howOftenView.monthlyCard.checked;

        if(monthlyChecked) {
            // A monthly SKU that belongs to a pair starts a lookup of its partner instead of an
            // update. For example, "PROTECTON" leads to toggleFeatureInCart("PROTECTPL"). A null
            // SKU throws at equals.
            if (howOftenView.getMrcFeatureSku().equals("PROTECTON")) {
                toggleFeatureInCart("PROTECTPL");
            } else if (howOftenView.getMrcFeatureSku().equals("PROTECTPL")) {
                toggleFeatureInCart("PROTECTON");
            } else if (howOftenView.getMrcFeatureSku().equals(viewModel.cricketIntlSku)) {
                toggleFeatureInCart(viewModel.cricketIntlExtraSku);
            } else if (howOftenView.getMrcFeatureSku().equals(viewModel.cricketIntlExtraSku)) {
                toggleFeatureInCart(viewModel.cricketIntlSku);
            } else {
                String mrcSku = howOftenView.getMrcFeatureSku();
                // Unpaired monthly SKUs always go in with quantity 1.
                updateCartItem(howOftenView.getAmount(), 1, mrcSku, "R");
            }
        }
    }

    /**
     * Keeps the SKU of the last option labelled "Monthly", since the loop does not break. The
     * result is true only when that SKU is "PRTHG" or "PRTLW". With no such option the empty
     * string matches neither, and a null add-on or option list gives false.
     */
    public final boolean isMonthlyHotspot() {
        boolean isMonthlyHotspot = false;
        if (addOn != null && addOn.getOptions() != null) {
            String newSkuForPerDeviceFeature = "";
            for (CatalogAddOnOption option : addOn.getOptions()) {
                if (option.getLabel().equals("Monthly")) {
                    newSkuForPerDeviceFeature = option.getSkuId();
                }
            }
            isMonthlyHotspot = newSkuForPerDeviceFeature.equals("PRTHG") || newSkuForPerDeviceFeature.equals("PRTLW");
        }
        return isMonthlyHotspot;
    }


    /**
     * Inserts one row built from the fixed literals shown, then logs the same removal analytics as
     * removeCartItem. The removal log reads removeButton, so onViewCreated must have run.
     */
    public final void addUnassignedItem(int price, String categoryName, String sku){
        Completable insertCompletable =
                viewModel.cricketDatabase.cartItemDao().insert(new CartItem(sku, categoryName, price,
                        "R", "U", "", 1, 1))
                        .subscribeOn(Schedulers.computation());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        FeatureAddedRunnable onAdded = new FeatureAddedRunnable(this, sku, 2);
        ResultCodeConsumer onError = new ResultCodeConsumer(4);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onAdded);
        // Deliver the result on the main thread
        try {
            insertCompletable.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
        disposables.add(observer);

        logFeatureEvent("U", sku);

        // The button's current text is what the analytics event records as the link name.
        String buttonText = removeButton.getText().toString();

        Bundle removeBundle = new Bundle();
        removeBundle.putString("event_type", "button-click");
        removeBundle.putString("link_name", buttonText);
        logScreenEvent(removeBundle, "edit_plan_feature_remove","Feature Details");
    }


    /**
     * Deletes the rows stored under categoryName and passes completion to FeatureAddedRunnable in
     * mode 1. It logs the same events as addUnassignedItem.
     */
    public final void removeCartItem(String categoryName){
        Completable deleteCompletable =
                viewModel.cricketDatabase.cartItemDao().deleteCartItem(categoryName)
                        .subscribeOn(Schedulers.computation());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        FeatureAddedRunnable onRemoved = new FeatureAddedRunnable(this, categoryName, 1);
        ResultCodeConsumer onError = new ResultCodeConsumer(3);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onRemoved);
        // Deliver the result on the main thread
        try {
            deleteCompletable.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
        disposables.add(observer);

        logFeatureEvent("U", categoryName);

        String buttonText = removeButton.getText().toString();

        Bundle removeBundle = new Bundle();
        removeBundle.putString("event_type", "button-click");
        removeBundle.putString("link_name", buttonText);
        logScreenEvent(removeBundle, "edit_plan_feature_remove","Feature Details");
    }

    /**
     * Runs the same delete as removeCartItem, but hands completion to CartRemovalTask, uses error
     * code 1 and sends no analytics.
     */
    public final void removeFromCart(String categoryName){
        Completable deleteCompletable =
                viewModel.cricketDatabase.cartItemDao().deleteCartItem(categoryName)
                        .subscribeOn(Schedulers.computation());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        CartRemovalTask onRemoved = new CartRemovalTask(this, categoryName);
        ResultCodeConsumer onError = new ResultCodeConsumer(1);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onRemoved);
        // Deliver the result on the main thread
        try {
            deleteCompletable.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
        disposables.add(observer);
    }

    /**
     * Only the four SKUs below do anything; any other value falls through the switch. A new
     * feature goes straight to a quantity-1 update of the how-often view's monthly SKU, not the
     * sku argument. A feature already on the account, or flagged current, opens the replace dialog
     * instead.
     */
    public final void handleFeatureSelection(String sku, boolean currentFeature) {
        switch (sku) {
            case ("INT5RC"):
                //User is adding new feature
                if (!viewModel.isCricketIntlOnAccount() && !currentFeature) {
                    String mrcSku = howOftenView.getMrcFeatureSku();
                    updateCartItem(howOftenView.getAmount(), 1, mrcSku, "R");
                    //User is adding feature already on account
                } else {
                    // The on-account flag becomes resetRecentSelection, which picks the dialog
                    // message.
                    showAddToCartDialog("Cricket International", "Cricket International Extra", viewModel.isCricketIntlOnAccount());
                }
                break;
            case ("INT15MRC"):
                //User is adding new feature
                if (!viewModel.isCricketIntlExtraOnAccount() && !currentFeature) {
                    String mrcSku = howOftenView.getMrcFeatureSku();
                    updateCartItem(howOftenView.getAmount(), 1, mrcSku, "R");
                    //User is adding feature already on account
                } else {
                    showAddToCartDialog("Cricket International Extra", "Cricket International", viewModel.isCricketIntlExtraOnAccount());
                }
                break;
            case ("PROTECTPL"):
                TempDataRepository protectPlusRepository = viewModel.repository;
                boolean protectPlusCurAcct = false;

                // A null feature list counts as "not on the account".
                if (protectPlusRepository.getFilteredCatalogFeatureList() != null) {
                    for (CatalogFeature f : protectPlusRepository.getFilteredCatalogFeatureList()) {
                        // Only a title-matched feature marked current counts. The first match ends
                        // the scan.
                        if (f.getTitle() != null && f.getTitle().equals("Cricket Protect Plus") && f.isCurrent()) {
                            protectPlusCurAcct = true;
                            break;
                        }
                    }
                }

                //User is adding new feature
                if (!protectPlusCurAcct && !currentFeature) {
                    String mrcSku = howOftenView.getMrcFeatureSku();
                    updateCartItem(howOftenView.getAmount(), 1, mrcSku, "R");
                    //User is adding feature already on account
                } else
                    showAddToCartDialog("Cricket Protect Plus", "Cricket Protect", false);
                break;
            case ("PROTECTON"):
                TempDataRepository protectRepository = viewModel.repository;
                boolean protectCurAcct = false;

                if (protectRepository.getFilteredCatalogFeatureList() != null) {
                    for (CatalogFeature f : protectRepository.getFilteredCatalogFeatureList()) {
                        if (f.getTitle() != null && f.getTitle().equals("Cricket Protect") && f.isCurrent()) {
                            protectCurAcct = true;
                            break;
                        }
                    }
                }
                //User is adding new feature
                if (!protectCurAcct && !currentFeature) {
                    String mrcSku = howOftenView.getMrcFeatureSku();
                    updateCartItem(howOftenView.getAmount(), 1, mrcSku, "R");
                    //User is adding feature already on account
                } else {
                    showAddToCartDialog("Cricket Protect", "Cricket Protect Plus", false);
                }
                break;
        }
    }

    /**
     * Both the back key and an outside touch are disabled, so the user must pick Remove or Cancel.
     * A null negative listener simply dismisses.
     */
    public final void showRemoveDialog() {
        String addToCartText = "Remove " + addOn.getHeading().get(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setPositiveButton("Remove", new FeatureRemoveConfirmListener(this, 0));
        builder.setNegativeButton("Cancel", null);
        builder.setMessage(activity.getString(R.string.feature_remove_confirm_message));
        builder.setTitle(addToCartText);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void showAddToCartDialog(String newFeature, String curFeature, boolean resetRecentSelection) {
        String addToCartText = "Add To Cart";
        // The default message formats the new and the current feature names into the replace
        // template.
        String addToCartMessage = String.format(activity.getString(R.string.feature_add_replaces), newFeature, curFeature);
        //Overlap of Cricket Intl Extra/Cricket International or Purchasing Intl Extra but already have Intl
        if ((newFeature.equals("Cricket International")) ||
                (newFeature.equals("Cricket International Extra"))) {
            // For the two international names the formatted message is replaced by one of two
            // fixed strings. A true flag, such as INT5RC chosen while the feature is on the
            // account, selects the on-account text.
            if (resetRecentSelection) {
                addToCartMessage = String.format(activity.getString(R.string.feature_add_intl_on_account));
            } else {
                addToCartMessage = String.format(activity.getString(R.string.feature_add_intl_replaces));
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Continue hands the new feature's name to DialogClickListener. The dialog cannot be
        // cancelled, so Continue or Cancel are the only ways out.
        builder.setPositiveButton("Continue", new DialogClickListener(this, newFeature, 1));
        builder.setNegativeButton("Cancel", null);
        builder.setMessage(addToCartMessage);
        builder.setTitle(addToCartText);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * A card was chosen: the buttons follow its option, in the cart, on the line or neither. The
     * option is read from the add-on, since a lone Monthly card is chosen while the how-often view
     * is still being built.
     */
    public final void onOtcSelected() {
        // Every option labelled "One Time" is handled in turn. If there were several, the last
        // one's state would be the one left showing.
        for (CatalogAddOnOption option : addOn.getOptions()) {
            if (option.getLabel().equals("One Time")) {
                // In-cart is tested before on-account, so an option that is both shows the cart
                // state.
                if (option.isSelected()) {
                    updateButtonState("actionOtcSelectedInCart");
                } else if (option.isCurrent()) {
                    updateButtonState("actionOtcSelectedInAccount");
                } else {
                    // no quantity is chosen yet: Add to Cart waits for the first "+"
                    showOtcState();
                }
            }
        }
    }

    /**
     * An option both on the line and in the cart has its removal in the cart.
     */
    public final void onMrcSelected() {
        for (CatalogAddOnOption option : addOn.getOptions()) {
            if (option.getLabel().equals("Monthly")) {
                // Example: current true and selected false gives actionMrcSelectedInAccount, and
                // neither flag gives the plain actionMrcSelected.
                if (option.isCurrent() && option.isSelected()) {
                    updateButtonState("actionMrcRemoveFromAccount");
                } else if (option.isCurrent()) {
                    updateButtonState("actionMrcSelectedInAccount");
                } else if (option.isSelected()) {
                    updateButtonState("actionMrcSelectedInCart");
                } else {
                    updateButtonState("actionMrcSelected");
                }
            }
        }
    }

    /**
     * Maps a state name to a button layout. The names must match exactly, and any unknown string
     * falls to showOtcState. Every branch sets the visibility of all five button views (the
     * checkbox only if present), so the result never depends on the previous layout. These views
     * exist only after onViewCreated.
     */
    public final void updateButtonState(String state){
        switch (state) {
            case ("actionOtcSelectedInCart"):
            case ("actionMrcAdd"):
            case ("actionOtcAdd"):
                showRemoveState();
                break;
            case ("actionMrcSelected"):
            case ("actionOtcSelected"):
                showMrcState();
                break;
            case ("actionMrcSelectedInCart"):
                showRemoveState();
                break;
            case ("actionMrcRemoveFromCart"):
            case ("actionOtcRemoveFromCart"):
                showOtcState();
                break;
            case ("actionOtcSelectedInAccount"):
                showOtcState();
                break;
            case ("actionMrcSelectedInAccount"):
                // Reuses the remove button with the remove-from-account label rather than showing
                // the remove container.
                removeButton.setText(R.string.feature_remove_from_account);
                removeContainer.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
                if(checkboxView != null) {
                    checkboxView.setVisibility(View.GONE);
                }
                disabledButton.setVisibility(View.GONE);
                removeButton.setVisibility(View.VISIBLE);
                break;
            // The only state that re-enables Add to Cart without going through showMrcState.
            case ("actionOtcUpdatedInCart"):
                addButton.setText(R.string.feature_add_to_cart);
                addButton.setDisabled(false);
                removeContainer.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
                if(checkboxView != null) {
                    checkboxView.setVisibility(View.GONE);
                }
                disabledButton.setVisibility(View.GONE);
                removeButton.setVisibility(View.GONE);
                break;
            // Leaves only the remove container visible; every single button is hidden.
            case ("actionMrcRemoveFromAccount"):
                addButton.setVisibility(View.GONE);
                if(checkboxView != null) {
                    checkboxView.setVisibility(View.GONE);
                }
                disabledButton.setVisibility(View.GONE);
                removeButton.setVisibility(View.GONE);
                removeContainer.setVisibility(View.VISIBLE);
                break;
            default:
                showOtcState();
                break;
        }
    }

    /**
     * Differs from showOtcState only in leaving Add to Cart enabled. When isMonthlyHotspot is
     * true, both show an unchecked checkbox and the disabled button in place of Add to Cart.
     */
    public final void showMrcState() {

        removeContainer.setVisibility(View.GONE);
        removeButton.setVisibility(View.GONE);

        if (isMonthlyHotspot()) {
            addButton.setVisibility(View.GONE);
            if (checkboxView != null) {
                // Unchecked on every entry, so a previous tick never carries over into a new
                // selection.
                checkboxView.setChecked(false);
                checkboxView.setVisibility(View.VISIBLE);
            }
            disabledButton.setVisibility(View.VISIBLE);
            disabledButton.setDisabled(true);

        } else {
            if (checkboxView != null) {
                checkboxView.setVisibility(View.GONE);
            }
            disabledButton.setVisibility(View.GONE);
            addButton.setText(R.string.feature_add_to_cart);
            addButton.setDisabled(false);
            addButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showOtcState() {

        removeContainer.setVisibility(View.GONE);
        removeButton.setVisibility(View.GONE);

        if (isMonthlyHotspot()) {
            addButton.setVisibility(View.GONE);
            if (checkboxView != null) {
                checkboxView.setChecked(false);
                checkboxView.setVisibility(View.VISIBLE);
            }
            disabledButton.setVisibility(View.VISIBLE);
            disabledButton.setDisabled(true);

        } else {
            if (checkboxView != null) {
                checkboxView.setVisibility(View.GONE);
            }
            disabledButton.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
            addButton.setText(R.string.feature_add_to_cart);
            // Left disabled here; only showMrcState or the actionOtcUpdatedInCart state enables it
            // again.
            addButton.setDisabled(true);
        }
    }

    public final void showRemoveState() {
        removeButton.setText(R.string.feature_remove_from_cart);
        removeContainer.setVisibility(View.GONE);
        addButton.setVisibility(View.GONE);
        if(checkboxView != null) {
            checkboxView.setVisibility(View.GONE);
        }
        disabledButton.setVisibility(View.GONE);
        removeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when addOn is still null, that is after the no-argument constructor, and
        // saved state exists. Gson reads back the JSON written by onSaveInstanceState.
        if (addOn == null && savedInstanceState != null) {
            addOn = new Gson().fromJson(savedInstanceState.getString("addOn"), CatalogAddOn.class);
            cartId = savedInstanceState.getInt("cartId");
            quantity = savedInstanceState.getInt("quantity");
            activity = (BaseActivity) requireActivity();
        }
    }

    /**
     * Saved as they are now (the add-on's options and the cart count change while the sheet is
     * shown), for the sheet the system rebuilds.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("addOn", new Gson().toJson(addOn));
        outState.putInt("cartId", cartId);
        outState.putInt("quantity", quantity);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog gets its show listener before it is returned to the framework.
        dialog.setOnShowListener(new BottomSheetShowListener(0));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dependencies come from the static application component. The first lines fill fields of
        // the base fragment, and the strings repository is wrapped lazily.
        ViewModelComponent viewModelComponent = CricketApplication.component;
        firebaseAnalytics = viewModelComponent.firebaseAnalyticsProvider.get();
        viewModelComponent.analyticsTrackerProvider.get();
        sharedPreferencesRepository = viewModelComponent.sharedPreferencesRepositoryProvider.get();
        strings = DependencyProvider.lazy(viewModelComponent.stringsRepositoryProvider);

        // Some services arrive through the constructor and others are assigned as fields just
        // after. All of them are in place before the view is inflated.
        FeatureDetailsPresenter detailsPresenter = new FeatureDetailsPresenter(
                viewModelComponent.onlineAuthenticationServiceProvider.get(),
                viewModelComponent.authServiceProvider.get(),
                viewModelComponent.encryptionServiceProvider.get(),
                viewModelComponent.sharedPreferencesRepositoryProvider.get(),
                viewModelComponent.sessionStoreProvider.get(),
                viewModelComponent.tempDataRepositoryProvider.get(),
                viewModelComponent.cmsServiceProvider.get(),
                (OnlineCartService) viewModelComponent.onlineCartServiceProvider.get(),
                (OnlineOrderService) viewModelComponent.onlineOrderServiceProvider.get(),
                (CwposService) viewModelComponent.cwposServiceProvider.get());
        detailsPresenter.tempDataRepository = viewModelComponent.tempDataRepositoryProvider.get();
        detailsPresenter.cmsService = viewModelComponent.cmsServiceProvider.get();
        detailsPresenter.paymentsService = viewModelComponent.paymentsServiceProvider.get();
        detailsPresenter.onlinePaymentService = viewModelComponent.onlinePaymentServiceProvider.get();
        detailsPresenter.applicationIdentifierService = viewModelComponent.applicationIdentifierServiceProvider.get();
        detailsPresenter.applicationIdentifierV2Service = viewModelComponent.applicationIdentifierV2ServiceProvider.get();
        detailsPresenter.firebaseAnalytics = viewModelComponent.firebaseAnalyticsProvider.get();
        detailsPresenter.cricketDatabase = (CricketDatabase) viewModelComponent.cricketDatabaseProvider.get();

        // The same object serves as both viewModel and presenter, and it refers back to this
        // fragment as both fragment and view.
        viewModel = detailsPresenter;
        presenter = detailsPresenter;
        detailsPresenter.fragment = this;
        detailsPresenter.view = this;

        // From here on the presenter and this fragment share one add-on object, so option changes
        // are seen by both.
        detailsPresenter.catalogAddOn = addOn;

        TempDataRepository cdr = detailsPresenter.repository;

        //Set fields for determining how to update Cricket International/ Cricket International Extra
        detailsPresenter.cricketIntlSku = cdr.getCricketIntlSku();
        detailsPresenter.cricketIntlExtraSku = cdr.getCricketIntlExtraSku();
        // The option flags are copied to the presenter. With repeated labels the last option wins,
        // and a null option list or label throws.
        for (CatalogAddOnOption featureOption : detailsPresenter.catalogAddOn.getOptions()) {
            if (featureOption.getLabel().equals("One Time")) {
                detailsPresenter.oneTimeCurrent = featureOption.isCurrent();
            }
            if (featureOption.getLabel().equals("Monthly")) {
                detailsPresenter.monthlyCurrent = featureOption.isCurrent();
            }
        }

        // Inflated without attaching; the dialog framework attaches the returned view.
        return inflater.inflate(R.layout.fragment_feature_details, container, false);
    }
    @Override
    public final void onDetach() {
        super.onDetach();
        // Disposes every pending insert, delete and lookup, so their main-thread callbacks do not
        // run on a detached fragment.
        disposables.dispose();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FeatureDetailsFragment thisFragment = this;
        contentContainer = view.findViewById(R.id.containerLayout);

        // The buttons are found before the how-often view is built, because building it can
        // already select a card and call updateButtonState.
        addButton = view.findViewById(R.id.actionButton);
        disabledButton = view.findViewById(R.id.disabledButton);
        removeButton = view.findViewById(R.id.removeItemButton);
        removeContainer = view.findViewById(R.id.removeContainer);
        secondaryButton = view.findViewById(R.id.secondaryButton);
        tertiaryButton = view.findViewById(R.id.best_plans_button);

        // Each button shares one listener class, and the index argument (0 to 4) tells which
        // button was pressed.
        addButton.setOnClickListener(new FeatureDetailsClickListener(this, 0));
        disabledButton.setOnClickListener(new FeatureDetailsClickListener(this, 1));
        removeButton.setOnClickListener(new FeatureDetailsClickListener(this, 2));
        secondaryButton.setOnClickListener(new FeatureDetailsClickListener(this, 3));
        tertiaryButton.setOnClickListener(new FeatureDetailsClickListener(this, 4));

        headerView = new FeatureDetailsHeaderView(activity, getLayoutInflater(), addOn);
        contentContainer.addView(headerView);

        // Receives this fragment so its cards can call onOtcSelected and onMrcSelected. The
        // checkbox does not exist yet at this point.
        howOftenView = new FeatureDetailsHowOftenView(activity, thisFragment, getLayoutInflater(), addOn);
        contentContainer.addView(howOftenView);

        List body = addOn.getBody();

        // add includes
        ArrayList<FeatureIncludesItem> items = new ArrayList<FeatureIncludesItem>(body);

        FeatureDetailsIncludesView featureDetailsIncludesView = new FeatureDetailsIncludesView(this.getContext(), this, this.getLayoutInflater(), items);
        contentContainer.addView(featureDetailsIncludesView);

        // add notice if necessary
        if (addOn.getNotice() != null && addOn.getNotice().isDisplay()) {
            NoticeView imagesView = new NoticeView(activity, thisFragment, getLayoutInflater(), addOn.getNotice());
            contentContainer.addView(imagesView);
        }

        // add legal if necessary
        if (addOn.getFeatureDisclaimer() != null) {
            Context context = getContext();
            String featureDisclaimer = addOn.getFeatureDisclaimer();
            FeatureDetailsLegalView legalLayout = new FeatureDetailsLegalView(context);
            legalLayout.setOrientation(LinearLayoutCompat.VERTICAL);
            ViewGroup.MarginLayoutParams params = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // getDimension returns pixels as a float, so each margin is rounded; 16.5 becomes 17.
            params.setMargins(Math.round(context.getResources().getDimension(R.dimen.standard_margin)),
                    Math.round(context.getResources().getDimension(R.dimen.feature_details_content_top_margin)),
                    Math.round(context.getResources().getDimension(R.dimen.standard_margin)),
                    Math.round(context.getResources().getDimension(R.dimen.standard_margin)));
            legalLayout.setLayoutParams(params);
            TextView legalText = new CricketHtmlTextView(context, 1);
            legalText.setTextColor(context.getColor(R.color.black));
            // Lets links in the disclaimer's HTML respond to taps, with the handler given this
            // fragment.
            legalText.setMovementMethod(new ClickableLinkMovement(this));
            legalText.setText(Html.fromHtml(featureDisclaimer, Html.FROM_HTML_MODE_COMPACT));
            legalText.setText(Html.fromHtml(featureDisclaimer, Html.FROM_HTML_MODE_COMPACT));
            legalLayout.addView(legalText);
            contentContainer.addView(legalLayout);
        }

        // add check box if necessary
        if (!items.isEmpty() && !addOn.isCurrent()) {
            for (FeatureIncludesItem includesItem : items) {
                if (includesItem.getLabel() != null && includesItem.getLabel().equals("featureIncludesCheckbox")) {
                    checkboxView = new FeatureDetailsCheckboxView(activity, includesItem.getFeatureContent(), new ActivityConsumer(this, 15));
                    contentContainer.addView(checkboxView);
                }
            }
        }
    }
}
