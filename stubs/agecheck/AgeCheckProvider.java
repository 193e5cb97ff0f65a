// Stand-in for the Play age-signals manager (com.google.android.play:age-signals) whose internals the
// decompiler inlined into StartupPresenter.checkAgeRestriction. Holds the service that StartupPresenter asks.
package agecheck;

public final class AgeCheckProvider {
    public final AgeCheckService service;

    public AgeCheckProvider(AgeCheckService service) {
        this.service = service;
    }
}
