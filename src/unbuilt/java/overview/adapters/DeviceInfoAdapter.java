/*
 * Lists device details, each row being a container that gets a newly built DeviceInfoCardView for
 * its DeviceInfoDetails entry. The card is given the adapter's context, fragment and activity, so
 * these public fields must be set before binding, along with a non-null details list.
 */
package overview.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.data.model.swagger.DeviceInfoDetails;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;
import com.cyvivik.acctmgt.feature.overview.views.device.DeviceInfoCardView;

import ui.ViewInflater;

import java.util.ArrayList;

public final class DeviceInfoAdapter extends RecyclerView.Adapter {
    public ArrayList details;
    public Context context;
    public FragmentActivity activity;
    public OverviewFragment fragment;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, 2131558648, parent, false);
        return new DeviceContainerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceInfoDetails deviceInfoDetails = (DeviceInfoDetails) this.details.get(position);
        ((DeviceContainerViewHolder) holder).container.removeAllViews();
        ((DeviceContainerViewHolder) holder).container.addView(new DeviceInfoCardView(this.context, this.fragment, this.activity, deviceInfoDetails, null, true, true));
    }

    @Override
    public int getItemCount() {
        // details must be non-null before the RecyclerView asks for a count.
        return this.details.size();
    }
}
