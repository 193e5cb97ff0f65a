/*
 * An abstract RecyclerView adapter that inflates the same item layout for every row and lets
 * subclasses fill in the views. The data list and the click listener come in through the
 * constructor. The row count follows the list size. A subclass overrides onBindViewHolder, calls
 * super to wire the row click, and then fills the holder's views. Each click is pushed first to an
 * RxJava subject, exposed through getItemClick, and then passed to the listener callback.
 */
package g9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class MastAbstractAdapter<T> extends RecyclerView.Adapter<MastAbstractAdapter.ViewHolder> {

    /**
     * This list backs the adapter: getItemCount and the click handler both read it, so the rows
     * shown depend on its current contents.
     */
    public List<PricePlanSocInfo> mDataList = new ArrayList<>();
    public PricePlanContract.Listener.OnPlanClickListener mListener;
    /**
     * A PublishSubject sends each click only to observers subscribed at that moment; earlier
     * clicks are not replayed to later subscribers.
     */
    private final PublishSubject<PricePlanSocInfo> onItemClick = PublishSubject.create();

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView currentPlanText, data, price, description, planName, planName2;
        public ImageView image, currentPlanDot, middleImage;

        /**
         * Each view is looked up once, when the row layout is inflated, so binding a recycled
         * holder does not repeat findViewById.
         */
        private ViewHolder(View view) {
            super(view);
            currentPlanText = view.findViewById(R.id.mast_change_plan_item_current_text);
            data = view.findViewById(R.id.mast_change_plan_item_data_text);
            price = view.findViewById(R.id.mast_change_plan_item_price_text);
            description = view.findViewById(R.id.mast_change_plan_item_description_text);
            planName = view.findViewById(R.id.mast_change_plan_item_plan_name);
            planName2 = view.findViewById(R.id.mast_change_plan_item_plan_name2);
            image = view.findViewById(R.id.mast_change_plan_item_image);
            currentPlanDot = view.findViewById(R.id.mast_change_plan_item_current_image);
            middleImage = view.findViewById(R.id.mast_item_middle_image);
        }
    }

    public MastAbstractAdapter(List<PricePlanSocInfo> dataList,
                               PricePlanContract.Listener.OnPlanClickListener listener) {
        mDataList = dataList;
        mListener = listener;
    }

    /**
     * asObservable hides the subject, so callers can subscribe to clicks but cannot push values
     * into the stream themselves.
     */
    public Observable<PricePlanSocInfo> getItemClick() {
        return onItemClick.asObservable();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The handler keeps the position given at bind time and looks up mDataList again when
        // clicked, so it reports whatever item sits at that index then. Observers receive the
        // click before the listener does.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onNext(mDataList.get(position));
                mListener.onPlanSelected(mDataList.get(position));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the item's layout params resolve against
        // the RecyclerView without adding the view; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mast_manage_plan_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
