/*
 * Holds the layout container into which DeviceInfoAdapter places one device card per row.
 */
package overview.adapters;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class DeviceContainerViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayoutCompat container;
    public DeviceContainerViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.deviceInfoContainer);
    }
}
