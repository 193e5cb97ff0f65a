package simlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.SimData;
import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;

import java.util.List;

/** The SIM types in a row of cards; a tapped card becomes the one selected and is reported. */
public final class SimListAdapter extends RecyclerView.Adapter<SimListAdapter.Holder> {
    public List<SimData> items;
    public Context context;
    public SimListCallback callback;
    public int selectedPosition;

    public static final class Holder extends RecyclerView.ViewHolder {
        final CricketGroupCheckableCardView card;
        final TextView text;
        final TextView price;

        Holder(View view) {
            super(view);
            card = view.findViewById(R.id.sim_group_card);
            text = view.findViewById(R.id.sim_group_text);
            price = view.findViewById(R.id.sim_group_price);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_sim_group_shoplegacy, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SimData item = items.get(position);
        holder.text.setText(item.getSimText());
        holder.price.setText(item.getSimPrice());
        holder.card.setChecked(position == selectedPosition);
        holder.card.setOnClickListener(v -> {
            int picked = holder.getBindingAdapterPosition();
            selectedPosition = picked;
            notifyDataSetChanged();
            callback.onSimSelected(picked);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
