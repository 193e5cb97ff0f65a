/*
 * Groups factory lambdas for the dispatcher, repository, integrity checker, Gson, HTTP client,
 * Retrofit and API service. Factories take their dependencies from NetworkModule and AppModule
 * instead of calling each other, so the values those modules hold decide what each factory
 * receives: Retrofit uses NetworkModule's base URL, Gson and client, and the API service is
 * created from NetworkModule's Retrofit.
 */
package app.di

import app.api.MicsApi
import app.integrity.IntegrityChecker
import app.repository.MicsRepository
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import j9.b_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ServiceFactory {

    val noOpProvider1: () -> CoroutineDispatcher = { Dispatchers.IO }

    val micsApiProvider1: () -> MicsRepository = { MicsRepository(NetworkModule.micsApi) }

    val integrityManagerProvider1: () -> IntegrityChecker = {
        IntegrityChecker(
            AppModule.application.applicationContext,
            AppModule.dispatcher,
            AppModule.micsRepo
        )
    }

    val gsonProvider1: () -> Gson = {
        GsonBuilder().create()
    }

    val micsApiServiceProvider1: () -> MicsApi? = {
        NetworkModule.retrofit.create(MicsApi::class.java)
    }


    val okHttpClientProvider1: () -> OkHttpClient = {
        // The logging interceptor is configured but not attached to the client
        HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY

        val builder = OkHttpClient.Builder()
        FS.okhttp_addInterceptors(builder)
        builder.a(90, TimeUnit.SECONDS)
        builder.c(90, TimeUnit.SECONDS)
        builder.u = b_2.b(90L, TimeUnit.SECONDS)
        builder.build()
    }

    val retrofitProvider1: () -> Retrofit = {
        Retrofit.Builder()
            .baseUrl(NetworkModule.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(NetworkModule.gson))
            .client(NetworkModule.okHttpClient)
            .build()
    }
}
