/*
 * Declares an empty presenter class with no fields or behavior.
 */
package com.cyvivik.acctmgt.forgot;

public class ForgotCredentialsPresenter {
}
