/*
 * Declares an empty type with no fields or methods.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class PasswordManagementData {
}
