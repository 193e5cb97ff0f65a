/*
 * Returns a new EventLogger for caseIndex 0 and a new AppConfig for every other index, after
 * getClass() checks that the UtilityModule is non-null; nothing is cached between calls.
 */
package app.di3;

import app.analytics.EventLogger;
import config.AppConfig;
import utility.UtilityModule;
import inject.Provider2;

public final class RepositoryProvider implements Provider2 {
  public final UtilityModule module;

  public final int caseIndex;

  public RepositoryProvider(UtilityModule module, int caseIndex) {
    this.caseIndex = caseIndex;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (caseIndex) {
      case 0: {
        module.getClass();
        return new EventLogger();
      }
      default: {
        module.getClass();
        return new AppConfig();
      }
    }
  }
}
