/*
 * Two sign-in methods, each printed by toString as its own wire string rather than its constant
 * name.
 */
package app.auth.model;

public enum AuthMethod {
    ID_PWD("USERID_PASSWORD"),
    NATIVE_SSO("NATIVE_SSO");

    private final String mAuthMethod;

    AuthMethod(String method){
        mAuthMethod = method;
    }

    @Override
    public final String toString(){
        return mAuthMethod;
    }
}
