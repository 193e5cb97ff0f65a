/*
 * Task that computes a one-time password from a TotpBean through TOTPHelper and passes it to the
 * listener's onSuccess. Base32 decoding, missing algorithm and invalid key failures are each
 * logged at debug level and sent to onFailure instead. Any other exception escapes execute2 with
 * neither callback made.
 */
package com.att.halox.common.utils;

import app.util.taskqueue.Task;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.TotpBean;
import com.att.halox.common.core.TotpListener;
import com.att.halox.common.rsa.Base32;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public final class TotpGenerateTask implements Task {

	public final TotpBean totpBean;
	public final TotpListener listener;

	public TotpGenerateTask(final TotpBean totpBean,
							final TotpListener listener) {
		this.totpBean = totpBean;
		this.listener = listener;
	}

	@Override
	public final void execute2() {
		try {
			// onSuccess is reached only after generateOTP returns normally.
			listener.onSuccess(TOTPHelper.generateOTP(totpBean));
		} catch (Base32.DecodingException e) {
            JalleFenCommonCore.yeslog.d(Base32.DecodingException.class.getName() + e.getMessage());
            listener.onFailure(e);
		}catch (NoSuchAlgorithmException ns){
            JalleFenCommonCore.yeslog.d("NoSuchAlgorithmException:===<"+ns.getMessage());
            listener.onFailure(ns);
        }catch (InvalidKeyException ik){
            JalleFenCommonCore.yeslog.d("InvalidKeyException:===<"+ik.getMessage());
            listener.onFailure(ik);
        }
    }
}
