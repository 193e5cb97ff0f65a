/*
 * Declares a SensorBase subclass with an unassigned static instance field.
 */
package sensor;

public final class SensorDataHelper extends SensorBase {
  public static SensorDataHelper instance;
}
