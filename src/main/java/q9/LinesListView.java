package q9;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.data.model.response.util.LineListItem;

/** The lines list as its presenter fills it. */
public interface LinesListView extends ActivityCallbacks {

    void addLine(LineListItem lineListItem);

    void clearLines();
}
