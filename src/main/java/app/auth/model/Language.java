/*
 * Three language choices as plain constants with no attached data.
 */
package app.auth.model;

public enum Language {

    EN, SP, SP_US;

    Language() {
    }
}
