/*
 * Adapts two lambdas into a Retrofit Callback: the success handler receives every Response,
 * including non-2xx ones, and the failure handler receives transport or conversion errors.
 */
package com.cyvivik.acctmgt.data.network.util

import retrofit2.Call
import retrofit2.Response

class CallbackUtil {

    companion object {

        fun <T> createCallback(
                onSuccess: (Response<T>) -> Unit,
                onFailure: (Throwable) -> Unit
        ): retrofit2.Callback<T> {

            return object : retrofit2.Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    onSuccess.invoke(response)
                }
                override fun onFailure(call: Call<T>, throwable: Throwable) {
                    onFailure.invoke(throwable)
                }
            }
        }
    }
}
