/*
 * Marks Provider2 implementations that ScopedProvider.fromProvider accepts for caching.
 */
package app.di4;

import inject.Provider2;

public interface InstanceProvider extends Provider2 {}
