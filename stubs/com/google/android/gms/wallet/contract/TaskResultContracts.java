// Stand-in for Google Pay's TaskResultContracts (play-services-wallet not served). The contract
// takes a payment-data task; a finished task answers at once with its outcome. The stand-in
// PaymentsClient's loadPaymentData always fails, so no payment sheet is ever shown and no
// payment is ever made through it.
package com.google.android.gms.wallet.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

public final class TaskResultContracts {
    private TaskResultContracts() {
    }

    public static final class GetPaymentDataResult
            extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {

        @Override
        public Intent createIntent(Context context, Task<PaymentData> input) {
            return new Intent();
        }

        @Override
        public SynchronousResult<ApiTaskResult<PaymentData>> getSynchronousResult(
                Context context, Task<PaymentData> input) {
            if (!input.isComplete()) {
                return null;
            }
            if (input.isSuccessful()) {
                return new SynchronousResult<>(new ApiTaskResult<>(input.getResult(), Status.RESULT_SUCCESS));
            }
            Exception e = input.getException();
            Status status = e instanceof ApiException
                    ? ((ApiException) e).getStatus()
                    : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(e));
            return new SynchronousResult<>(new ApiTaskResult<>(null, status));
        }

        @Override
        public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                return new ApiTaskResult<>(PaymentData.getFromIntent(intent), Status.RESULT_SUCCESS);
            }
            return new ApiTaskResult<>(null, Status.RESULT_CANCELED);
        }
    }
}
