/*
 * Declares one method that returns an untyped list of collected entries.
 */
package app.deviceinfo;

import java.util.ArrayList;

public interface ExtraInfoProvider {
    ArrayList collectInfo();
}
