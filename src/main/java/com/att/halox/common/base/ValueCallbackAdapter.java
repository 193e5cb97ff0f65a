/*
 * Multi-role callback whose behaviour is picked by the mode passed at construction. It logs
 * success and error messages, reads a typed value per mode in getValue, names itself for mode 9,
 * and also serves as task continuation, response listener, map factory and failure logger.
 * JalleFenCommonCore uses mode 0 as its default status logger, so onSuccess and onError carry its
 * start-up and cleanup messages. Apart from mode, the methods keep no state and work only on the
 * arguments they receive.
 */
package com.att.halox.common.base;




import app.listener2.StatusListener2;


import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import com.att.jallefen.common.utils.EndPointObject2BeanCopy;
import com.att.jallefen.common.utils.GlobalUniqueEndpointsHolder;
import com.att.halox.common.utils.LogUtils;
import com.fullstory.FS;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.D4_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d4;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.gson.internal.ObjectConstructor;
import com.dalvarel.IProtocol.bridge.ResponseListener;


import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;






import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;


public final class ValueCallbackAdapter implements StatusListener2, SuccessContinuation<Object, Object>, ResponseListener, ObjectConstructor<Object>,
        OnFailureListener
{
   /**
    * Fixed at construction; getValue and toString switch on it, and the other methods ignore it.
    */
   public  final int mode;

    public ValueCallbackAdapter(int mode) {

        this.mode = mode;
    }


    @Override
    public void onSuccess(String message) {
        // The class simple name is the log tag, so every instance logs under the same tag
        // regardless of mode.
        LogUtils.d(ValueCallbackAdapter.class.getSimpleName(), message);
    }

    @Override
    public void onError(String error) {
        LogUtils.e(ValueCallbackAdapter.class.getSimpleName(), error);
    }

    public Object getValue() {
        // Each case first resolves a holder through its get() and then reads one value; unknown
        // modes, including 0, take the default branch.
        switch (mode){
            case 12: {
                ((r3_2) (s3_2) p3_2.b.get()).getClass();
                Boolean value = (Boolean) r3_2.a.a();
                // getClass() on a null reference throws NullPointerException, so a missing Boolean
                // fails here rather than being returned.
                value.getClass();
                return value;
            }
            case 13: {
                ((U3_2) (R3_2) S3_2.b.get()).getClass();
                Boolean value = (Boolean) U3_2.b.a();
                value.getClass();
                return value;
            }
            case 14: {
                ((D4_2) (B4_2) C4_2.b.get()).getClass();
                Boolean value = (Boolean) D4_2.a.a();
                value.getClass();
                return value;
            }
            case 15: {
                ((f3_2) (g3_2) d3_2.b.get()).getClass();
                Long value = (Long) f3_2.F.a();
                value.getClass();
                return value;
            }
            case 16: {
                ((g4_2) (d4) e4_2.b.get()).getClass();
                // Modes 16 and 17 skip that null check, so they can return null.
                return (String) g4_2.f.a();
            }
            case 17: {
                ((f3_2) (g3_2) d3_2.b.get()).getClass();
                return (String) f3_2.g.a();
            }
            case 18: {
                ((f3_2) (g3_2) d3_2.b.get()).getClass();
                Boolean value = (Boolean) f3_2.c.a();
                value.getClass();
                return value;
            }
            default: {
                ((t4_2) (u4_2) r4_2.b.get()).getClass();
                Boolean value = (Boolean) t4_2.b.a();
                value.getClass();
                return value;
            }
        }
    }

    @Override
    public String toString() {

       switch (mode){
            case 9:
            return "IdentityFunction";
       }
        // Every mode other than 9 keeps Object's default class-name-and-hash text.
        return super.toString();
    }

    @Override
    public Task<Object> then(Object o) {
        // The input is ignored; the returned task is already complete with Boolean.TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }

    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // With a provider the lookup is bound to it; without one the JCA picks the first provider
        // that supports the algorithm, and either path throws NoSuchAlgorithmException for an
        // unknown name.
        if(provider!=null) return Mac.getInstance(algorithm, provider);

        return  Mac.getInstance(algorithm);
    }

    public void initializeExtractor(MediaExtractor mediaExtractor, Object fileDescriptor) throws IOException {
        // fileDescriptor must be a ParcelFileDescriptor. The descriptor is not closed here.
        mediaExtractor.setDataSource(((ParcelFileDescriptor)fileDescriptor).getFileDescriptor());
    }

    @Override
    public void onResponse(Object o) {
        // A null response is ignored; anything else is copied into the single global endpoint
        // holder.
        if (o == null) return;
        EndPointObject2BeanCopy.Object2BeanCopy(o, GlobalUniqueEndpointsHolder.getEndpointHolder());
    }

    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object o) {
        // The object must be a ParcelFileDescriptor, otherwise a ClassCastException is thrown
        // before the retriever is touched.
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor)o).getFileDescriptor());
    }

    public Object apply(Object o) {
        // Returns its argument unchanged.
        return o;
    }

    @Override
    public Object construct() {
        // Each call returns a fresh map, so callers never share one; ConcurrentHashMap rejects
        // null keys and values.
        return new ConcurrentHashMap();
      }

    @Override
    public void onFailure(Exception e) {
        // Logs the exception with a fixed tag and message; nothing is rethrown.
        FS.log_e("OptionalModuleUtils", "Failed to request modules install request", e);
    }

}
