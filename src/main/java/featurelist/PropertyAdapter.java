package featurelist;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;

import java.util.List;

/** The names of the line's current features, as the CMS gives them. */
public class PropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CloudCmsFeatureProperty> properties;
    public final Context context;

    public PropertyAdapter(List<CloudCmsFeatureProperty> properties, Context context) {
        this.properties = properties;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(properties.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }
}
