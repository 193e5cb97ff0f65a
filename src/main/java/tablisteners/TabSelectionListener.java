package tablisteners;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.notification.NotificationActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener; kind 1 is the notification centre, whose selected tab label is set in the bold
 * font and the others in the regular one, as onCreate sets them for the first tab.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final NotificationActivity activity;
    public final int kind;

    public TabSelectionListener(NotificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private void setLabelFont(TabLayout.Tab tab, int font) {
        TextView label = (TextView) ((ViewGroup) tab.view).getChildAt(1);
        label.setTypeface(ResourcesCompat.getFont(activity, font));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setLabelFont(tab, R.font.font_bold);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setLabelFont(tab, R.font.font_regular);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
