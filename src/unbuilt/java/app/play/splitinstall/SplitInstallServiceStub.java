/*
 * Abstract base for local service implementations; its static field is read elsewhere only to load
 * the class.
 */
package app.play.splitinstall;

public abstract class SplitInstallServiceStub extends com.google.android.gms.internal.common.i_2 implements SplitInstallService {
    public static final int INIT_FLAG;

    static {
        INIT_FLAG = 0;
    }

    protected SplitInstallServiceStub() {
        super(0);
    }

}
