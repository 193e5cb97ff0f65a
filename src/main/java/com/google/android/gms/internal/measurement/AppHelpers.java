package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * App helpers that the release build parked in this library class (not Firebase API).
 */
public final class AppHelpers {

    /**
     * Reads a colour resource inside its own replace group, the group key chosen by the caller.
     */
    public static long colorResourceInGroup(Composer composer, int key, int colorRes, Composer content, int changed) {
        composer.startReplaceGroup(key);
        long color = ColorResources_androidKt.colorResource(colorRes, content, changed);
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Points a service's Retrofit builder at the base URL held in the string resource baseUrlId,
     * with RxJava call adaptation, and returns the Gson converter the caller then adds.
     */
    public static Converter.Factory baseUrlGsonConverter(StringsRepository stringsRepository, int baseUrlId, Retrofit.Builder builder) {
        builder.baseUrl(stringsRepository.getStringById(baseUrlId));
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        return GsonConverterFactory.create();
    }

    /**
     * Builds the Retrofit instance over the given client, with RxJava call adaptation, and creates
     * the service api from it.
     */
    public static <T> T createService(Retrofit.Builder builder, OkHttpClient client, Class<T> api) {
        return builder.client(client).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(api);
    }

    /**
     * An observable that completes without emitting anything.
     */
    public static <T> Observable<T> emptyObservable() {
        return Observable.empty();
    }

    /**
     * The balance due of the account summary as a float. Callers check that the summary and its
     * due amount are there first.
     */
    public static float balanceDue(TempDataRepository repository) {
        return repository.getBalanceSummary().getDueAmount().floatValue();
    }
}
