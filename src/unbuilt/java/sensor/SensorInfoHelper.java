/*
 * Declares a SensorBase subclass with an unassigned static instance field.
 */
package sensor;

public final class SensorInfoHelper extends SensorBase {
  public static SensorInfoHelper instance;
}
