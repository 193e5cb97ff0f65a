package porting;

import app.auth.ActivityCallbacks;

/** The port-in details screen: shows the port-in service's answer in its title line. */
public interface PortingInfoView extends ActivityCallbacks {
    void messageUser(String response);
}
