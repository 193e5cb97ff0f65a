package n9;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.data.model.response.util.Service;

import java.util.List;

/** The add-on grid (international calling) of a service change as its presenter knows it. */
public interface FeatureAddOnView extends ActivityCallbacks {
    /** Fills the grid; the line's current services mark the add-ons it has. */
    void showServices(List<Service> services);
}
