/*
 * Keeps a header row's title view, found once at creation so that each bind only sets its text.
 */
package app.servicechange2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView groupTitle;

    public HeaderViewHolder(View view) {
        super(view);
        this.groupTitle = (TextView)view.findViewById(R.id.group_title);
    }
}
