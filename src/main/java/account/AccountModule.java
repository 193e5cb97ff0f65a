package account;

/**
 * Graph module for the account bindings (the experience-event sender). It holds no state; the provider that gets it checks it is there.
 */
public final class AccountModule {
    public final int variant;

    public AccountModule(int variant) {
        this.variant = variant;
    }
}
