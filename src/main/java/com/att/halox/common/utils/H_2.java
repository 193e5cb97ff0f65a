package com.att.halox.common.utils;

import app.callback2.TaggedCallback;
import app.service.util.MultiTaskHandler;
import com.att.halox.common.beans.VerifiIdentityRequestBean;
import network.BaseRequest;
import network.HttpMethod;
import network.Logger2;
import textutil.StringUtils;

import java.util.HashMap;

/**
 * The sign-in SDK's credential identity check (CredentialVerifiIdentity): a form POST whose
 * parameters come from the VerifiIdentityRequestBean in the owner's first; the answer goes to
 * ApiResponseHandler kind 3, a failure to TaggedCallback kind 8. Written from its caller
 * (app/service/util/MultiTaskHandler kind 28); the same request is kind 0 of the first-commit
 * JalleFenApiRequest (src/unbuilt), whose other kinds need classes that are not built.
 */
public final class H_2 extends BaseRequest {
    public final MultiTaskHandler owner;

    public H_2(MultiTaskHandler owner, String url, ApiResponseHandler listener, TaggedCallback errorListener, Logger2 logger) {
        super(HttpMethod.POST, url, listener, errorListener, logger, (short) 2);
        this.owner = owner;
    }

    /** Only non-empty values are sent. */
    @Override
    public void addParams(HashMap params) {
        VerifiIdentityRequestBean bean = (VerifiIdentityRequestBean) owner.first;
        if (!StringUtils.isEmpty(bean.getUserid_ccid_GUID())) {
            params.put("userid", bean.getUserid_ccid_GUID());
        }
        if (!StringUtils.isEmpty(bean.getNotification_flow())) {
            params.put("notification_flow", bean.getNotification_flow());
        }
        if (!StringUtils.isEmpty(bean.getNotification_method())) {
            params.put("notification_method", bean.getNotification_method());
        }
        if (!StringUtils.isEmpty(bean.getNotification_value())) {
            params.put("notification_value", bean.getNotification_value());
        }
    }
}
