package app.flags;

import versioning.ConfigHandler;
import analytics.SignalProvider;
import android.content.Context;
import com.att.halox.common.core.FirstNetRevoker;
import com.att.halox.common.utils.P_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h0_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import container.DependencyContainer;
import featureflags.FlagReader;
import featureflags.FlagResolver;
import functions.ValueMapper;
import registry.ComponentType;
import registry.ProviderHolder;
import temporal.Attribute;
import temporal.TemporalAccessor;
import temporal.TemporalQuery;
import config.HaloXConfig;
import chrono.Optional2;
import components.Component;

// Piece of ConfigAdapter: the first commit's cases and members that the built ConfigAdapter leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 47-47
public final class ConfigAdapter implements TemporalQuery, ConfigHandler, FirstNetRevoker, FlagResolver, ValueMapper, SignalProvider, Component {
// first commit lines 56-120
	// Reads a measurement flag value chosen by the variant.
	@Override
	public Object get() {
		// Variants 13 and 16 narrow the flag to an int, 14 returns a String, 15 and 17 return the
		// Long, and 12, 18 and every other variant return a Boolean.
		switch (variant) {
		case 12: {
			((m4_2) (j4_2) k4_2.b.get()).getClass();
			Boolean enabled = (Boolean) m4_2.a.a();
			// Calling getClass() throws NullPointerException when the flag holds null, so a null
			// Boolean is never returned.
			enabled.getClass();
			return enabled;
		}
		case 13: {
			((f3_2) (g3_2) d3_2.b.get()).getClass();
			// The long-to-int cast keeps only the low 32 bits, so 4294967297L becomes 1.
			return (int) ((Long) f3_2.U.a()).longValue();
		}
		case 14: {
			((f3_2) (g3_2) d3_2.b.get()).getClass();
			return (String) f3_2.l.a();
		}
		case 15: {
			((f3_2) (g3_2) d3_2.b.get()).getClass();
			Long value = (Long) f3_2.b0.a();
			value.getClass();
			return value;
		}
		case 16: {
			((f3_2) (g3_2) d3_2.b.get()).getClass();
			return (int) ((Long) f3_2.q.a()).longValue();
		}
		case 17: {
			((f3_2) (g3_2) d3_2.b.get()).getClass();
			Long value = (Long) f3_2.i.a();
			value.getClass();
			return value;
		}
		case 18: {
			((b4_2) (c4_2) Z3_2.b.get()).getClass();
			Boolean enabled = (Boolean) b4_2.a.a();
			enabled.getClass();
			return enabled;
		}
		default: {
			((t4_2) (u4_2) r4_2.b.get()).getClass();
			Boolean enabled = (Boolean) t4_2.e.a();
			enabled.getClass();
			return enabled;
		}
		}
	}

	@Override
	public int queryVersion(Context context, String flag, boolean booleanFlag) {
		return FlagReader.readVersion(context, flag, booleanFlag);
	}

	@Override
	public void accept(Object value) {
	}

	// Accepts an amount typed as digits in cents and checks it lies in (0, 999].
	@Override
// first commit lines 137-174
		}
		return valid;
	}

	@Override
	public int localVersion(Context context, String flag) {
		return FlagReader.readLocalVersion(context, flag);
	}

	@Override
	public Object apply(TemporalAccessor request) {
		Attribute field = Attribute.TARGET;
		// An unsupported field yields null, not an empty Optional2.
		return request.isSupported(field) ? Optional2.of(request.get(field)) : null;
	}

	@Override
	public Object create(DependencyContainer container) {
		// Only variant 3 builds the analytics connector; every other variant wraps the
		// ComponentType provider.
		switch (variant) {
		case 3:
			return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
		default:
			return new ProviderHolder(container.provider(ComponentType.class));
		}
	}

	@Override
	public void revokeAccessToken(String subject, String verb, String object) {
		h0_2.a(new P_2(subject, verb, object));
	}

	@Override
	public void revokeRefreshToken(String subject, String verb, String object) {
		h0_2.a(new HaloXConfig(6, subject, verb, object));
	}
}
