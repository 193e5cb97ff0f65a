/*
 * Implements many unrelated callback interfaces in one class, with the kind field picking the
 * branch in queryFrom and getFlagValue while the other methods behave the same for every instance.
 * Each method is self-contained: none calls another, and kind is the only state, set once in a
 * constructor.
 */
package app.config;

import time.ChronoField;
import temporal.TemporalAccessor;
import time.TemporalQueries;
import temporal.TemporalQuery;

import functions.Function;

import errors.ErrorListener;

import android.content.Context;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.fragment.app.FragmentManager;

import components.ComponentContainer;

import com.att.jallefen.common.base.JalleFenCommonCore;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.z4_2;
import com.dalvarel.YesHttp.core.YesHttpError;

import modules.VersionInfo;
import modules.VersionPolicy;

import kotlinx.coroutines.flow.l0_2;

import factories.ComponentFactory;

import analytics.FlagSupplier;

import zone.OffsetFactory;
import zone.ZoneId;
import zone.ZoneOffset;

import selection.SelectionResult;

import callbacks.Callback;

import clock.Clock;

import service.ServiceComponent;
import service.ServiceDependency;

public final class FeatureHandler implements

        TemporalQuery,

        Callback,

        OffsetMapping,

        ErrorListener,

        VersionPolicy,

        Function,

        Clock,

        ComponentFactory,

        FlagSupplier  {

    /**
     * Read only by queryFrom (case 1) and getFlagValue (cases 12 to 18); every other value takes
     * the default path of both.
     */
    public final int kind;


    public FeatureHandler(int kind) {

        this.kind = kind;
    }

    /**
     * Both arguments are ignored; kind 11 reaches the default branch of both switches.
     */
    public FeatureHandler(l0_2 flow, FragmentManager manager) {

        this.kind = 11;
    }

    @Override
    public  long getCurrentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public Object apply(Object o) {

        // A non-String argument throws ClassCastException here, outside the try; a null string
        // fails inside it and yields false.
        String priceString = (String) o;

        Boolean priceIsValid = false;

        try {
            // Every non-digit is stripped and the digits are read as cents: "$12.34" becomes
            // "1234" and then 12.34; a string with no digits makes parseFloat throw, which ends as
            // false.
            float price =  Float.parseFloat(priceString.replaceAll("[^0-9]", "")) / 100;

            // Strict lower bound, inclusive upper bound: 0.00 fails, 999.00 passes, 999.01 fails.
            priceIsValid = ((price > 0) && (price <= 999.0f));
        }
        catch (Exception e) {

            e.printStackTrace();
        }

        return  priceIsValid;
    }

    @Override
    public void logErrorResponse(YesHttpError error) {

        JalleFenCommonCore.yeslog.d("the onErrorResponseA in Logout>>>:"+error.getMessage());
    }

    @Override
    public Object queryFrom(TemporalAccessor accessor) {

        switch (kind) {

            case 1:

                ChronoField NAME_ATTR = ChronoField.OFFSET_SECONDS;

                boolean has = accessor.isSupported(NAME_ATTR);

                Object any = null;

                // Without OFFSET_SECONDS support the query returns null instead of failing.
                if (has) {

                    any = OffsetFactory.ofTotalSeconds(accessor.get(NAME_ATTR));
                }
                return any;
        }

        // Every kind except 1 ends up here.
        ZoneId activity = (ZoneId) accessor.query(TemporalQueries.ZONE);

        // Fixed offsets are filtered out, so only zones that are not a ZoneOffset come back; null
        // also yields null.
        if (activity == null || activity instanceof ZoneOffset) {

            return  null;
        }
        else {

            return  activity;
        }
    }

    @Override
    public SelectionResult checkAvailability(Context context, String providerPackage, VersionInfo info) {

        SelectionResult status = new SelectionResult();

        status.localVersion = info.getLocalVersion(context, providerPackage);

        // A non-zero local version wins with selection -1 and the remote lookup is skipped;
        // otherwise a non-zero remote version gives 1, and both zero leave selection at its
        // default.
        if (status.localVersion != 0) {

            status.selection = -1;
        }

        else if ((status.remoteVersion = info.getRemoteVersion(context,  providerPackage, true)) != 0) {

            status.selection = 1;
        }
        return status;
    }

    /**
     * The shift grows with position: 0 stays, 1 to 3 gain 1, 4 to 6 gain 3, 7 and above gain 4, so
     * original 5 maps to 8.
     */
    @Override
    public int originalToTransformed(int offset) {

        if(offset == 0) {

            return 0;
        }
        else if((1 <= offset) && (offset < 4)) {

            return offset + 1;
        }
        else if ((4 <= offset) && (offset < 7)) {

            return offset + 3;
        }
        else {

            return offset + 4;
        }
    }

    @Override
    public Object createComponent(ComponentContainer container) {

        ServiceDependency provider = (ServiceDependency) container.get(ServiceDependency.class);

        return new ServiceComponent(0);
    }

    /**
     * Inverse of originalToTransformed over its outputs: 8 falls in 6 to 10 and returns 5, and 11
     * returns 7.
     */
    @Override
    public int transformedToOriginal(int offset) {
        if(offset == 0) {

            return 0;
        }
        else if((1 <= offset) && (offset < 6)) {

            return offset - 1;
        }
        else if ((6 <= offset) && (offset < 11)) {

            return offset - 3;
        }
        else {

            return offset - 4;
        }
    }

    @Override
    public Object getFlagValue() {


        // Each case makes a get call and then unboxes one flag, so the Object returned is a
        // Boolean, Long, Integer or String; kinds outside 12 to 18 fall back to the Boolean read
        // at the end.
        switch (kind) {

            case 12:

                k4_2.b.get();
                return  ((Boolean) m4_2.k.a()).booleanValue();

            case 13:

                o3_2.b.get();
                return  ((Boolean) q3_2.a.a()).booleanValue();

            case  14 :

                d3_2.b.get();
                return  ((Long) f3_2.d0.a()).longValue();

            case  15 :

                d3_2.b.get();
                // Narrowing a Long to int keeps only the low 32 bits, so values outside the int
                // range wrap.
                return  (int) ((Long) f3_2.a0.a()).longValue();

            case  16 :

                d3_2.b.get();
                return  (int)((Long)f3_2.o.a()).longValue();

            case  17 :

                d3_2.b.get();
                return  (String) f3_2.e0.a();

            case 18 :

                x4_2.b.get();
                return  ((Boolean) z4_2.a.a()).booleanValue();

        }

        T3_2.b.get();

        return ((Boolean) V3_2.a.a()).booleanValue();
    }
}
