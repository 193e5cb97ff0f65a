package lineitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

import java.util.List;

/** The lines of a service change: each line's number, its plan and the features it changes. */
public class LineItemAdapter extends RecyclerView.Adapter<LineItemAdapter.Holder> {

    public static class LineItem {
        public String lineKey;
        public String planName;
        public String features;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView line;
        public final TextView plan;
        public final TextView features;

        public Holder(View view) {
            super(view);
            line = view.findViewById(R.id.line_item_line_mast);
            plan = view.findViewById(R.id.line_item_plan_mast);
            features = view.findViewById(R.id.line_item_features_mast);
        }
    }

    public final List<LineItem> items;

    public LineItemAdapter(List<LineItem> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_line_mast, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LineItem item = items.get(position);
        holder.line.setText(item.lineKey);
        holder.plan.setText(item.planName);
        holder.features.setText(item.features);
        holder.features.setVisibility(item.features == null || item.features.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
