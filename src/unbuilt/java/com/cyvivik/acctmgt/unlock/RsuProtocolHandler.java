package com.cyvivik.acctmgt.unlock;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.unlock.exception.HttpCommunicationException;
import com.cyvivik.acctmgt.unlock.exception.MalformedResponseException;
import com.cyvivik.acctmgt.unlock.exception.SimLockException;
import com.cyvivik.acctmgt.unlock.http.CertificateWrapper;
import com.cyvivik.acctmgt.unlock.http.HttpClient;
import com.cyvivik.acctmgt.unlock.protocol.RsuResponse;
import com.cyvivik.acctmgt.unlock.protocol.ServerMessage;
import com.cyvivik.acctmgt.unlock.protocol.impl.RsuRegisterResponse;
import com.cyvivik.acctmgt.unlock.protocol.impl.RsuUnlockReceiptResponse;
import com.cyvivik.acctmgt.unlock.protocol.impl.RsuUnlockResponse;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.List;

/**
 * RsuProtocolHandler builds RSU requests through the native library, sends them to the server
 * and parses the server responses.
 */

public class RsuProtocolHandler {

    static final String TAG = "com.cyvivik.acctmgt.unlock.RsuProtocolHandler";
    public HttpClient httpClient;

    static {
        // This class declares its own native methods, so it loads the same library; a repeat load
        // in the same class loader is ignored.
        System.loadLibrary("rsujni");
    }

    public RsuProtocolHandler(String serverUri, List<CertificateWrapper> certificates) throws
            IOException,
            KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Every request from this handler goes through one client bound to serverUri that trusts
        // only the given certificates.
        httpClient = new HttpClient(serverUri, certificates);
    }

    public static native byte[] getVersions();

    public static native byte[] getLockState();

    public static native void requestSLBReset();

    public static native byte[] createRegisterKeyRequest(byte[] caKey);

    public static native byte[] createAttestationRequest(byte[] challenge);

    public static native byte[] createUnlockRequest(byte[] subsidyLockCode, int flags);

    /**
     * Callers pass a one-element array as the second argument and read its first element
     * afterwards as the reset-needed flag.
     */
    public static native byte[] processResponse(byte[] response, byte[] mResetNeeded);

    /***
     * Registers this device with RSU. In particular, this call will attest a keybox as part of the registration
     * process.
     * @throws HttpCommunicationException
     * @throws MalformedResponseException
     * @throws SimLockException
     */
    public ServerMessage register(String challenge) throws
            HttpCommunicationException, MalformedResponseException,
            SimLockException {
        // Out-array for processResponse; a nonzero first element after the call means a reset is
        // needed.
        byte[] hmmResetNeeded = {0};

        // First, create the register RSU request
        byte[] registerRequest = createAttestationRequest
                (challenge != null ? challenge.getBytes() : null);

        // Send the request & get a response
        byte[] registerResponse = httpClient.performHttpRequest(registerRequest);

        // Parse and process the RSU response
        RsuRegisterResponse rsuRegisterResponse = new RsuRegisterResponse(registerResponse);

        // Failure is checked before processResponse, so a rejected response is never handed to the
        // native side.
        if (rsuRegisterResponse.hasFailed()) {
            String errorMsg;
            if (rsuRegisterResponse.isAttestFailed()) {
                errorMsg = "The registration attestation failed";
            } else {
                errorMsg = "The server replied with a Register Response with error code: " +
                        rsuRegisterResponse.getErrorCode();
            }

            InstrumentInjector.log_e(TAG, errorMsg);
            // The server's error code travels with the exception and is read back through
            // getCode().
            throw new SimLockException(rsuRegisterResponse.getErrorCode(), errorMsg);
        } else {
            // The returned bytes are not used here; only the reset flag written into the array
            // matters.
            processResponse(registerResponse, hmmResetNeeded);
            // Everything must have gone well
            boolean resetNeeded =  hmmResetNeeded[0] != 0;
            // Registration returns no message text, only the reset flag.
            return new ServerMessage(resetNeeded, null);
        }
    }

    /***
     * Unlocks this device using the {@code unlockInfo}.
     * @param unlockInfo an unlock code or RSU unlock file content represented as a string
     * @throws HttpCommunicationException
     * @throws MalformedResponseException
     * @throws SimLockException
     */
    public ServerMessage unlock(String unlockInfo) throws HttpCommunicationException,
            MalformedResponseException, SimLockException {

        // The same out-array is shared by both processResponse calls below, so the flag read at
        // the end reflects the last value written.
        byte[] hmmResetNeeded = {0};

        // A small note: unlockInfo maybe NULL after this call (RSU unlocks will probably be null)
        byte[] unlockData = unlockInfo != null ? unlockInfo.getBytes() : null;

        // Create the unlock RSU request
        byte[] unlockRequest = createUnlockRequest(unlockData,2);

        byte[] unlockResponse = httpClient.performHttpRequest(unlockRequest);

        RsuUnlockResponse rsuUnlockResponse = null;
        try {
            /** this constructor does most of response validations and creates an exception if there are any **/
            rsuUnlockResponse = new RsuUnlockResponse(unlockResponse);

            // A SimLockException thrown here is also caught by the handler below, which logs it
            // again and rethrows it unchanged.
            if (rsuUnlockResponse.hasFailed()) {
                String errorMsg = rsuUnlockResponse.getErrorMessage();
                InstrumentInjector.log_e(TAG, errorMsg);
                throw new SimLockException(rsuUnlockResponse.getErrorCode(),
                                           errorMsg);
            }
        } catch (MalformedResponseException e) {
            // Rethrown as is, so callers keep the original exception type and cause.
            InstrumentInjector.log_e(TAG, "Failed to validate server unlock response", e);
            throw e;
        } catch (SimLockException e) {
            InstrumentInjector.log_e(TAG, "The server responded with an error", e);
            throw e;
        }

        // The device's output for the unlock response becomes the next request body sent to the
        // server.
        byte[] deviceUnlockResponse = processResponse(unlockResponse,
                hmmResetNeeded);

        /**
         * After receiving a response from the device do a final check with the server
         */
        byte[] receiptRequest = httpClient.performHttpRequest(deviceUnlockResponse);
        // Parses the server's reply to the device's unlock result.
        RsuResponse receiptResponse = new RsuUnlockReceiptResponse(receiptRequest);

        if (receiptResponse.hasFailed()) {
            String errorMsg = "The server replied with a Receipt Response with error code: " +
                    receiptResponse.getErrorCode();
            InstrumentInjector.log_e(TAG, errorMsg);
            throw new SimLockException(receiptResponse.getErrorCode(), errorMsg);
        } else {
            // Everything must have gone well
            byte[] receiptData = processResponse(receiptRequest, hmmResetNeeded);
            // The receipt data is decoded as UTF-8 and returned as the message text.
            String message = new String(receiptData, Charset.forName("UTF-8"));
            boolean resetNeeded =  hmmResetNeeded[0] != 0;
            return new ServerMessage(resetNeeded, message);
        }
    }

    /***
     * Registers this device with RSU first and then unlocks this device
     * @param challenge
     * @param activationCode or RSU unlock file content represented as a string
     * @throws HttpCommunicationException
     * @throws MalformedResponseException
     * @throws SimLockException
     */
    public void registerAndUnlock(String challenge, String activationCode) throws
            HttpCommunicationException,
            MalformedResponseException, SimLockException {

        try {
            // Unlock runs only if registration returned without an exception; the registration
            // ServerMessage and its reset flag are discarded.
            register(challenge);
        } catch (SimLockException e) {
            InstrumentInjector.log_e(TAG, "Device registration failed. Error code: " + e.getCode() +
                    ", Error message: " + e.getMessage());
            throw e;
        } catch (MalformedResponseException e) {
            InstrumentInjector.log_e(TAG, "A malformed Register Response was received from the server");
            throw e;
        }

        try {
            // HttpCommunicationException from either step passes through without being logged
            // here.
            unlock(activationCode);
        } catch (SimLockException e) {
            InstrumentInjector.log_e(TAG, "Permanent unlock failed. Error code: " + e.getCode() + ", Error message: "
                    + e.getMessage());
            throw e;
        } catch (MalformedResponseException e) {
            InstrumentInjector.log_e(TAG, "A malformed Unlock Response was received from the server");
            throw e;
        }
    }
}
