/*
 * Provider whose get builds one of two objects, chosen by a kind fixed at construction. Kind 0
 * draws seven values from its providers, creates a transport named FIREBASE_INAPPMESSAGING with a
 * proto encoding and passes it, wrapped, to E_2 along with the other six. Any other kind draws
 * values from all seven providers and builds p_2 from five of them. Several fields are cast to
 * concrete provider types inside get, so each kind needs matching provider types at construction.
 */
package inappmessaging;

import B3.c_2;
import B3.d;
import B3.e_2;
import B3.j;

import E0.t_2;
import E0.u_2;

import java.util.concurrent.Executor;

import q3.p_2;

import z3.A_2;
import z3.E_2;

public final class InAppMessagingProvider implements r3.b_2 {
    /**
     * 0 selects the first branch; every other value selects the second.
     */
    public final int kind;
    public final B8.a_2 primaryProvider;
    public final B8.a_2 secondaryProvider;
    public final B8.a_2 tertiaryProvider;
    public final d dependency;
    public final B8.a_2 quaternaryProvider;
    public final A3.a_2 configProvider;
    public final B8.a_2 executorProvider;

    /**
     * What each field must be depends on kind: primaryProvider, for example, is read through its
     * nested b.b field for kind 0 but through get for other kinds.
     */
    public InAppMessagingProvider(B8.a_2 provider2, B8.a_2 provider22, B8.a_2 provider23, d dependency, B8.a_2 provider24, A3.a_2 configProvider, B8.a_2 executorProvider, int i) {
        this.kind = i;
        this.primaryProvider = provider2;
        this.secondaryProvider = provider22;
        this.tertiaryProvider = provider23;
        this.dependency = dependency;
        this.quaternaryProvider = provider24;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // primaryProvider and secondaryProvider are read through fields without calling
                // get, so for kind 0 they must be exactly the cast types or a ClassCastException
                // is thrown.
                J2.g dispatcher = (J2.g) ((d) this.primaryProvider).b.b;
                B0.f transportFactory = (B0.f) ((e_2) this.secondaryProvider).b;
                N2.d analyticsLogger = (N2.d) ((A3.a_2) this.tertiaryProvider).get();
                F3.e_2 fetcher = (F3.e_2) this.dependency.get();
                C3.a_2 bridge = (C3.a_2) ((A3.a_2) this.quaternaryProvider).get();
                z3.i_2 config = (z3.i_2) this.configProvider.get();
                Executor executor = (Executor) ((A3.a_2) this.executorProvider).get();
                A2.b_2 cartFunction = new A2.b_2(4);
                // The transport is created from its name, a proto object and cartFunction built
                // with 4, and is then wrapped in j with 1 before reaching E_2.
                u_2 transport = ((t_2) transportFactory).a("FIREBASE_INAPPMESSAGING", new B0.c_2("proto"), cartFunction);
                return new E_2(new j(transport, 1), analyticsLogger, dispatcher, fetcher, bridge, config, executor);
            default:
                A_2 provider = (A_2) this.primaryProvider.get();
                ((A3.a_2) this.secondaryProvider).get();
                ((c_2) this.tertiaryProvider).get();
                // Of the values drawn in this branch, only provider, fetcher2, settings, config2
                // and executor2 reach the p_2 constructor, in that order.
                F3.e_2 fetcher2 = (F3.e_2) this.dependency.get();
                z3.j settings = (z3.j) ((z3.k) this.quaternaryProvider).get();
                z3.i_2 config2 = (z3.i_2) this.configProvider.get();
                Executor executor2 = (Executor) ((A3.a_2) this.executorProvider).get();
                return new p_2(provider, fetcher2, settings, config2, executor2);
        }
    }
}
