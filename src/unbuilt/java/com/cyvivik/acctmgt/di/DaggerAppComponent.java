package com.cyvivik.acctmgt.di;
import com.cyvivik.acctmgt.billing.BillingHistoryPresenter;
import com.cyvivik.acctmgt.billing.BillingHistoryPresenter_Factory;
import com.cyvivik.acctmgt.billing.details.BillingDetailsPresenter;
import com.cyvivik.acctmgt.billing.details.BillingDetailsPresenter_Factory;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesPresenter;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesPresenter_Factory;
import com.cyvivik.acctmgt.mast.featureaddon.MastFeatureAddOnPresenter;
import com.cyvivik.acctmgt.mast.featureaddon.MastFeatureAddOnPresenter_Factory;
import com.cyvivik.acctmgt.mast.featuredetails.FeatureDetailsPresenter;
import com.cyvivik.acctmgt.mast.featuredetails.FeatureDetailsPresenter_Factory;
import com.cyvivik.acctmgt.mast.linedetails.LineDetailsPresenter;
import com.cyvivik.acctmgt.mast.linedetails.LineDetailsPresenter_Factory;
import com.cyvivik.acctmgt.mast.lineslist.LinesListPresenter;
import com.cyvivik.acctmgt.mast.lineslist.LinesListPresenter_Factory;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeaturePresenter;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeaturePresenter_Factory;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanPresenter;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanPresenter_Factory;
import com.cyvivik.acctmgt.mast.pin.MastPinSecurityPresenter;
import com.cyvivik.acctmgt.mast.pin.MastPinSecurityPresenter_Factory;
import com.cyvivik.acctmgt.mast.plandetails.PlanDetailsPresenter;
import com.cyvivik.acctmgt.mast.plandetails.PlanDetailsPresenter_Factory;
import com.cyvivik.acctmgt.mast.review.MastReviewPresenter;
import com.cyvivik.acctmgt.mast.review.MastReviewPresenter_Factory;
import com.cyvivik.acctmgt.modal.DynamicModalPresenter;
import com.cyvivik.acctmgt.modal.DynamicModalPresenter_Factory;
import com.cyvivik.acctmgt.modal.ModalPresenter;
import com.cyvivik.acctmgt.modal.ModalPresenter_Factory;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesConfirmationPresenter;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesConfirmationPresenter_Factory;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesReviewPresenter;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesReviewPresenter_Factory;
import com.cyvivik.acctmgt.pending.changes.PendingChangesPinPresenter;
import com.cyvivik.acctmgt.pending.changes.PendingChangesPinPresenter_Factory;
import com.cyvivik.acctmgt.raf.ReferAFriendPresenter;
import com.cyvivik.acctmgt.raf.ReferAFriendPresenter_Factory;
import com.cyvivik.acctmgt.raf.code.ReferralCodePresenter;
import com.cyvivik.acctmgt.raf.code.ReferralCodePresenter_Factory;
import com.cyvivik.acctmgt.raf.forgot.ForgotReferralCodePresenter;
import com.cyvivik.acctmgt.raf.forgot.ForgotReferralCodePresenter_Factory;
import com.cyvivik.acctmgt.raf.forgot.success.ForgotReferralCodeSuccessPresenter;
import com.cyvivik.acctmgt.raf.forgot.success.ForgotReferralCodeSuccessPresenter_Factory;
import com.cyvivik.acctmgt.raf.status.ReferralStatusPresenter;
import com.cyvivik.acctmgt.raf.status.ReferralStatusPresenter_Factory;
import com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessPresenter;
import com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessPresenter_Factory;
import com.cyvivik.acctmgt.settings.SettingsPresenter;
import com.cyvivik.acctmgt.settings.SettingsPresenter_Factory;
import com.cyvivik.acctmgt.settings.email.UpdateEmailPresenter;
import com.cyvivik.acctmgt.settings.email.UpdateEmailPresenter_Factory;
import com.cyvivik.acctmgt.settings.email.pin.UpdateEmailPinCheckPresenter;
import com.cyvivik.acctmgt.settings.email.pin.UpdateEmailPinCheckPresenter_Factory;
import com.cyvivik.acctmgt.settings.line.LineSettingsResetVMPasswordPresenter;
import com.cyvivik.acctmgt.settings.line.LineSettingsResetVMPasswordPresenter_Factory;
import com.cyvivik.acctmgt.settings.password.ChangePasswordPresenter;
import com.cyvivik.acctmgt.settings.password.ChangePasswordPresenter_Factory;
import com.cyvivik.acctmgt.settings.pin.PinSecurityPresenter;
import com.cyvivik.acctmgt.settings.pin.PinSecurityPresenter_Factory;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailPresenter;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailPresenter_Factory;
import com.cyvivik.acctmgt.settings.promo.pin.PromotionalEmailPinCheckPresenter;
import com.cyvivik.acctmgt.settings.promo.pin.PromotionalEmailPinCheckPresenter_Factory;
import com.cyvivik.acctmgt.util.select.SelectCtnPresenter;
import com.cyvivik.acctmgt.util.select.SelectCtnPresenter_Factory;

import javax.inject.Provider;

/**
 * Builds each screen presenter on demand from ten shared providers. Every getter does two steps in
 * order: it builds the presenter through its factory, with arguments read from the providers, and
 * then passes the new object through the matching inject method before returning it. No getter
 * keeps its result in a field, so each call builds the presenter again and two calls never share
 * an instance through this class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider is read with get() inside the getters, so a dependency is resolved when a
   * presenter is asked for, not when this component is created. Whether get() hands back a shared
   * or a new instance depends on the provider held in the field.
   */
  private Provider<AuthService> providesAuthServiceProvider;

  private Provider<EncryptionService> providesEncryptionServiceProvider;

  private Provider<SchedulerHelper> providesSchedulerHelperProvider;

  private Provider<SharedPreferencesRepository> providesSharedPreferencesRepositoryProvider;

  private Provider<PaymentsService> providesPaymentsServiceProvider;

  private Provider<TempDataRepository> providesTempDataRepositoryProvider;

  private Provider<UsageService> providesUsageServiceProvider;

  private Provider<StringsRepository> providesStringsRepositoryProvider;

  private Provider<CmsService> providesCmsServiceProvider;

  /**
   * Among the getters in this class, only getSelectCtnPresenter reads the cache store.
   */
  private Provider<CacheStore> providesCacheStoreProvider;

  /**
   * In every getter the auth service and the encryption service are the first two arguments. Which
   * other providers follow, and in what order, varies by factory.
   */
  private ManagePendingChangesReviewPresenter getManagePendingChangesReviewPresenter() {
    // The review and confirmation getters pass the same first six arguments in the same order.
    // Only the review getter adds the CMS service as a seventh.
    return injectManagePendingChangesReviewPresenter(ManagePendingChangesReviewPresenter_Factory.newManagePendingChangesReviewPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get()));
  }

  private ManagePendingChangesConfirmationPresenter getManagePendingChangesConfirmationPresenter() {
    return injectManagePendingChangesConfirmationPresenter(ManagePendingChangesConfirmationPresenter_Factory.newManagePendingChangesConfirmationPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get(), providesUsageServiceProvider.get()));
  }

  private PendingChangesPinPresenter getPendingChangesPinPresenter() {
    return injectPendingChangesPinPresenter(PendingChangesPinPresenter_Factory.newPendingChangesPinPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
  }

  /**
   * The payments service comes last here, after the temp data repository.
   */
  private SettingsPresenter getSettingsPresenter() {
    return injectSettingsPresenter(SettingsPresenter_Factory.newSettingsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get(), providesPaymentsServiceProvider.get()));
  }

  private ModalPresenter getModalPresenter() {
    return injectModalPresenter(ModalPresenter_Factory.newModalPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesStringsRepositoryProvider.get()));
  }

  private DynamicModalPresenter getDynamicModalPresenter() {
    return injectDynamicModalPresenter(DynamicModalPresenter_Factory.newDynamicModalPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesStringsRepositoryProvider.get()));
  }

  private SelectCtnPresenter getSelectCtnPresenter() {
    // The cache store is the last argument and comes right after the temp data repository.
    return injectSelectCtnPresenter(SelectCtnPresenter_Factory.newSelectCtnPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get(), providesCacheStoreProvider.get()));
  }

  private BillingHistoryPresenter getBillingHistoryPresenter() {
    // Unlike getSettingsPresenter, this passes no temp data repository, and the payments service
    // directly follows the scheduler helper.
    return injectBillingHistoryPresenter(BillingHistoryPresenter_Factory.newBillingHistoryPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesPaymentsServiceProvider.get()));
  }

  private BillingDetailsPresenter getBillingDetailsPresenter() {
    // This passes only the four dependencies every getter uses: auth, encryption, shared
    // preferences and the scheduler helper, in that order. getPendingChangesPinPresenter,
    // getLineSettingsResetVMPasswordPresenter and getForgotReferralCodeSuccessPresenter pass the
    // same four.
    return injectBillingDetailsPresenter(BillingDetailsPresenter_Factory.newBillingDetailsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
  }

  private ChangePasswordPresenter getChangePasswordPresenter() {
    return injectChangePasswordPresenter(ChangePasswordPresenter_Factory.newChangePasswordPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  private PinSecurityPresenter getPinSecurityPresenter() {
    return injectPinSecurityPresenter(PinSecurityPresenter_Factory.newPinSecurityPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  private UpdateEmailPresenter getUpdateEmailPresenter() {
    return injectUpdateEmailPresenter(UpdateEmailPresenter_Factory.newUpdateEmailPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  private PromotionalEmailPresenter getPromotionalEmailPresenter() {
    return injectPromotionalEmailPresenter(PromotionalEmailPresenter_Factory.newPromotionalEmailPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  private LineSettingsResetVMPasswordPresenter getLineSettingsResetVMPasswordPresenter() {
    return injectLineSettingsResetVMPasswordPresenter(LineSettingsResetVMPasswordPresenter_Factory.newLineSettingsResetVMPasswordPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
  }

  private UpdateEmailPinCheckPresenter getUpdateEmailPinCheckPresenter() {
    // Both PIN-check getters pass the payments service before the temp data repository.
    // getMastReviewPresenter passes the payments service after it, so the two lists are not
    // interchangeable.
    return injectUpdateEmailPinCheckPresenter(UpdateEmailPinCheckPresenter_Factory.newUpdateEmailPinCheckPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesPaymentsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  private PromotionalEmailPinCheckPresenter getPromotionalEmailPinCheckPresenter() {
    return injectPromotionalEmailPinCheckPresenter(PromotionalEmailPinCheckPresenter_Factory.newPromotionalEmailPinCheckPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesPaymentsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  private ReferAFriendPresenter getReferAFriendPresenter() {
    // The argument order here differs from the settings and billing getters. The temp data and
    // strings repositories come before shared preferences, and the usage and CMS services come
    // last. Each factory fixes its own parameter order, so check the factory signature before
    // copying an argument list from a nearby getter.
    return injectReferAFriendPresenter(ReferAFriendPresenter_Factory.newReferAFriendPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get()));
  }

  private ReferralCodePresenter getReferralCodePresenter() {
    // The usage and CMS services come third and fourth here, ahead of the repositories. This
    // follows this factory's own order, not the order used by getReferAFriendPresenter or
    // getReferralStatusPresenter.
    return injectReferralCodePresenter(ReferralCodePresenter_Factory.newReferralCodePresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
  }

  private ReferralCodeSuccessPresenter getReferralCodeSuccessPresenter() {
    return injectReferralCodeSuccessPresenter(ReferralCodeSuccessPresenter_Factory.newReferralCodeSuccessPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get()));
  }

  private ForgotReferralCodePresenter getForgotReferralCodePresenter() {
    // This takes five dependencies, with the usage service placed before shared preferences.
    // Unlike the other referral getters, it passes neither the temp data repository nor the CMS
    // service.
    return injectForgotReferralCodePresenter(ForgotReferralCodePresenter_Factory.newForgotReferralCodePresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesUsageServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
  }

  private ForgotReferralCodeSuccessPresenter getForgotReferralCodeSuccessPresenter() {
    return injectForgotReferralCodeSuccessPresenter(ForgotReferralCodeSuccessPresenter_Factory.newForgotReferralCodeSuccessPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get()));
  }

  private ReferralStatusPresenter getReferralStatusPresenter() {
    return injectReferralStatusPresenter(ReferralStatusPresenter_Factory.newReferralStatusPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get()));
  }

  private MastManagePlanPresenter getMastManagePlanPresenter() {
    // The CMS service is passed before the usage service. getMastPinSecurityPresenter and
    // getAddOnFeatureChargesPresenter pass them the other way round.
    return injectMastManagePlanPresenter(MastManagePlanPresenter_Factory.newMastManagePlanPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesUsageServiceProvider.get()));
  }

  private LinesListPresenter getLinesListPresenter() {
    return injectLinesListPresenter(LinesListPresenter_Factory.newLinesListPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get()));
  }

  private LineDetailsPresenter getLineDetailsPresenter() {
    // This takes the CMS service and the temp data repository but no usage service.
    // getFeatureDetailsPresenter passes only the CMS service on top of the four common
    // dependencies.
    return injectLineDetailsPresenter(LineDetailsPresenter_Factory.newLineDetailsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  private MastPinSecurityPresenter getMastPinSecurityPresenter() {
    return injectMastPinSecurityPresenter(MastPinSecurityPresenter_Factory.newMastPinSecurityPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
  }

  private PlanDetailsPresenter getPlanDetailsPresenter() {
    // The order here is CMS service, then temp data repository, then usage service.
    // getMastPinSecurityPresenter uses usage, CMS, then temp data.
    return injectPlanDetailsPresenter(PlanDetailsPresenter_Factory.newPlanDetailsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesUsageServiceProvider.get()));
  }

  private MastManageFeaturePresenter getMastManageFeaturePresenter() {
    return injectMastManageFeaturePresenter(MastManageFeaturePresenter_Factory.newMastManageFeaturePresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesUsageServiceProvider.get()));
  }

  private AddOnFeatureChargesPresenter getAddOnFeatureChargesPresenter() {
    // No getter reads all ten providers. The widest ones, like this one, pass eight, and this one
    // leaves out the payments service and the cache store.
    return injectAddOnFeatureChargesPresenter(AddOnFeatureChargesPresenter_Factory.newAddOnFeatureChargesPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesUsageServiceProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesStringsRepositoryProvider.get()));
  }

  private FeatureDetailsPresenter getFeatureDetailsPresenter() {
    return injectFeatureDetailsPresenter(FeatureDetailsPresenter_Factory.newFeatureDetailsPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get()));
  }

  private MastReviewPresenter getMastReviewPresenter() {
    // This is the only getter in this group that reads the payments service. It comes between the
    // temp data repository and the usage service.
    return injectMastReviewPresenter(MastReviewPresenter_Factory.newMastReviewPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get(), providesPaymentsServiceProvider.get(), providesUsageServiceProvider.get()));
  }

  private MastFeatureAddOnPresenter getMastFeatureAddOnPresenter() {
    // This takes the same six arguments as getLineDetailsPresenter, in the same order.
    return injectMastFeatureAddOnPresenter(MastFeatureAddOnPresenter_Factory.newMastFeatureAddOnPresenter(providesAuthServiceProvider.get(), providesEncryptionServiceProvider.get(), providesSharedPreferencesRepositoryProvider.get(), providesSchedulerHelperProvider.get(), providesCmsServiceProvider.get(), providesTempDataRepositoryProvider.get()));
  }

}
