/*
 * Wraps an AddLineAdvisory as the data of a MicroServiceResponse and passes the notifications and
 * success flag to the base class; getData returns the data unchanged, which may be null.
 */
package com.cyvivik.acctmgt.data.network.dfflowadvisory.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class AddLineAdvisoryResponse extends MicroServiceResponse {
	private final AddLineAdvisory data;

	public AddLineAdvisoryResponse(AddLineAdvisory data, Notifications notifications, boolean success) {
		super(notifications, success);
		this.data = data;
	}

	public AddLineAdvisory getData() {
		return data;
	}
}
