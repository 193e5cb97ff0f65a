/*
 * Forwards each UserPropertiesApi call unchanged to a wrapped instance, letting any implementation
 * serve where an AbstractUserProperties is expected. getUserProperties is the one method without a
 * same-named delegate call; it maps onto the delegate's queryUserProperties with both filters null
 * and internal properties included.
 */
package app.userprops;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import retrofit2.t_2;

import analytics.UserPropertiesApi;

import events.OnEventListener;

public final class DelegatingUserProperties extends AbstractUserProperties {
  /**
   * Not null-checked by the constructor, so a null delegate fails only on the first forwarded
   * call.
   */
  public final UserPropertiesApi delegate;

  public DelegatingUserProperties(UserPropertiesApi delegate) {
    this.delegate = delegate;
  }

  @Override
  public Map<String, Object> getUserProperties() {
    // Return values and exceptions pass through untouched; no map is built or filtered here,
    // unlike MeasurementUserProperties.getUserProperties.
    return delegate.queryUserProperties(null, null, true);
  }

  @Override
  public String getAppInstanceId() {
    return delegate.getAppInstanceId();
  }

  @Override
  public List<Bundle> getConditionalUserProperties(String originName, String propertyName) {
    return delegate.getConditionalUserProperties(originName, propertyName);
  }

  @Override
  public String getCurrentScreenClass() {
    return delegate.getCurrentScreenClass();
  }

  @Override
  public String getCurrentScreenName() {
    return delegate.getCurrentScreenName();
  }

  @Override
  public String getGmpAppId() {
    return delegate.getGmpAppId();
  }

  @Override
  public int getMaxUserProperties(String originName) {
    return delegate.getMaxUserProperties(originName);
  }

  @Override
  public Map<String, Object> queryUserProperties(
      String originName,
      String propertyName,
      boolean includeInternalProperties) {
    return delegate.queryUserProperties(originName, propertyName, includeInternalProperties);
  }

  @Override
  public void logBundle(Bundle bundle, String logType, String name) {
    delegate.logBundle(bundle, logType, name);
  }

  @Override
  public void logEventAt(
      long timeStamp,
      Bundle params,
      String origin,
      String name) {
    delegate.logEventAt(timeStamp, params, origin, name);
  }

  @Override
  public void beginTimedEvent(String name) {
    delegate.beginTimedEvent(name);
  }

  @Override
  public void endTimedEvent(String name) {
    delegate.endTimedEvent(name);
  }

  @Override
  public void registerOnEventListener(OnEventListener listener) {
    // Duplicate registrations are handled, if at all, by the delegate.
    delegate.registerOnEventListener(listener);
  }

  @Override
  public void setEventInterceptor(t_2 callback) {
    delegate.setEventInterceptor(callback);
  }

  @Override
  public void setDefaultEventParameters(Bundle defaultParameters) {
    delegate.setDefaultEventParameters(defaultParameters);
  }

  @Override
  public void logEventNow(
      Bundle bundle, String logType, String name) {
    // No timestamp is passed; which time gets recorded is up to the delegate.
    delegate.logEventNow(bundle, logType, name);
  }

  @Override
  public long generateEventId() {
    // The id comes entirely from the delegate; this wrapper keeps no counter.
    return delegate.generateEventId();
  }
}
