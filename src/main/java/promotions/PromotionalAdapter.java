package promotions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse.PromotionExperiment;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse.PromotionSlide;
import com.cyvivik.acctmgt.feature.notification.NotificationDetailsFragment;
import com.cyvivik.acctmgt.feature.notification.promotional.NotificationPromotionalFragment;

import java.util.ArrayList;
import java.util.List;

import model.NotificationMessage;

/**
 * Lists the account's promotions (cached in the fragment's tempDataRepository by Home's CMS load);
 * a tap opens the promotion in the details sheet.
 */
public final class PromotionalAdapter extends RecyclerView.Adapter<PromotionalAdapter.PromotionHolder> {
    public int serviceDays;
    public NotificationPromotionalFragment fragment;

    private List<PromotionExperiment> promotions() {
        List<PromotionExperiment> promotions = new ArrayList<>();
        CloudCmsPromotionsResponse response = fragment.tempDataRepository.getCmsPromotions();
        if (response != null && response.getPromotionSlides() != null) {
            for (PromotionSlide slide : response.getPromotionSlides()) {
                if (slide.getPromotionExperiments() != null) {
                    promotions.addAll(slide.getPromotionExperiments());
                }
            }
        }
        return promotions;
    }

    @NonNull
    @Override
    public PromotionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PromotionHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification_promotional, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionHolder holder, int position) {
        PromotionExperiment promotion = promotions().get(position);
        holder.title.setText(promotion.getTitle());
        holder.message.setText(promotion.getSubtitle());
        holder.itemView.setOnClickListener(v -> {
            NotificationMessage message = new NotificationMessage();
            message.title = promotion.getTitle();
            message.message = promotion.getSubtitle();
            message.imageUrl = promotion.getImage();
            Bundle arguments = new Bundle();
            arguments.putParcelable("notificationMessage", message);
            NotificationDetailsFragment details = new NotificationDetailsFragment();
            details.setArguments(arguments);
            details.show(fragment.getChildFragmentManager(), "notificationDetails");
        });
    }

    @Override
    public int getItemCount() {
        return promotions().size();
    }

    public static final class PromotionHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView message;

        public PromotionHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.promotion_title);
            message = itemView.findViewById(R.id.promotion_message);
        }
    }
}
