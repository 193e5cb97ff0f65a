/*
 * Wraps AppModule.providesChatPresenter as a Factory whose get() forwards through provideInstance
 * to a null-checking static proxy. No instance is kept here, and the module method calls new each
 * time, so every get() on this class builds a fresh ChatPresenter.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.chat.ChatPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesChatPresenterFactory implements Factory<ChatPresenter> {
  private final AppModule module;

  public AppModule_ProvidesChatPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ChatPresenter get() {
    return provideInstance(module);
  }

  public static ChatPresenter provideInstance(AppModule module) {
    return proxyProvidesChatPresenter(module);
  }

  public static AppModule_ProvidesChatPresenterFactory create(AppModule module) {
    return new AppModule_ProvidesChatPresenterFactory(module);
  }

  public static ChatPresenter proxyProvidesChatPresenter(AppModule instance) {
    // A null from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesChatPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
