package app.hilt;

import inject.Provider2;

/**
 * Provider of the application object.
 */
public interface ApplicationContextProvider extends Provider2 {
}
