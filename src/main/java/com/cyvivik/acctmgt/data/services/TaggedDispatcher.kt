/*
 * One object, fixed by its selector, serves as an Rx mapping function, a Firebase component
 * factory, a success listener, a transport payload transformer and a Tink key parser. Each entry
 * point switches on that same selector, which is set once at construction and never changes, so
 * each instance acts as one callback picked by number. Through call, selectors 0 to 5 route
 * billing responses and errors into PaymentsServiceImpl or into Observables, and every other
 * selector gets a Boolean string check. create builds a transport factory, apply turns an event
 * into JSON bytes, and parseKey turns a serialized proto key into one of five AEAD key types.
 */
package com.cyvivik.acctmgt.data.services

import android.content.Context
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.gms.tasks.OnSuccessListener
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.Key
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.aead.AesEaxKey
import com.google.crypto.tink.aead.AesEaxParameters
import com.google.crypto.tink.aead.AesGcmKey
import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.aead.AesGcmSivKey
import com.google.crypto.tink.aead.AesGcmSivParameters
import com.google.crypto.tink.aead.ChaCha20Poly1305Key
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters
import com.google.crypto.tink.aead.XChaCha20Poly1305Key
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.util.SecretBytes
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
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

import rx.Observable
import rx.functions.Func1

/**
 * A selector only means something to the entry point whose branches name it; any other number
 * falls to that method's default. For example, 21 passed to call lands in the digit check, while
 * in parseKey it parses an AES-GCM key.
 */
class TaggedDispatcher(val selector: Int) : Func1<Any?, Any?>, ComponentFactory<Any?>, OnSuccessListener<Any?>,
    Transformer<Any?, ByteArray>, KeyParser.KeyParsingFunction<ProtoKeySerialization> {
    // The transport factories of Firebase's data transport registrar: the runtime is set up with
    // the app context, then gives a factory for the Google data endpoint (the legacy one but for 11).
    override fun create(request: ComponentContainer): Any? {
		// initialize runs before getInstance on each call, since getInstance needs a runtime
		// already set up; the context comes from the component container.
		TransportRuntime.initialize(request.get(Context::class.java))
		return when (selector) {
			// Only 11 and 12 have their own branches; every other selector goes to the default.
			11 -> TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
			12 -> TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
			else -> TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
		}
    }

    /**
     * Nothing is done with the result beyond the cast, so a null or non-String result throws from
     * inside the listener.
     */
    override fun onSuccess(result: Any?): Unit {
		result as String
	}

	// The selector picks which of the merged callbacks runs.
	override fun call(requestManager: Any?): Any? {
		// Selectors 0 to 3 hand the value to PaymentsServiceImpl, 4 and 5 return Observables, and
		// every other selector returns a Boolean; a value of the wrong type for its branch throws
		// from the cast.
		return when (selector) {
			// 0 and 2 map a successful response, while 1 and 3 are their error fallbacks; what
			// each returns is decided in PaymentsServiceImpl.
			0 -> PaymentsServiceImpl.mapBillingHistoryResponse(requestManager as BillingHistoryResponse)
			1 -> PaymentsServiceImpl.billingHistoryFallback(requestManager as Throwable)
			2 -> PaymentsServiceImpl.mapBillingDatesResponse(requestManager as BillDateRangeResponse)
			3 -> PaymentsServiceImpl.billingDatesFallback(requestManager as Throwable)
			// The shop order fallbacks: a failed finalize ends empty, a failed submit passes its
			// error on.
			4 -> { requestManager as Throwable; Observable.empty<Any>() }
			5 -> Observable.error<Any>(requestManager as Throwable)
			// Selectors 9, 10, 16 and 17 share a minimum of 5 characters: "abcd" gives false,
			// "abcde" gives true, and an empty string gives false.
			9 -> (requestManager as String).length >= 5
			10 -> (requestManager as String).length >= 5
			16 -> {
				val s = requestManager as String
				// Static read keeps the screen class initialized.
				val selection = PaymentInformationActivity.DEFAULT_SELECTION
				s.length >= 5
			}
			17 -> {
				val s = requestManager as String
				val selection = PaymentInformationActivity.DEFAULT_SELECTION
				s.length >= 5
			}
			19 -> {
				val s = requestManager as String
				val state = PaymentsRefillValidateActivity.REQUEST_CODE
				// Both ends are inclusive: 10 to 17 characters pass, so a 9- or 18-character
				// string gives false.
				s.length >= 10 && s.length <= 17
			}
			25 -> {
				val s = requestManager as String
				val flag = CreateAccountConfirmUserFormCardView.defaultFlag
				// Only a lower bound applies: 14 or more characters pass, with no upper limit.
				s.length >= 14
			}
			26 -> {
				val s = requestManager as String
				val state = CreatePasswordFormCardView.DEFAULT_STATE
				// The inclusive range is 8 to 24: "abcdefgh" (8) passes, and a 25-character string
				// fails.
				s.length >= 8 && s.length <= 24
			}
			27 -> {
				val s = requestManager as String
				val state = CreatePasswordFormCardView.DEFAULT_STATE
				// matches needs the whole string to fit, so the surrounding .* let one ASCII
				// letter anywhere count: "123a" passes and "1234" fails. Since . does not cross a
				// line break, a string holding a newline never matches.
				Regex(".*[a-zA-Z]+.*").matches(s)
			}
			else -> {
				val s = requestManager as String
				val state = CreatePasswordFormCardView.DEFAULT_STATE
				// Any selector not listed above ends here and needs at least one ASCII digit
				// anywhere: "pass1" passes and "pass" fails. The same line-break rule as selector
				// 27 applies.
				Regex(".*[0-9]+.*").matches(s)
			}
		}
	}

	/**
	 * Takes a value and does nothing with it.
	 */
	private fun ignore(factory: Any?) {
	}

	/**
	 * The argument is never read and nothing is returned: 6 does nothing, 14 reads a
	 * GarmeDexConfirmationActivity constant, and every other selector reads a
	 * OneTimePaymentConfirmationActivity one.
	 */
	fun handle(factory: Any?) {
       when (selector) {
		    6 -> {}
		    14 -> {
				val selection = GarmeDexConfirmationActivity.FRAGMENT_SELECTION_HOME
			}
			else -> {
				val selection = OneTimePaymentConfirmationActivity.DEFAULT_SELECTION
			}
        }
	 }

	/**
	 * A null error is skipped; otherwise its stack trace is printed and nothing is rethrown.
	 */
	fun onError(error: Exception?) {
		error?.printStackTrace()
	}

	override fun apply(t: Any?): ByteArray {
		// A null event fails this cast before any encoding happens.
		val value = t as Any
		// The event is JSON-encoded (null values left out); the encoded text becomes UTF-8 bytes,
		// so a non-ASCII character takes more than one byte; for example, "é" becomes 2.
		return JsonDataEncoderBuilder().ignoreNullValues(true).build().encode(value).toByteArray(Charset.forName("UTF-8"))
    }

    // Tink's key parsers of the AEAD key types: the serialized key's type URL, version, sizes and
    // output prefix are checked, then the key is built from its parameters and secret bytes.
    @Throws(GeneralSecurityException::class)
    override fun parseKey(keyData: ProtoKeySerialization, access: SecretKeyAccess?): Key {
         // Selectors 20 to 23 pick AES-EAX, AES-GCM, AES-GCM-SIV and ChaCha20-Poly1305. A type URL
         // mismatch throws IllegalArgumentException, which is not a GeneralSecurityException, so a
         // caller catching only the latter will not see it.
         when (selector) {
		    20 -> {
		    // The key bytes are wrapped with this InsecureSecretKeyAccess token rather than with
		    // the access argument, so a null access does not stop parsing.
		    val parser = InsecureSecretKeyAccess.get()
        if (keyData.typeUrl != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
        }
        try {
            // The catch below turns only an InvalidProtocolBufferException from this parse into a
            // GeneralSecurityException; the checks after it throw their own exceptions unchanged.
            val format = com.google.crypto.tink.proto.AesEaxKey.parseFrom(keyData.value, ExtensionRegistryLite.getEmptyRegistry())
					if (format.version != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}

					var variant: AesEaxParameters.Variant
					// This size switch only validates: 16, 24 and 32 pass and any other size
					// throws. The variant it assigns is replaced by the prefix switch below.
					val keySizeBytes = format.keyValue.size()
					when (keySizeBytes) {
						16 -> {
							variant = AesEaxParameters.Variant.NO_PREFIX
						}
                    24 -> {
							variant = AesEaxParameters.Variant.NO_PREFIX
						}
                    32 -> {
							variant = AesEaxParameters.Variant.NO_PREFIX
						}
                    else -> {
							throw InvalidAlgorithmParameterException(
                            String.format(
                                "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                keySizeBytes
                            )
                        )
                    }
                    }
					// The IV size comes from the stored params and must be 12 or 16 bytes, while
					// the tag size is not read from the key and is set to 16.
					val ivSizeBytes = format.params.ivSize
					if (ivSizeBytes != 12 &&
                    ivSizeBytes != 16
                    ) {
						throw GeneralSecurityException(
                        String.format(
                            "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                            ivSizeBytes
                        )
                    )
					}

					// The output prefix type's ordinal picks the variant.
					when (keyData.outputPrefixType.ordinal) {
						// Ordinals 2 and 4 both give CRUNCHY; ordinal 0 and any ordinal past 4
						// throw, with the enum's number in the message.
						1 -> {
							variant = AesEaxParameters.Variant.TINK
						}
                    2 -> {
							variant = AesEaxParameters.Variant.CRUNCHY
						}
                    3 -> {
							variant = AesEaxParameters.Variant.NO_PREFIX
						}
                    4 -> {
							variant = AesEaxParameters.Variant.CRUNCHY
						}
                    else -> throw GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + keyData.outputPrefixType.number
                    )
                    }
					// Worked example: a 24-byte key with a 16-byte IV and ordinal 1 yields AES-EAX
					// parameters of key 24, IV 16 and tag 16 with the TINK variant.
					val builder = AesEaxKey.builder()
					builder.setParameters(AesEaxParameters.builder()
                        .setKeySizeBytes(keySizeBytes)
                        .setIvSizeBytes(ivSizeBytes)
                        .setTagSizeBytes(/*tagSizeBytes=*/16)
                        .setVariant(variant)
                        .build())
					builder.setKeyBytes(SecretBytes.copyFrom(
                        format.keyValue.toByteArray(),
                        parser
                    ))
					// A null id requirement is passed on as null.
					builder.setIdRequirement(keyData.idRequirementOrNull)
					return builder.build()
        } catch (e: InvalidProtocolBufferException) {
					throw GeneralSecurityException("Parsing AesEaxcKey failed")
				}
		}
		    21 -> {
		    val parser = InsecureSecretKeyAccess.get()
        if (keyData.typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
        }
        try {
            val format = com.google.crypto.tink.proto.AesGcmKey.parseFrom(keyData.value, ExtensionRegistryLite.getEmptyRegistry())
					if (format.version != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}

					var variant: AesGcmParameters.Variant
					// GCM accepts the same three AES key sizes as EAX, and again the size switch
					// only validates.
					val keySizeBytes: Int = format.keyValue.size()
					when (keySizeBytes) {
						16 -> {
							variant = AesGcmParameters.Variant.NO_PREFIX
						}
                    24 -> {
							variant = AesGcmParameters.Variant.NO_PREFIX
						}
                    32 -> {
							variant = AesGcmParameters.Variant.NO_PREFIX
						}
                    else -> {
							throw InvalidAlgorithmParameterException(
                            String.format(
                                "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                keySizeBytes
                            )
                        )
                    }
                    }
					when (keyData.outputPrefixType.ordinal) {
						1 -> {
							variant = AesGcmParameters.Variant.TINK
						}
                    2 -> {
							variant = AesGcmParameters.Variant.CRUNCHY
						}
                    3 -> {
							variant = AesGcmParameters.Variant.NO_PREFIX
						}
                    4 -> {
							variant = AesGcmParameters.Variant.CRUNCHY
						}
                    else -> throw GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + keyData.outputPrefixType.number
                    )
                    }
					// Unlike EAX, the IV size is not read from the key: the GCM parameters get a
					// fixed 12-byte IV and a 16-byte tag.
					val builder = AesGcmKey.builder()
					builder.setParameters(AesGcmParameters.builder()
                        .setKeySizeBytes(keySizeBytes)
                        .setIvSizeBytes(12)
                        .setTagSizeBytes(/*tagSizeBytes=*/16)
                        .setVariant(variant)
                        .build())
					builder.setKeyBytes(SecretBytes.copyFrom(
                        format.keyValue.toByteArray(),
                        parser
                    ))
					builder.setIdRequirement(keyData.idRequirementOrNull)
					return builder.build()
        } catch (e: InvalidProtocolBufferException) {
					throw GeneralSecurityException("Parsing AesGcmKey failed")
				}
		}
		    22 -> {
		    val parser = InsecureSecretKeyAccess.get()
        if (keyData.typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters")
        }
        try {
            val format = com.google.crypto.tink.proto.AesGcmSivKey.parseFrom(keyData.value, ExtensionRegistryLite.getEmptyRegistry())
					if (format.version != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}

					var variant: AesGcmSivParameters.Variant
					val keySizeBytes: Int = format.keyValue.size()
					// GCM-SIV accepts only 16- or 32-byte keys, so a 24-byte key that passes EAX
					// or GCM throws here.
					when (keySizeBytes) {
						16 -> {
							variant = AesGcmSivParameters.Variant.NO_PREFIX
						}
                    32 -> {
							variant = AesGcmSivParameters.Variant.NO_PREFIX
						}
                    else -> {
							throw InvalidAlgorithmParameterException(
                            String.format(
                                "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                keySizeBytes
                            )
                        )
                    }
                    }
					when (keyData.outputPrefixType.ordinal) {
						1 -> {
							variant = AesGcmSivParameters.Variant.TINK
						}
                    2 -> {
							variant = AesGcmSivParameters.Variant.CRUNCHY
						}
                    3 -> {
							variant = AesGcmSivParameters.Variant.NO_PREFIX
						}
                    4 -> {
							variant = AesGcmSivParameters.Variant.CRUNCHY
						}
                    else -> throw GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + keyData.outputPrefixType.number
                    )
                    }
					val builder = AesGcmSivKey.builder()
					// Only the key size and the variant are set here; no IV or tag size is given
					// for GCM-SIV.
					builder.setParameters(AesGcmSivParameters.builder()
                        .setKeySizeBytes(keySizeBytes)
                        .setVariant(variant)
                        .build())
					builder.setKeyBytes(SecretBytes.copyFrom(
                        format.keyValue.toByteArray(),
                        parser
                    ))
					builder.setIdRequirement(keyData.idRequirementOrNull)
					return builder.build()
        } catch (e: InvalidProtocolBufferException) {
					throw GeneralSecurityException("Parsing AesGcmSivKey failed")
				}
		}
		    23 -> {
		    val parser = InsecureSecretKeyAccess.get()
        if (keyData.typeUrl != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            throw IllegalArgumentException(
                "Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters"
            )
        }
        try {
            val format = com.google.crypto.tink.proto.ChaCha20Poly1305Key.parseFrom(keyData.value, ExtensionRegistryLite.getEmptyRegistry())
					if (format.version != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}

					// This branch has no key size check of its own, and the key bytes go straight
					// to ChaCha20Poly1305Key.create.
					val variant : ChaCha20Poly1305Parameters.Variant
					when (keyData.outputPrefixType.ordinal) {
						1 -> {
							variant = ChaCha20Poly1305Parameters.Variant.TINK
						}
                    2 -> {
							variant = ChaCha20Poly1305Parameters.Variant.CRUNCHY
						}
                    3 -> {
							variant = ChaCha20Poly1305Parameters.Variant.NO_PREFIX
						}
                    4 -> {
							variant = ChaCha20Poly1305Parameters.Variant.CRUNCHY
						}
                    else -> throw GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + keyData.outputPrefixType.number
                    )
                    }
					// create takes the variant, the secret bytes and the id requirement in one
					// call instead of through a builder.
					return ChaCha20Poly1305Key.create(
                    variant,
                    SecretBytes.copyFrom(
                        format.keyValue.toByteArray(),
                        parser
                    ),
                    keyData.idRequirementOrNull
                )
        } catch (e: InvalidProtocolBufferException) {
					throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
				}
		}
			else -> { val parser = InsecureSecretKeyAccess.get()
        // The XChaCha20-Poly1305 default runs for every selector outside 20 to 23, including
        // selectors that only the other entry points name.
        if (keyData.typeUrl != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
            throw IllegalArgumentException(
                "Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters"
            )
        }
        try {
            val format = com.google.crypto.tink.proto.XChaCha20Poly1305Key.parseFrom(keyData.value, ExtensionRegistryLite.getEmptyRegistry())
					if (format.version != 0) {
						throw GeneralSecurityException("Only version 0 keys are accepted")
					}

					val variant : XChaCha20Poly1305Parameters.Variant
					when (keyData.outputPrefixType.ordinal) {
						1 -> {
							variant = XChaCha20Poly1305Parameters.Variant.TINK
						}
                    2 -> {
							variant = XChaCha20Poly1305Parameters.Variant.CRUNCHY
						}
                    3 -> {
							variant = XChaCha20Poly1305Parameters.Variant.NO_PREFIX
						}
                    4 -> {
							variant = XChaCha20Poly1305Parameters.Variant.CRUNCHY
						}
                    else -> throw GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + keyData.outputPrefixType.number
                    )
                    }
					// As with ChaCha20-Poly1305, no key size is checked in this branch before
					// create.
					return XChaCha20Poly1305Key.create(
                    variant,
                    SecretBytes.copyFrom(
                        format.keyValue.toByteArray(),
                        parser
                    ),
                    keyData.idRequirementOrNull
                )
        } catch (e: InvalidProtocolBufferException) {
					throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
				} }
		} 
}	
}
