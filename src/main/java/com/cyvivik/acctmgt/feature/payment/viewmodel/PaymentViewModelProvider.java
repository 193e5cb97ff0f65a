/*
 * Builds a PaymentViewModel on demand. The constructor only stores thirteen providers, and each
 * get() call asks every one of them for its value, casts it to the concrete service or repository
 * type, and passes all thirteen to a newly constructed view model. Nothing is resolved until get()
 * runs, so these providers can be wired before the objects they supply exist.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel;

import inject.Provider2;

import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service;
import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.network.paymentcollector.PaymentCollectorService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;

/**
 * Each get() returns a new PaymentViewModel; whether the services inside it are shared across
 * calls depends on what the wrapped providers return.
 */
public final class PaymentViewModelProvider implements Provider2 {
    /**
     * Every field holds a provider, not the dependency itself, so each dependency is fetched when
     * get() runs rather than when this object is constructed.
     */
    public final Provider2 cmsService;
    public final Provider2 tempDataRepository;
    public final Provider2 sharedPreferencesRepository;
    public final Provider2 stringsRepository;
    public final Provider2 encryptionService;
    public final Provider2 onlineCartService;
    public final Provider2 onlineOrderService;
    public final Provider2 onlinePaymentService;
    public final Provider2 paymentCollectorService;
    public final Provider2 autoPayManagementService;
    public final Provider2 accountAuthService;
    public final Provider2 paymentsService;
    public final Provider2 applicationIdentifierV2Service;

    /**
     * The arguments arrive in the same order that get() later passes the resolved values to
     * PaymentViewModel, so adding a dependency means extending the fields, this list and both
     * lists in get() in step.
     */
    public PaymentViewModelProvider(
            Provider2 cmsService,
            Provider2 tempDataRepository,
            Provider2 sharedPreferencesRepository,
            Provider2 stringsRepository,
            Provider2 encryptionService,
            Provider2 onlineCartService,
            Provider2 onlineOrderService,
            Provider2 onlinePaymentService,
            Provider2 paymentCollectorService,
            Provider2 autoPayManagementService,
            Provider2 accountAuthService,
            Provider2 paymentsService,
            Provider2 applicationIdentifierV2Service) {

        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.stringsRepository = stringsRepository;
        this.encryptionService = encryptionService;
        this.onlineCartService = onlineCartService;
        this.onlineOrderService = onlineOrderService;
        this.onlinePaymentService = onlinePaymentService;
        this.paymentCollectorService = paymentCollectorService;
        this.autoPayManagementService = autoPayManagementService;
        this.accountAuthService = accountAuthService;
        this.paymentsService = paymentsService;
        this.applicationIdentifierV2Service = applicationIdentifierV2Service;
    }

    /**
     * Resolves the thirteen providers top to bottom, then constructs the view model; the return
     * type is Object because of Provider2, so callers cast the result to PaymentViewModel.
     */
    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields an object of another type, and
        // that happens before any view model is built.
        CmsService cmsService = (CmsService) this.cmsService.get();
        TempDataRepository tempDataRepository = (TempDataRepository) this.tempDataRepository.get();
        SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) this.sharedPreferencesRepository.get();
        StringsRepository stringsRepository = (StringsRepository) this.stringsRepository.get();
        EncryptionService encryptionService = (EncryptionService) this.encryptionService.get();
        OnlineCartService onlineCartService = (OnlineCartService) this.onlineCartService.get();
        OnlineOrderService onlineOrderService = (OnlineOrderService) this.onlineOrderService.get();
        OnlinePaymentService onlinePaymentService = (OnlinePaymentService) this.onlinePaymentService.get();
        PaymentCollectorService paymentCollectorService = (PaymentCollectorService) this.paymentCollectorService.get();
        AutoPayManagementService autoPayManagementService = (AutoPayManagementService) this.autoPayManagementService.get();
        AccountAuthService accountAuthService = (AccountAuthService) this.accountAuthService.get();
        PaymentsService paymentsService = (PaymentsService) this.paymentsService.get();
        ApplicationIdentifierV2Service applicationIdentifierV2Service = (ApplicationIdentifierV2Service) this.applicationIdentifierV2Service.get();

        // A fresh view model is returned on every call; this provider caches nothing between
        // calls.
        return new PaymentViewModel(
                cmsService, tempDataRepository, sharedPreferencesRepository, stringsRepository,
                encryptionService, onlineCartService, onlineOrderService, onlinePaymentService,
                paymentCollectorService, autoPayManagementService, accountAuthService,
                paymentsService, applicationIdentifierV2Service);
    }
}
