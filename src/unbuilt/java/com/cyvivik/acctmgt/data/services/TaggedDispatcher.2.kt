package com.cyvivik.acctmgt.data.services

import protos.CheckboxComponents
import protos.ActivationRedirectAction
import protos.EmptySemanticsLambda
import protos.GcmSivKeyMessage
import protos.ErrorTextKt
import protos.EaxKeyMessage
import functions.CallAdapter
import app.auth3.PayPalBrowserSwitcher
import support.SuccessCallback
import events.TransportEvent
import media.source.FileCache
import settings.HaloXConfig
import com.att.jallefen.common.utils.TaggedHolder
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.datatransport.TransportRegistrar
import com.cyvivik.acctmgt.data.model.response.BillDateRangeResponse
import com.cyvivik.acctmgt.data.model.response.BillingHistoryResponse
import com.cyvivik.acctmgt.feature.createaccount.confirm.view.CreateAccountConfirmUserFormCardView
import com.cyvivik.acctmgt.feature.createaccount.create.password.view.CreatePasswordFormCardView
import com.cyvivik.acctmgt.feature.pay.alternative.GarmeDexConfirmationActivity
import com.cyvivik.acctmgt.feature.pay.credit.confirmation.OneTimePaymentConfirmationActivity
import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity
import com.cyvivik.acctmgt.feature.pay.refill.validate.PaymentsRefillValidateActivity
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import cipher.CarrierPrivilegeChecker
import cipher.LoginPresenter
import cipher.CertificateCleaner
import cipher.ChaChaKey
import cipher.XChaChaKey
import cipher.OverlayViewFactory
import tasks.ActivateEsimScreenUpdater
import serialization.HideDialogAction
import serialization.SerializedKey

// Piece of TaggedDispatcher: the first commit's cases and members that the built TaggedDispatcher leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 54-64
class TaggedDispatcher(val selector: Int) : CallAdapter, ActivateEsimScreenUpdater, SuccessCallback,
    verification.EmailVerificationDefaults, config.ConfigHandler,
    tasks.EmailVerificationDefaults, HideDialogAction, handlers.ActivateEsimClickHandler {
    override fun create(request: components.CacheRequest?): Any? {
		return when (selector) {
			// Only 11 and 12 have their own branches; every other selector goes to a.
			11 -> TransportRegistrar.c(request)
			12 -> TransportRegistrar.b(request)
			else -> TransportRegistrar.a(request)
		}
    }
// first commit lines 78-79
			4 -> ShopServiceImpl.emptyOnFinalizeError(requestManager as Throwable)
			5 -> ShopServiceImpl.wrapSubmitError(requestManager as Throwable)
// first commit lines 96-96
				val state = PaymentsRefillValidateActivity.DEFAULT_STATE
// first commit lines 130-133
	private fun ignore(factory: tasks.OverlayViewFactory?) {
	}

	override fun handle(factory: tasks.OverlayViewFactory?) {
// first commit lines 145-177
	override fun onError(error: Exception?) {
		// A null error is ignored, and nothing is rethrown.
		error?.printStackTrace()
	}

	override fun apply(t: Any?): Any {
		val value = t as TransportEvent
		// The encoded text becomes UTF-8 bytes, so a non-ASCII character takes more than one byte;
		// for example, "é" becomes 2.
		return encoding.ActivateEsimClickHandler.encoder.encode(value).toByteArray(Charset.forName("UTF-8"))
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(keyData: SerializedKey): keys.HideDialogAction {
         when (selector) {
		    20 -> {
		    val parser = keys.KeyAccess.INSTANCE
        // This check sits outside the try, so a wrong type URL surfaces as
        // IllegalArgumentException; only protobuf parse errors are rewrapped as
        // GeneralSecurityException.
        if ((keyData.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
        }
        try {
            val format: EaxKeyMessage = EaxKeyMessage.parse(keyData.value as ByteString, ExtensionRegistryLite.a())
					// Version is checked before size, so a non-zero version fails even when the
					// key size is valid.
					if (format.version() != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}

					var variant: CarrierPrivilegeChecker
					val keySizeBytes = format.keyValue().size()
// first commit lines 181-190
					when (keySizeBytes) {
						16 -> {
							variant = CarrierPrivilegeChecker.EAX_NO_PREFIX
						}
                    24 -> {
							variant = CarrierPrivilegeChecker.EAX_NO_PREFIX
						}
                    32 -> {
							variant = CarrierPrivilegeChecker.EAX_NO_PREFIX
						}
// first commit lines 200-200
					val ivSizeBytes = format.params().ivSize()
// first commit lines 215-248
					when ((keyData.prefixType as CheckboxComponents).ordinal) {
						// Ordinals 2 and 4 both give the CRUNCHY variant; any ordinal outside 1 to
						// 4, including 0, throws GeneralSecurityException.
						1 -> {
							variant = CarrierPrivilegeChecker.EAX_TINK
						}
                    2 -> {
							variant = CarrierPrivilegeChecker.EAX_CRUNCHY
						}
                    3 -> {
							variant = CarrierPrivilegeChecker.EAX_NO_PREFIX
						}
                    4 -> {
							variant = CarrierPrivilegeChecker.EAX_CRUNCHY
						}
                    else -> throw GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + (keyData.prefixType as CheckboxComponents).getNumber()
                    )
                    }
					val builder = PayPalBrowserSwitcher(16)
					builder.extra = null
					builder.holder = null
					builder.payload = OverlayViewFactory(
                        keySizeBytes,
                        ivSizeBytes,  /*tagSizeBytes=*/16, variant
                    )
					builder.extra = TaggedHolder.fromBytes(
                        format.keyValue().h(),
                        parser
                    )
					// A null keyId passes this cast as null; a non-Int value throws
					// ClassCastException, which the catch below does not convert.
					builder.holder = keyData.keyId as Int?
					return builder.buildAesEaxParameters()
// first commit lines 253-277
		    21 -> {
		    val parser = keys.KeyAccess.INSTANCE
        if ((keyData.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
        }
        try {
            val format: EmptySemanticsLambda = EmptySemanticsLambda.parse(keyData.value as ByteString, ExtensionRegistryLite.a())
					if (format.version() != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}

					var variant: CarrierPrivilegeChecker
					val keySizeBytes: Int = format.keyValue().size()
					// As in the EAX branch, this only rejects sizes other than 16, 24 or 32 bytes;
					// the variant is overwritten below.
					when (keySizeBytes) {
						16 -> {
							variant = CarrierPrivilegeChecker.GCM_NO_PREFIX
						}
                    24 -> {
							variant = CarrierPrivilegeChecker.GCM_NO_PREFIX
						}
                    32 -> {
							variant = CarrierPrivilegeChecker.GCM_NO_PREFIX
						}
// first commit lines 287-318
					when ((keyData.prefixType as CheckboxComponents).ordinal) {
						1 -> {
							variant = CarrierPrivilegeChecker.GCM_TINK
						}
                    2 -> {
							variant = CarrierPrivilegeChecker.GCM_CRUNCHY
						}
                    3 -> {
							variant = CarrierPrivilegeChecker.GCM_NO_PREFIX
						}
                    4 -> {
							variant = CarrierPrivilegeChecker.GCM_CRUNCHY
						}
                    else -> throw GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + (keyData.prefixType as CheckboxComponents).getNumber()
                    )
                    }
					val builder = FileCache(14)
					builder.extra = null
					builder.holder = null
					// Unlike EAX, the GCM IV size is not read from the key; it is always 12 bytes,
					// with a 16-byte tag.
					builder.payload = LoginPresenter(
                        keySizeBytes,
                        12,  /*tagSizeBytes=*/16, variant
                    )
					builder.extra = TaggedHolder.fromBytes(
                        format.keyValue().h(),
                        parser
                    )
					builder.holder = keyData.keyId as Int?
					return builder.buildAesEaxParameters()
// first commit lines 323-344
		    22 -> {
		    val parser = keys.KeyAccess.INSTANCE
        if ((keyData.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters")
        }
        try {
            val format: GcmSivKeyMessage = GcmSivKeyMessage.parse(keyData.value as ByteString, ExtensionRegistryLite.a())
					if (format.version() != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}

					var variant: CarrierPrivilegeChecker
					val keySizeBytes: Int = format.keyValue().size()
					// Only 16 and 32 bytes pass here; unlike the EAX and GCM branches, a 24-byte
					// key is rejected. The variant is overwritten below.
					when (keySizeBytes) {
						16 -> {
							variant = CarrierPrivilegeChecker.GCM_SIV_NO_PREFIX
						}
                    32 -> {
							variant = CarrierPrivilegeChecker.GCM_SIV_NO_PREFIX
						}
// first commit lines 354-382
					when ((keyData.prefixType as CheckboxComponents).ordinal) {
						1 -> {
							variant = CarrierPrivilegeChecker.GCM_SIV_TINK
						}
                    2 -> {
							variant = CarrierPrivilegeChecker.GCM_SIV_CRUNCHY
						}
                    3 -> {
							variant = CarrierPrivilegeChecker.GCM_SIV_NO_PREFIX
						}
                    4 -> {
							variant = CarrierPrivilegeChecker.GCM_SIV_CRUNCHY
						}
                    else -> throw GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + (keyData.prefixType as CheckboxComponents).getNumber()
                    )
                    }
					val builder = HaloXConfig(16)
					builder.extra = null
					builder.holder = null
					builder.payload = CertificateCleaner(
                        keySizeBytes,
                        variant
                    )
					builder.extra = TaggedHolder.fromBytes(
                        format.keyValue().h(),
                        parser
                    )
					builder.holder = keyData.keyId as Int?
// first commit lines 388-397
		    23 -> {
		    val parser = keys.KeyAccess.INSTANCE
        if ((keyData.typeUrl as String) != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            throw IllegalArgumentException(
                "Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters"
            )
        }
        try {
            val format: ErrorTextKt = ErrorTextKt.parse(keyData.value as ByteString, ExtensionRegistryLite.a())
					if (format.version() != 0) {
// first commit lines 403-471
					val variant : CarrierPrivilegeChecker
					when ((keyData.prefixType as CheckboxComponents).ordinal) {
						1 -> {
							variant = CarrierPrivilegeChecker.CHACHA_TINK
						}
                    2 -> {
							variant = CarrierPrivilegeChecker.CHACHA_CRUNCHY
						}
                    3 -> {
							variant = CarrierPrivilegeChecker.CHACHA_NO_PREFIX
						}
                    4 -> {
							variant = CarrierPrivilegeChecker.CHACHA_CRUNCHY
						}
                    else -> throw GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + (keyData.prefixType as CheckboxComponents).getNumber()
                    )
                    }
					// The key is built directly with no parameters object, and keyId may be null.
					return ChaChaKey.create(
                    variant,
                    TaggedHolder.fromBytes(
                        format.keyValue().h(),
                        parser
                    ),
                    keyData.keyId as Int?
                )
        } catch (e: InvalidProtocolBufferException) {
					throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
				}
		}
			else -> { val parser = keys.KeyAccess.INSTANCE
        if ((keyData.typeUrl as String) != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
            throw IllegalArgumentException(
                "Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters"
            )
        }
        try {
            val format: ActivationRedirectAction = ActivationRedirectAction.parse(keyData.value as ByteString, ExtensionRegistryLite.a())
					if (format.version() != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}

					val variant : CarrierPrivilegeChecker
					when ((keyData.prefixType as CheckboxComponents).ordinal) {
						1 -> {
							variant = CarrierPrivilegeChecker.XCHACHA_TINK
						}
                    2 -> {
							variant = CarrierPrivilegeChecker.XCHACHA_CRUNCHY
						}
                    3 -> {
							variant = CarrierPrivilegeChecker.XCHACHA_NO_PREFIX
						}
                    4 -> {
							variant = CarrierPrivilegeChecker.XCHACHA_CRUNCHY
						}
                    else -> throw GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + (keyData.prefixType as CheckboxComponents).getNumber()
                    )
                    }
					return XChaChaKey.create(
                    variant,
                    TaggedHolder.fromBytes(
                        format.keyValue().h(),
                        parser
                    ),
                    keyData.keyId as Int?
                )
