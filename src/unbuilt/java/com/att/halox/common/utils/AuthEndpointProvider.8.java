package com.att.halox.common.utils;

import android.graphics.Bitmap;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.pluginBoss.PluginMemeryUninstaller;
import com.fullstory.FS;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d4;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e7;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.TreeMap;

/**
 * One class serves many callback interfaces. Each method below answers for one of them, and only
 * a() depends on index.
 */
public class AuthEndpointProvider implements EnvLogicEndPoint,
                                      B9.p_2,
                                      G2.o_2,
                                      K9.e_2,
                                      PluginMemeryUninstaller,
                                      com.google.gson.internal.p_2,
                                      g0.a_2,
                                      g8.b_2,
                                      retrofit2.Callback,
                                      z1.d,
                                      t1.w_2,
                                      Q2.e_2
{
    // Selects which of the shared behaviours this instance performs.
    public final int index;

    /**
     * Returns the IDP config endpoint for MK_HALOFN only. CT, IT and PROD return the holder's
     * value, while ST and DEV throw. Any other environment or project throws
     * IllegalArgumentException.
     */
    @Override
    public String Endpoint4loadFirstNet_IDPs()
    {
        // Stays null only until a branch assigns it. Every path that does not assign throws
        // instead.
        String ret = null;
        // The project id is read from shared static state on every call. A null id makes the
        // switch throw NullPointerException before any case runs.
        switch (JalleFenCommonCore.mProjectId)
        {
            case MK_HALOFN:
                // The constant is on the left, so a null xEnv matches no branch and ends in the
                // IllegalArgumentException below instead of a NullPointerException here.
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv))
                {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_IDPs_GetConfig_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_IDPs_GetConfig_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv))
                {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                            "please add a Field : 'private String HALOFN_IDPs_GetConfig_ST;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalid Environment in loadFirstNet_IDPs"
                    );
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv))
                {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_IDPs_GetConfig_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_IDPs_GetConfig_IT();
                } else
                {
                    if (XEnv.DEV.equals(JalleFenCommonCore.xEnv))
                    {
                        throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                                "please add a Field : 'private String HALOFN_IDPs_GetConfig_DEV;' " +
                                        "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                                "DEV is invalid Environment in loadFirstNet_IDPs"
                        );
                    } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv))
                    {
                        LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                                "please add a Field : 'private String HALOFN_IDPs_GetConfig_PROD;' " +
                                        "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_IDPs_GetConfig_PROD();
                    } else
                    {
                        throw new IllegalArgumentException("invalid Environment in loadFirstNet_IDPs");
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadFirstNet_IDPs");
        }

        return ret;
    }

    /**
     * Returns the user-info endpoint. CCID is served only in IT, and MK_HALOFN only in CT, IT and
     * PROD. Every other project and environment combination throws.
     */
    @Override
    public String Endpoint4loadUserInfor()
    {
        String ret = null;
        switch (JalleFenCommonCore.mProjectId)
        {
            case CCID:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv))
                {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                            "please add a Field : 'private String CCID_userinfo_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "CT is invalid Environment in loadUserInfor"
                    );
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv))
                {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                            "please add a Field : 'private String CCID_userinfo_ST;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalid Environment in loadUserInfor"
                    );
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv))
                {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String CCID_userinfo_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_userinfo_IT();
                } else
                {
                    if (XEnv.DEV.equals(JalleFenCommonCore.xEnv))
                    {
                        throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                                "please add a Field : 'private String CCID_userinfo_DEV;' " +
                                        "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                                "DEV is invalid Environment in loadUserInfor"
                        );
                    } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv))
                    {
                        throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                                "please add a Field : 'private String CCID_userinfo_PROD;' " +
                                        "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                                "PROD is invalid Environment in loadUserInfor"
                        );
                    } else
                    {
                        throw new IllegalArgumentException("invalid Environment in loadUserInfor");
                    }
                }
                break;

            case MK_HALOFN:
                if (XEnv.CT.equals(JalleFenCommonCore.xEnv))
                {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_userinfo_CT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_userinfo_CT();
                } else if (XEnv.ST.equals(JalleFenCommonCore.xEnv))
                {
                    throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                            "please add a Field : 'private String HALOFN_userinfo_ST;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalid Environment in loadUserInfor"
                    );
                } else if (XEnv.IT.equals(JalleFenCommonCore.xEnv))
                {
                    LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                            "please add a Field : 'private String HALOFN_userinfo_IT;' " +
                                    "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_userinfo_IT();
                } else
                {
                    if (XEnv.DEV.equals(JalleFenCommonCore.xEnv))
                    {
                        throw androidx.compose.runtime.changelist.a_2.f(AuthEndpointProvider.class,
                                "please add a Field : 'private String HALOFN_userinfo_DEV;' " +
                                        "in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                                "DEV is invalid Environment in loadUserInfor"
                        );
                    } else if (XEnv.PROD.equals(JalleFenCommonCore.xEnv))
                    {
                        LogUtils.d(AuthEndpointProvider.class.getSimpleName(),
                                "please add a Field : 'private String HALOFN_userinfo_PROD;' " +
                                        "in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        ret = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_userinfo_PROD();
                    } else
                    {
                        throw new IllegalArgumentException("invalid Environment in loadUserInfor");
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in loadUserInfor");
        }

        return ret;
    }

    // Reads the measurement flag that this instance's index selects.
    @Override
    public Object a()
    {
        // index is final, so a given instance always reads the same flag. Only this method
        // branches on it.
        switch (index)
        {
            // The supplier result is cast and null-checked first, so a wrong or absent supplier
            // fails before the static flag is read.
            case 12:
            {
                ((m4_2) (j4_2) k4_2.b.get()).getClass();
                Boolean flag = (Boolean) m4_2.j.a();
                // getClass() on a null flag throws NullPointerException, so this case never
                // returns null.
                flag.getClass();
                return flag;
            }
            case 13:
            {
                ((U3_2) (R3_2) S3_2.b.get()).getClass();
                Boolean flag = (Boolean) U3_2.a.a();
                flag.getClass();
                return flag;
            }
            case 14:
            {
                ((f3_2) (g3_2) d3_2.b.get()).getClass();
                // Unboxing throws on a null value, and the cast keeps only the low 32 bits, so
                // 4294967297L becomes 1.
                return (int) ((Long) f3_2.S.a()).longValue();
            }
            case 15:
            {
                ((f3_2) (g3_2) d3_2.b.get()).getClass();
                Long value = (Long) f3_2.w.a();
                value.getClass();
                return value;
            }
            case 16:
            {
                ((g4_2) (d4) e4_2.b.get()).getClass();
                Long value = (Long) g4_2.b.a();
                value.getClass();
                return value;
            }
            case 17:
            {
                ((f3_2) (g3_2) d3_2.b.get()).getClass();
                // Unlike the Boolean and Long cases, this value is returned as is, with no null
                // check.
                return (String) f3_2.K.a();
            }
            case 18:
            {
                ((D3_2) (E3_2) B3_2.b.get()).getClass();
                Boolean flag = (Boolean) D3_2.b.a();
                flag.getClass();
                return flag;
            }
            // Every index outside 12 to 18, negative ones included, lands here.
            default:
            {
                ((r3_2) (s3_2) p3_2.b.get()).getClass();
                Boolean flag = (Boolean) r3_2.b.a();
                flag.getClass();
                return flag;
            }
        }
    }

    @Override
    public void accept(Object obj)
    {
        // An argument that is not a Throwable fails here with ClassCastException.
        Throwable error = (Throwable) obj;
        e7.b(new OnErrorNotImplementedException(error));
    }

    @Override
    public Bitmap b(int width, int height, Bitmap.Config config)
    {
        // createBitmap throws IllegalArgumentException when width or height is zero or negative. b
        // and g allocate in exactly the same way.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void c(Bitmap bitmap)
    {
        FS.bitmap_recycle(bitmap);
    }

    @Override
    public Object call_2(Object obj)
    {
        // An argument of another type fails with ClassCastException. The input itself is returned
        // unchanged.
        K9.a_2 source = (K9.a_2) obj;
        // getClass() makes a null result from e() throw NullPointerException before the source is
        // returned.
        N9.e_2.f_2.e().getClass();
        return source;
    }

    @Override
    public void d(int level)
    {
    }

    @Override
    public void e()
    {
    }

    @Override
    public Object f(String algorithm, Provider provider) throws NoSuchAlgorithmException
    {
        // With no provider, the first registered provider that supports the algorithm is used.
        // With one, only that provider is asked. Either way an unknown name throws
        // NoSuchAlgorithmException.
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }

    @Override
    public Bitmap g(int width, int height, Bitmap.Config config)
    {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Object j()
    {
        // A new TreeMap is made on every call. Keys are kept in natural order, so they must be
        // mutually Comparable, and a null key throws on insert.
        return new TreeMap<>();
    }

    @Override
    public Object k(B9.k temporal)
    {
        return (x9.n_2) temporal.h(this);
    }

    @Override
    public Object m(c3.c_2 container)
    {
        // Each dependency is looked up in the container by its class, and they are passed in this
        // order.
        return new w4.b_2((w4.d) container.a(w4.d.class), (q4.d) container.a(q4.d.class), (q4.f) container.a(q4.f.class));
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response)
    {
        // Only a log line is written when this check is true. Nothing else is done with the
        // response in either case.
        if (response.a.f())
        {
            FS.log_e("SplashScreen", "Failed to save FCM token");
        }
    }

    @Override
    public void uninstallPlugin(String plugName)
    {
        // When this check is true, both maps are left untouched.
        if (M7.a_2.g(plugName)) {
            return;
        }
        // The name is removed from both maps, so neither keeps an entry the other has dropped.
        JalleFenPluginRouter.plugins.remove(plugName);
        JalleFenPluginRouter.reflectPlugins.remove(plugName);
    }

}
