/*
 * Checked exception that carries only a message, passed unchanged to its superclass.
 */
package com.att.haloc.silent.lib;

public class ClientConfigurationException extends Exception {
    public ClientConfigurationException(String message) {
        super(message);
    }
}
