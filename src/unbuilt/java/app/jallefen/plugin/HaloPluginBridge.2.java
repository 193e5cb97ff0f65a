package app.jallefen.plugin;

import temporal.IsoConstants;
import temporal.TemporalAccessor;
import temporal.TemporalQuery;
import components.ConfigHandler;
import components.ServiceKeys;
import support.PaddingState;
import support.ValueProvider;
import results.Result;
import functions.CallAdapter;
import pool.DigestFactory;
import digest.DigestWrapper;
import cachekey.DigestUpdater;
import requests.CacheRequest;
import containers.HaloXConfig;
import scopes.Scope;
import app.auth2.AuthConfig;
import app.perf.network.ContainerResponse;
import app.callback.ServiceHolder;
import app.callback.TaggedCallbackHandler;
import analytics.SignalProvider;
import mobile.operators.OperatorRegistry;
import android.content.Context;
import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.att.halox.common.beans.APIVersion;
import com.att.halox.common.beans.EapAkaToken;
import com.att.halox.common.beans.ErrorProceedAction;
import com.att.halox.common.beans.HaloAppInfor;
import com.att.halox.common.beans.JalleFenErrorAction;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.XLogger;
import com.att.halox.common.utils.XEnvManager;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.gtm.U0_2;
import com.google.android.gms.internal.gtm.W0_2;
import com.google.android.gms.internal.gtm.o0;
import com.google.android.gms.internal.gtm.zzpi;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d4;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.dalvarel.IProtocol.bridge.ResponseListener;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Piece of HaloPluginBridge: the first commit's cases and members that the built HaloPluginBridge leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 91-95
/**
 * Serves several unrelated callback interfaces at once. Only getValue depends on the type chosen
 * at construction; every other method ignores it.
 */
public final class HaloPluginBridge implements TemporalQuery, ValueProvider, XConfig, ResponseListener, DigestFactory, DigestUpdater, CallAdapter, ConfigHandler, SignalProvider {
// first commit lines 127-179
    @Override
    public Object getValue() {
        // Types 12 to 18 each select one stored value, and any other type falls to the default
        // branch. The getClass calls throw NullPointerException on a null result, so a null
        // Boolean or Long never reaches the caller.
        switch (this.type) {
            case 12:
                Object obj = k4_2.b.get();
                ((m4_2) ((j4_2) obj)).getClass();
                Boolean bl = (Boolean) m4_2.i.a();
                bl.getClass();
                return bl;
            case 13:
                Object obj2 = d3_2.b.get();
                ((f3_2) ((g3_2) obj2)).getClass();
                // The Long is narrowed by cast, which keeps only the low 32 bits: 4294967297L
                // becomes 1. The same applies to types 14 and 16.
                long l = ((Long) f3_2.V.a()).longValue();
                return Integer.valueOf((int) l);
            case 14:
                Object obj3 = d3_2.b.get();
                ((f3_2) ((g3_2) obj3)).getClass();
                long l2 = ((Long) f3_2.Y.a()).longValue();
                return Integer.valueOf((int) l2);
            case 15:
                Object obj4 = j3_2.b.get();
                ((l3_2) ((m3_2) obj4)).getClass();
                Boolean bl2 = (Boolean) l3_2.c.a();
                bl2.getClass();
                return bl2;
            case 16:
                Object obj5 = e4_2.b.get();
                ((g4_2) ((d4) obj5)).getClass();
                long l3 = ((Long) g4_2.d.a()).longValue();
                return Integer.valueOf((int) l3);
            case 17:
                Object obj6 = d3_2.b.get();
                ((f3_2) ((g3_2) obj6)).getClass();
                return (String) f3_2.A.a();
            case 18:
                Object obj7 = B3_2.b.get();
                ((D3_2) ((E3_2) obj7)).getClass();
                Boolean bl3 = (Boolean) D3_2.a.a();
                bl3.getClass();
                return bl3;
            default:
                Object obj8 = r4_2.b.get();
                ((t4_2) ((u4_2) obj8)).getClass();
                Boolean bl4 = (Boolean) t4_2.a.a();
                bl4.getClass();
                return bl4;
        }
    }
// first commit lines 187-199
    @Override
    public Object createDigest() {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            DigestWrapper digestWrapper = new DigestWrapper(messageDigest);
            return digestWrapper;
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            // Every Java platform must provide SHA-256, so this branch runs only if that provider
            // is absent.
            throw new RuntimeException(noSuchAlgorithmException);
        }
    }
// first commit lines 212-213
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, PaddingState paddingState) {
// first commit lines 224-227
        int n4 = paddingState.left + (n != 0 ? n3 : n2);
        paddingState.left = n4;
        n3 = paddingState.right + (n == 0 ? n3 : n2);
        paddingState.right = n3;
// first commit lines 233-352
    /**
     * Parses the same bytes twice, first for the resource container and then for the runtime
     * operators. Null or empty input throws zzpi before any JSON is read.
     */
    public Result parseResource(byte[] object) throws zzpi {
        HaloXConfig jalleFenConfig;
        if (object == null) {
            throw new zzpi("Cannot parse a null byte[]");
        }
        if (object.length == 0) {
            throw new zzpi("Cannot parse a 0 length byte[]");
        }
        try {
            // new String(byte[]) decodes with the platform default charset.
            Object resource = new JSONObject(new String(object)).get("resource");
            if (!(resource instanceof JSONObject)) {
                throw new zzpi("Resource map not found");
            }
            JSONObject resourceMap = (JSONObject) resource;
            ArrayList rules = new ArrayList<>();
            HashMap macros = new HashMap<>();
            // version is optional, and optString gives an empty string when it is absent. macros,
            // tags, predicates and rules must all be present, or the JSONException becomes the
            // "corrupted" error.
            String version = resourceMap.optString("version");
            JSONArray macroArray = resourceMap.getJSONArray("macros");
            ArrayList macroNames = new ArrayList<>();
            for (int n = 0; n < macroArray.length(); ++n) {
                // Macro names are collected first so that tags, predicates and macros can be
                // resolved against them.
                macroNames.add(macroArray.getJSONObject(n).getString("instance_name"));
            }
            ArrayList tags = o0.A(resourceMap.getJSONArray("tags"), macroNames);
            ArrayList predicates = o0.A(resourceMap.getJSONArray("predicates"), macroNames);
            // Macros are keyed by instance_name. A later macro with a duplicate name replaces the
            // earlier one.
            for (U0_2 macro : (ArrayList<U0_2>) o0.A(resourceMap.getJSONArray("macros"), macroNames)) {
                macros.put(((W0_2) macro.a.get("instance_name")).toString(), macro);
            }
            JSONArray ruleArray = resourceMap.getJSONArray("rules");
            for (int n = 0; n < ruleArray.length(); ++n) {
                // Rules are built last because each rule takes the already parsed tags and
                // predicates.
                rules.add(o0.k(ruleArray.getJSONArray(n), tags, predicates));
            }
            jalleFenConfig = new HaloXConfig(rules, macros, version);
        } catch (JSONException e) {
            throw new zzpi("The resource data is corrupted. The container cannot be extracted from the JSON data");
        } catch (zzpi e) {
            throw new zzpi("The resource data is invalid. The container cannot be extracted from the JSON data");
        }
        o0.d_2.getClass();
        if (object == null) {
            throw new zzpi("Cannot parse a null byte[]");
        }
        if (object.length == 0) {
            throw new zzpi("Cannot parse a 0 length byte[]");
        }
        OperatorRegistry operatorRegistry;
        try {
            JSONObject root = new JSONObject(new String(object));
            // A missing runtime array is allowed and yields a null registry. The resource map is
            // checked again only when runtime is present.
            JSONArray runtime = root.optJSONArray("runtime");
            if (runtime == null) {
                operatorRegistry = null;
            } else {
                ArrayList operators = new ArrayList<>();
                Object resource = root.get("resource");
                if (!(resource instanceof JSONObject)) {
                    throw new zzpi("Resource map not found");
                }
                ((JSONObject) resource).optString("version");
                for (int n = 0; n < runtime.length(); ++n) {
                    Object item = runtime.get(n);
                    // Empty arrays in the runtime list are skipped
                    if (!(item instanceof JSONArray) || ((JSONArray) item).length() != 0) {
                        operators.add(o0.d(item));
                    }
                }
                operatorRegistry = new OperatorRegistry(operators);
            }
        } catch (JSONException e) {
            throw new zzpi("The resource data is corrupted. The runtime configuration cannot be extracted from the JSON data");
        } catch (zzpi e) {
            throw new zzpi("The resource data is invalid. The runtime  configuration cannot be extracted from the JSON data");
        }
        // The registry passes through this intermediate Result unchanged into the returned one.
        Result runtimeResult = new Result(Status.e, 0, null, operatorRegistry);
        ContainerResponse containerResponse = new ContainerResponse(null, null, jalleFenConfig, 0L);
        return new Result(Status.e, 0, containerResponse, (OperatorRegistry) runtimeResult.value);
    }

    @Override
    public Object queryFrom(TemporalAccessor object) {
        // The CLOCK_HELPER result wins. MAPPER is queried only when it returns null.
        Scope scope = (Scope) object.query(IsoConstants.CLOCK_HELPER);
        return scope == null ? (Scope) object.query(IsoConstants.MAPPER) : scope;
    }

    @Override
    public Object create(CacheRequest bundle) {
        // All ServiceHolder entries bound under the key go into a single handler.
        Set set = bundle.getAll(ServiceKeys.keyOf(ServiceHolder.class));
        return new TaggedCallbackHandler(set);
    }

    @Override
    public void onResponse(Object object) {
        // "" + object converts the response to its string form. Any text containing
        // "aka_error_start" is reported as an error, not wrapped as a token.
        if (object == null) {
            com.att.halox.common.utils.f.c("MkxEap plugin did not return AKA token");
        } else if (("" + object).contains("aka_error_start")) {
            com.att.halox.common.utils.f.c("" + object);
        } else {
            com.att.halox.common.utils.f.a.onSuccess(new EapAkaToken("" + object));
        }
    }
}
