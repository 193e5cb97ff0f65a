/*
 * Supplies the ObservableCache-wrapped ChatService by forwarding get() through provideInstance to
 * proxyProvidesChatService, which calls the module and throws NullPointerException on null. Each
 * call reaches providesChatService again, though the chatService it wraps is the module's single
 * field.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.services.ChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesChatServiceFactory implements Factory<ChatService> {
  private final AppModule module;

  public AppModule_ProvidesChatServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ChatService get() {
    return provideInstance(module);
  }

  public static ChatService provideInstance(AppModule module) {
    return proxyProvidesChatService(module);
  }

  public static AppModule_ProvidesChatServiceFactory create(AppModule module) {
    return new AppModule_ProvidesChatServiceFactory(module);
  }

  public static ChatService proxyProvidesChatService(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesChatService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
