package g9;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One grid cell per feature group. The group's first entry supplies the price, text and flag.
 */
public class FeatureAddOnAdapter extends RecyclerView.Adapter<FeatureAddOnAdapter.ViewHolder> {

  public List<List<PricePlanSocInfo>> mDataList = new ArrayList<>();
  public List<Service> currentFeatures;
  private final List<PricingLineInfo> lineCart;


  public static class ViewHolder extends RecyclerView.ViewHolder{

    public TextView price, description;
    public ImageView flag, currentFeatureIndicator;

    public interface Listener{
      void onMastItemClick(Object object);
    }

    private ViewHolder(View view) {
      super(view);
      price = view.findViewById(R.id.mast_add_on_item_price);
      description = view.findViewById(R.id.mast_add_on_item_text);
      flag = view.findViewById(R.id.mast_add_on_item_image);
      currentFeatureIndicator = view.findViewById(R.id.currentFeatureIndicator);
    }
  }

  /**
   * Groups features by the first six characters of the code: "ILDABC1" and "ILDABC2" share the key
   * "ILDABC". Within a group, entries keep input order. A code shorter than six characters throws.
   */
  public static Map<String, List<PricePlanSocInfo>> featuresListToMap(List<PricePlanSocInfo> features) {

    Map<String, List<PricePlanSocInfo>> map = new HashMap<>();

    for (PricePlanSocInfo feature: features) {
      String type = feature.getSocCode().substring(0, 6);

      if (map.get(type) != null) {
        List<PricePlanSocInfo> mapped = map.get(type);
        mapped.add(feature);
        map.put(type, mapped);
      } else {
        List<PricePlanSocInfo> feat = new ArrayList<>();
        feat.add(feature);
        map.put(type, feat);
      }
    }
    return map;
  }

  public ViewHolder.Listener mListener;

  public FeatureAddOnAdapter(Map dataList,
                                 List<Service> currentFeatures, ViewHolder.Listener listener,
                                 List<PricingLineInfo> mCart) {
    // HashMap values have no set order, so the sort below is what fixes the grid order.
    ArrayList<List<PricePlanSocInfo>> temp = new ArrayList<>(dataList.values());

    // Compares groups by their first entry's code. INTDOM groups go last, and other INT groups go
    // after groups without INT. When one is INT and the other ILD, the first entry's rate decides.
    // Every group needs at least one entry.
    Collections.sort(temp, new Comparator<List<PricePlanSocInfo>>() {
      @Override
      public int compare(List<PricePlanSocInfo> listOne, List<PricePlanSocInfo> listTwo) {
        if (listOne.get(0).getSocCode().contains("INTDOM")) {
          return 1;
        } else if (listTwo.get(0).getSocCode().contains("INTDOM")) {
          return -1;
        } else if (listOne.get(0).getSocCode().contains("INT") && listTwo.get(0).getSocCode().contains("ILD")) {
          return listOne.get(0).getPpRcRate() <= listTwo.get(0).getPpRcRate() ? - 1 : 1;
        } else if (listOne.get(0).getSocCode().contains("INT")) {
          return 1;
        } else if (listTwo.get(0).getSocCode().contains("INT")) {
          return -1;
        } else {
          return 0;
        }
      }
    });

    mDataList = temp;
    mListener = listener;
    this.currentFeatures = currentFeatures;
    this.lineCart = mCart;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.mast_add_on_item, parent, false);
    return new ViewHolder(view);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    PricePlanSocInfo pricePlanSocInfo = mDataList.get(position).get(0);

    // Hidden first because holders are recycled. It is shown if the first code matches a current
    // service, or if any entry in the group is in cart or current.
    holder.currentFeatureIndicator.setVisibility(View.GONE);

    for (Service service : currentFeatures) {
      if (service.getServiceId().equals(pricePlanSocInfo.getSocCode()) ) {
        holder.currentFeatureIndicator.setVisibility(View.VISIBLE);
      }
    }

    for (PricePlanSocInfo pricePlanSocInfo1 : mDataList.get(position)) {
      if (pricePlanSocInfo1.isInCart() || pricePlanSocInfo1.isCurrent() ) {
        holder.currentFeatureIndicator.setVisibility(View.VISIBLE);
      }
    }


    holder.price.setText("$" + pricePlanSocInfo.getPpRcRate());
    holder.description.setText(pricePlanSocInfo.getSocDescription());
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener receives the whole group, not a single entry.
        mListener.onMastItemClick(mDataList.get(position));
      }
    });

    holder.flag.setImageResource(getDrawableResource(pricePlanSocInfo.getDisplayGroupName()));
  }

  /**
   * Maps a display group name to its flag, and unknown names fall back to the generic icon. A null
   * name throws, since switching on a null String does.
   */
  private int getDrawableResource(String country) {
    switch (country) {
      case "Guatemala":
        return R.drawable.guatemala;
      case "Costa Rica":
        return R.drawable.costa_rica;
      case "Vietnam":
        return R.drawable.vietnam;
      case "Jamaica":
        return R.drawable.jamaica;
      case "Honduras":
        return R.drawable.honduras;
      case "Philippines":
        return R.drawable.philippines;
      case "Nicaragua":
        return R.drawable.nicaragua;
      case "El Salvador":
        return R.drawable.salvador;
      case "Cuba":
        return R.drawable.cuba;
      case "Haiti":
        return R.drawable.haiti;
      case "Colombia":
        return R.drawable.globe;
      case "Dominican Republic":
        return R.drawable.dominican_republic;
      default:
        return R.drawable.ic_intl_ild;
    }
  }

  @Override
  public int getItemCount() {
    return mDataList.size();
  }
}
