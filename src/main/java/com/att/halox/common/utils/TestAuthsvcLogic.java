/*
 * Fills a request JSON object with one fixed testParameter entry, logging rather than throwing any
 * JSONException.
 */
package com.att.halox.common.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TestAuthsvcLogic extends BaseAuthsvcLogic {

	public TestAuthsvcLogic() {
	}

	@Override
	public final void LoadParameters(JSONObject json) {
		try {
			json.put("testParameter", "testParameter");
		} catch (JSONException e) {
			LogUtils.e("HaloXcommonPlatform",
					"JSONException in DeviceAuthentication :" + e.getMessage());
		}
	}

}
