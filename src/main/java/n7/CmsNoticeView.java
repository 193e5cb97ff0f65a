package n7;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsNotice;

/** A CMS notice as a screen shows it: its title over its content. */
public class CmsNoticeView extends LinearLayout {
    public final CloudCmsNotice notice;
    public final ActivityCallbacks callbacks;

    public CmsNoticeView(Context context, CloudCmsNotice notice, ActivityCallbacks callbacks) {
        super(context);
        this.notice = notice;
        this.callbacks = callbacks;
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(notice.getNoticeTitle());
        addView(title);
        TextView content = new TextView(context);
        content.setText(notice.getNoticeContent() == null ? "" : Html.fromHtml(notice.getNoticeContent()));
        addView(content);
    }
}
