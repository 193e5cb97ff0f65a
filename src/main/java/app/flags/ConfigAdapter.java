package app.flags;

import com.att.halox.common.core.FirstNetRevoker;
import com.att.halox.common.utils.NotificationContent;
import com.google.android.gms.internal.mlkit_vision_barcode.BackgroundTaskRunner;
import functions.ValueMapper;

import halo.HaloXConfig;

// One class serving several small callbacks; the variant selects the behaviour.
public final class ConfigAdapter implements FirstNetRevoker, ValueMapper {

	public static ConfigAdapter instance;
	public final int variant;

	public ConfigAdapter(int variant) {
		this.variant = variant;
	}

	// Accepts an amount typed as digits in cents and checks it lies in (0, 999].
	@Override
	public Object map(Object value) {
		// The cast sits outside the try, so a non-String input throws ClassCastException instead
		// of returning false.
		String amountText = (String) value;
		Boolean valid;
		try {
			// Every non-digit is dropped first, so "$12.34" becomes "1234" and then 12.34. Input
			// with no digits leaves "", which Float.parseFloat rejects, and null input also ends
			// in false.
			float amount = Float.parseFloat(amountText.replaceAll("[^0-9]", "")) / 100.0F;
			// In cents, "1" (0.01) is the smallest accepted input and "99900" (999.00) is the
			// largest; "99901" fails.
			valid = amount > 0.0F && amount <= 999.0F;
		} catch (Exception e) {
			e.printStackTrace();
			valid = Boolean.FALSE;
		}
		return valid;
	}

	@Override
	public void revokeAccessToken(String subject, String verb, String object) {
		BackgroundTaskRunner.execute(new NotificationContent(subject, verb, object));
	}

	@Override
	public void revokeRefreshToken(String subject, String verb, String object) {
		BackgroundTaskRunner.execute(new HaloXConfig(6, subject, verb, object));
	}
}
