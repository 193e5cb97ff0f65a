package app.servicechange;

import android.content.DialogInterface;

import rxcore.CompletableObservable;
import mainthread.MainSchedulers;
import mainthread.MainThreadScheduler;
import schedulers.ComputationScheduler;
import callbacks.CartFunction;

import com.google.android.gms.internal.mlkit_vision_barcode.O6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e7;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;

/**
 * Action 0 (the Continue button) deletes feature items from the cart and then opens plans. Any
 * other action ends the flow with RESULT_OK.
 */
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
      switch (this.action) {
         case 0:
            // Deletion runs on the computation scheduler. Completion is delivered on the main
            // thread through the wrapper subscribed below.
            CompletableObservable deletion = featuresActivity.presenter.database.cartItemDao().deleteFeatureItems().subscribeOn(ComputationScheduler.instance);
            MainThreadScheduler scheduler = MainSchedulers.mainThread();
            // On completion, CartRemovalTask mode 0 opens plans.
            CartRemovalTask onComplete = new CartRemovalTask(featuresActivity);
            CartFunction onError = new CartFunction(23);
            io.reactivex.internal.observers.b_2 observer = new io.reactivex.internal.observers.b_2(onError, onComplete);
            try {
               deletion.subscribe(new io.reactivex.internal.operators.completable.d(observer, scheduler));
            } catch (NullPointerException throwable) {
               // A NullPointerException is rethrown unchanged, without reporting.
               throw throwable;
            } catch (Throwable throwable) {
               // Report the failure, then rethrow it wrapped in an unchecked exception
               O6_2.a(throwable);
               e7.b(throwable);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
               wrapped.initCause(throwable);
               throw wrapped;
            }
            // Added only after subscribe returns normally. A throwing subscribe skips
            // registration.
            featuresActivity.disposables.add(observer);
            return;
         default:
            // -1 is Activity.RESULT_OK.
            featuresActivity.setResult(-1);
            featuresActivity.finishFlow(3);
      }

   }
}
