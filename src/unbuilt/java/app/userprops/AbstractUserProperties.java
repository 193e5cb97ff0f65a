/*
 * Base for UserPropertiesApi implementations that also return all user properties as a map.
 */
package app.userprops;

import java.util.Map;

import analytics.UserPropertiesApi;

public abstract class AbstractUserProperties implements UserPropertiesApi {

  public abstract Map<String, Object> getUserProperties();
}
