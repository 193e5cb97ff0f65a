/*
 * Handles a click on a cart button of the plan details screen, in one of two modes fixed at
 * construction. Mode 0 reads a value from the cart item table on a computation thread and passes
 * it, or the failure, to PlanCartConsumer on the main thread. Any other mode deletes the shown
 * offer's cart row and, once that completes, runs PlanSelectionRunnable mode 0 to undo the
 * selection on screen. Both paths put their observer in fragment.disposables so the fragment can
 * dispose of pending work.
 */
package plans.details;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import consumers.ResultCodeConsumer;

import android.view.View;

import app.unlock.PhoneUnlockPresenter;


import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.PlanDetailsFragment;



public final class CartActionClickListener implements View.OnClickListener {

  /**
   * 0 selects the add path; every other value selects the delete path.
   */
  public final int action;
  public final PlanDetailsFragment fragment;

  public CartActionClickListener(PlanDetailsFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0: {
        // Read the cart count from the database, then add the plan on the main thread
        Single cartCount = ((CricketDatabase) fragment.viewModel.sharedPreferencesRepository2).cartItemDao().getCartIdFromPlan()
          .subscribeOn(Schedulers.computation());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        PlanCartConsumer onSuccess = new PlanCartConsumer(fragment, 0);
        PlanCartConsumer onError = new PlanCartConsumer(fragment, 1);
        // One PlanCartConsumer type serves both callbacks: mode 0 receives the emitted Integer and
        // mode 1 receives the Throwable.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // This try/catch follows RxJava's subscribe contract: a NullPointerException passes
        // straight through, fatal errors are rethrown by throwIfFatal, and anything else is
        // wrapped in a NullPointerException with the original as its cause.
        try {
          cartCount.observeOn(mainThread).subscribe(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          NullPointerException failure = new NullPointerException("subscribeActual failed");
          failure.initCause(e);
          throw failure;
        }
        // This line runs only after subscribe returns normally, so a subscribe that throws leaves
        // nothing in the container.
        fragment.disposables.add(observer);
        break;
      }
      default: {
        // Delete the plan from the cart, then update the screen on the main thread
        PhoneUnlockPresenter viewModel = fragment.viewModel;
        // The row to delete is keyed by the service offer code of the offer held in
        // viewModel.activity.
        Completable deletion = ((CricketDatabase) viewModel.sharedPreferencesRepository2).cartItemDao()
          .deleteCartItem(((PlanServiceOffer) viewModel.activity).getServicesOfferDetails().getServiceOfferCode())
          .subscribeOn(Schedulers.computation());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        PlanSelectionRunnable onComplete = new PlanSelectionRunnable(fragment, 0);
        ResultCodeConsumer onError = new ResultCodeConsumer(12);
        // CallbackCompletableObserver takes the error consumer first and the completion action
        // second.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
        try {
          deletion.observeOn(mainThread).subscribe(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          // Unlike the add path, this path also reports the failure to the global RxJava error
          // handler before wrapping it.
          RxJavaPlugins.onError(e);
          NullPointerException failure = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
          failure.initCause(e);
          throw failure;
        }
        fragment.disposables.add(observer);
        break;
      }
    }
  }
}
