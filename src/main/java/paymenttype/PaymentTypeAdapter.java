package paymenttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.Shop.ShoppingCartPaymentOptions;

import java.util.ArrayList;

import paymentoption.PaymentOptionListener;

/**
 * The payment types a screen offers, one row each (icon and title). A tapped row becomes the
 * selected one and is reported to listener; rows are dimmed while enabled is false.
 */
public final class PaymentTypeAdapter extends RecyclerView.Adapter<PaymentTypeAdapter.Holder> {
    public ArrayList<ShoppingCartPaymentOptions> items;
    public final Context context;
    public boolean enabled = true;
    public PaymentOptionListener listener;
    public String selectedTitle;

    public PaymentTypeAdapter(ArrayList<ShoppingCartPaymentOptions> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public final void selectOption(String title) {
        selectedTitle = title;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_type_autopayhost, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ShoppingCartPaymentOptions option = items.get(position);
        holder.image.setImageDrawable(option.getImage());
        holder.title.setText(option.getTitle());
        holder.itemView.setSelected(option.getTitle() != null && option.getTitle().equals(selectedTitle));
        holder.itemView.setAlpha(enabled ? 1f : 0.5f);
        holder.itemView.setOnClickListener(v -> {
            selectOption(option.getTitle());
            if (listener != null) {
                listener.onPaymentOptionSelected(option, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.autopayhost_payment_type_image);
            title = view.findViewById(R.id.autopayhost_payment_type_title);
        }
    }
}
