package com.cyvivik.acctmgt.feature.payment.viewmodel

import app.auth2.AuthCallback
import app.auth2.AuthError
import app.auth2.UserSession
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.JwtResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionRefreshFailed

/**
 * Session refresh started by the payment confirmation screen. A refreshed access token is stored
 * and exchanged for the account's token (haloToken), as the older confirmation screen does; a
 * failed refresh or exchange sets tokenRefreshState to SessionRefreshFailed.
 */
class TokenRefreshCallback(private val viewModel: PaymentViewModel) : AuthCallback, Callback<JwtResponse> {
    override fun onSuccess(session: UserSession) {
        val token = session.accessToken ?: return
        viewModel.encryptionService.saveToken(token)
        viewModel.accountAuthService.api.generateHaloJwt(token).enqueue(this)
    }

    override fun onFailure(error: AuthError?) {
        viewModel.tokenRefreshState.value = SessionRefreshFailed
    }

    override fun onResponse(call: Call<JwtResponse>, response: Response<JwtResponse>) {
        if (response.isSuccessful) {
            val preferences = viewModel.sharedPreferencesRepository
            preferences.setLastTokenValidationDate(System.currentTimeMillis() / 1000L)
            viewModel.encryptionService.saveToken("halologinandroid")
            preferences.setHaloToken(response.body()!!.data.csrfToken)
        } else {
            viewModel.tokenRefreshState.value = SessionRefreshFailed
        }
    }

    override fun onFailure(call: Call<JwtResponse>, t: Throwable) {
        viewModel.tokenRefreshState.value = SessionRefreshFailed
    }
}
