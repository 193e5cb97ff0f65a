/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification;

public abstract class EmailVerificationBase
{
}
