package overview.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.feature.overview.views.CtnSpinnerLayout;
import com.google.android.gms.internal.mlkit_vision_barcode.o0;

import java.util.ArrayList;

/**
 * Lines of the line spinner (CtnSpinnerLayout fills the fields): the closed spinner shows the
 * formatted number, each dropdown row adds a star that stores that line as the favorite one,
 * which CtnSpinnerLayout preselects next time. With enabled false (a one-line account) no row
 * can be picked.
 */
public class CtnSpinnerAdapter extends BaseAdapter {
    public ArrayList<SubscriberDetails> items = new ArrayList<>();
    public boolean enabled = true;
    public LayoutInflater inflater;
    public CtnSpinnerLayout layout;
    public SharedPreferencesRepository preferences;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return enabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ctn_spinner_header_item, parent, false);
        }
        TextView text = convertView.findViewById(R.id.ctn_spinner_header_textview);
        text.setText(o0.a(items.get(position).getCtn()));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final SubscriberDetails subscriber = items.get(position);
        View row = inflater.inflate(R.layout.ctn_selector_dropdown, parent, false);
        TextView text = row.findViewById(R.id.ctn_spinner_dropdown_textview);
        ImageView star = row.findViewById(R.id.ctn_selector_drop_star);
        String ctnText = o0.a(subscriber.getCtn());
        text.setText(ctnText);
        boolean favorite = subscriber.getCtn() != null && subscriber.getCtn().equals(preferences.getCtnSpinnerFav());
        star.setImageResource(favorite ? R.drawable.star_full : R.drawable.star_icon);
        star.setContentDescription(favorite ? "Current Favorite: " + ctnText : "Set " + ctnText + " as favorite");
        star.setOnClickListener(v -> {
            preferences.setCtnSpinnerFav(subscriber.getCtn());
            notifyDataSetChanged();
        });
        return row;
    }
}
