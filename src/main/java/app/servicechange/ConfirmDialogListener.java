/*
 * Reacts to a dialog button press on the features screen. Action 0 deletes the feature items from
 * the cart on a computation thread, then opens the plans screen on the main thread through
 * CartRemovalTask. Any other action sets an OK result and closes the activity with transition 3.
 * CartUpdateConsumer creates the action 0 instance as the Continue listener of its confirm dialog.
 */
package app.servicechange;

import android.app.Activity;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import android.content.DialogInterface;

import callbacks.CartFunction;

import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
   public final int action;
   public final FeaturesActivity activity;

   public ConfirmDialogListener(FeaturesActivity activity, int position) {
      this.action = position;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      FeaturesActivity featuresActivity = this.activity;
      // The dialog and which arguments are ignored; only the action chosen at construction
      // matters.
      switch (this.action) {
         case 0:
            Completable deletion = featuresActivity.presenter.database.cartItemDao().deleteFeatureItems().subscribeOn(Schedulers.computation());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            CartRemovalTask onComplete = new CartRemovalTask(featuresActivity);
            CartFunction onError = new CartFunction(23);
            // CallbackCompletableObserver takes the error handler first and the completion action
            // second.
            CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
            // Follows RxJava's subscribe contract: a NullPointerException passes through
            // unchanged, and fatal errors are rethrown by throwIfFatal before anything is
            // reported.
            try {
               deletion.observeOn(scheduler).subscribe(observer);
            } catch (NullPointerException throwable) {
               throw throwable;
            } catch (Throwable throwable) {
               // Report the failure, then rethrow it wrapped in an unchecked exception
               Exceptions.throwIfFatal(throwable);
               RxJavaPlugins.onError(throwable);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
               wrapped.initCause(throwable);
               throw wrapped;
            }
            // Reached only when subscribe returned normally. It registers the observer in the
            // activity's disposables along with its other subscriptions.
            featuresActivity.disposables.add(observer);
            return;
         default:
            // The result is set before finishing, so the caller receives RESULT_OK.
            featuresActivity.setResult(Activity.RESULT_OK);
            featuresActivity.finishWithTransition(3);
      }

   }
}
