/*
 * Binds each LimitedService in services to a usage row with a gauge, used and total texts, an
 * optional warning block and an icon. Each bind computes the percent used and uses it to pick the
 * gauge colors and whether a warning shows. The text depends on the service type: "MHT Data" rows
 * show hotspot data converted from "Mb.", and "Calls" rows show minutes. The icon is chosen by
 * matching words in the service description.
 */
package app.usage;

import android.view.LayoutInflater;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.LimitedService;
import com.cyvivik.acctmgt.design.custom.CricketGauge;
import com.cyvivik.acctmgt.feature.usage.LineUsageFragment;

import accessibility.ContentDescriptionDelegate;
import app.clicks.ClickActionListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public final class UsageAdapter extends RecyclerView.Adapter {

  /**
   * Used as the Context for colors and strings on every bind.
   */
  public final Activity activity;
  public final LineUsageFragment fragment;
  /**
   * Rows appear in list order. The list must not be null, because getItemCount reads its size.
   */
  public final List services;

  public UsageAdapter(Activity activity, LineUsageFragment fragment, List services) {
    this.activity = activity;

      this.fragment = fragment;
      this.services = services;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    UsageViewHolder viewHolder = (UsageViewHolder)holder;

    LimitedService service = (LimitedService)this.services.get(position);
    String serviceType = service.getServiceType();
      // Allowances are truncated to int for the gauge. For example, total 1000 and consumed 250
      // give an end value of 1000 and a value of 750 remaining.
      viewHolder.gauge.setEndValue((int)service.getTotalAllowance());
      int remaining = (int)service.getTotalAllowance() - (int)service.getConsumedAllowance();
      CricketGauge gauge = viewHolder.gauge;
      gauge.setValue(remaining);
      float percentUsed;
      // Guards a zero total. In float arithmetic 0/0 is NaN, which would fail every threshold
      // comparison below.
      if (service.getTotalAllowance() == 0.0F) {
         percentUsed = 0.0F;
      } else {
         // Worked example: 250 * 100 / 1000 = 25 percent.
         percentUsed = service.getConsumedAllowance() * (float)100 / service.getTotalAllowance();
      }

      Context context = this.activity;
      // The three color bands are below 75, 75 up to 100, and 100 or more. For example, 80 percent
      // gets the alert color at both ends of the gauge.
      if (percentUsed < 75.0F) {
         gauge.setPointStartColor(context.getColor(R.color.usage_gauge_warning));
         gauge.setPointEndColor(context.getColor(R.color.raf_card_background));
      }

      if (percentUsed >= 75.0F && percentUsed < 100.0F) {
         gauge.setPointStartColor(context.getColor(R.color.usage_gauge_alert));
         gauge.setPointEndColor(context.getColor(R.color.usage_gauge_alert));
      }

      if (percentUsed >= 100.0F) {
         gauge.setPointStartColor(context.getColor(R.color.error));
         gauge.setPointEndColor(context.getColor(R.color.error));
      }

      View warningDivider = viewHolder.warningDivider;
      View warningLayout = viewHolder.warningLayout;
      TextView totalText = viewHolder.totalText;
      TextView usedText = viewHolder.usedText;
      TextView titleView = viewHolder.titleView;
      TextView warningText = viewHolder.warningText;
      TextView actionText = viewHolder.actionText;
      // A recycled row may still show an earlier bind's warning, so it is hidden first.
      warningLayout.setVisibility(View.GONE);
      warningDivider.setVisibility(View.GONE);
      actionText.setVisibility(View.GONE);
      // Service types other than "MHT Data" and "Calls" change none of the title, used or total
      // texts, so those keep whatever an earlier bind set.
      if (!serviceType.equals("MHT Data")) {
          if (serviceType.equals("Calls")) {
              titleView.setText(R.string.usage_title_minutes);
              usedText.setText(context.getString(R.string.usage_minutes_used, Integer.valueOf((int) service.getConsumedAllowance())));
              totalText.setText(context.getString(R.string.usage_minutes_total, Integer.valueOf((int) service.getTotalAllowance())));
              // For minutes, the warning shows only from 75 to 100 percent inclusive. Above 100
              // percent nothing is shown.
              if (percentUsed >= 75.0F && percentUsed <= 100.0F) {
                  warningLayout.setVisibility(View.VISIBLE);
                  warningText.setText(R.string.usage_minutes_almost_used);
                  warningDivider.setVisibility(View.VISIBLE);
                  actionText.setVisibility(View.VISIBLE);
                  actionText.setText(R.string.usage_add_minutes);
              }
          }
      } else {
          NumberFormat format = new DecimalFormat("0.00");

          // values in "Mb." are shown converted; other units show zero
          int totalAllowance = (int)service.getTotalAllowance();
          float totalConverted;
          if(service.getUom().equals("Mb.")) {
              totalConverted = (float)totalAllowance / 1024.0F;
          }

          else {
              totalConverted = 0.0F;
          }

          // Consumption is truncated before converting. For example, 1536.9 becomes 1536, then
          // 1536 / 1024 = 1.5, shown as "1.50".
          int consumedAllowance = (int)service.getConsumedAllowance();
          float usedConverted;
          if(service.getUom().equals("Mb.")) {
              usedConverted = (float)consumedAllowance / 1024.0F;
          } else {
              usedConverted = 0.0F;
          }

          titleView.setText(R.string.usage_title_hotspot);
          usedText.setText(context.getString(R.string.usage_gb_used, format.format(usedConverted)));
          totalText.setText(context.getString(R.string.usage_gb_total, format.format(totalConverted)));
          // For hotspot rows, the warning block shows from 75 percent up, with no upper limit. The
          // text is chosen just below.
          if (percentUsed >= 75.0F) {
              warningLayout.setVisibility(View.VISIBLE);
              warningDivider.setVisibility(View.VISIBLE);
              actionText.setVisibility(View.VISIBLE);
          }

          if (percentUsed >= 75.0F && percentUsed < 100.0F) {
              warningText.setText(R.string.usage_data_almost_used);
          } else if (percentUsed >= 100.0F) {
              // At or over the limit, the gauge is set full to the total, replacing the remaining
              // value, which would be zero or negative. For example, total 1000 and consumed 1200
              // would otherwise give -200.
              gauge.setValue((int)service.getTotalAllowance());
              warningText.setText(R.string.usage_data_limit_reached);
          }
      }

      FS.setAccessibilityDelegate(actionText, new ContentDescriptionDelegate());
      // A new listener built from this adapter is set on every bind, replacing the one from any
      // earlier bind of the row.
      actionText.setOnClickListener(new ClickActionListener(this, 1));

      String description;
      // A null description becomes empty, so the contains checks below never throw.
      if (service.getUsagePIDescription() != null) {
          description = service.getUsagePIDescription();
      } else {
          description = "";
      }

      viewHolder.descriptionView.setText(description);
      int flagRes;
      // The first match in this order wins. For example, a description containing both "Cuba" and
      // "Mobile Hotspot" gets the Cuba flag. No match gives the default icon.
      if (description.contains("Guatemala")) {
          flagRes = R.drawable.flag_guatemala;
      } else if (description.contains("Costa Rica")) {
          flagRes = R.drawable.flag_costa_rica;
      } else if (description.contains("Vietnam")) {
          flagRes = R.drawable.flag_vietnam;
      } else if (description.contains("Jamaica")) {
          flagRes = R.drawable.flag_jamaica;
      } else if (description.contains("Honduras")) {
          flagRes = R.drawable.flag_honduras;
      } else if (description.contains("Philippines")) {
          flagRes = R.drawable.flag_philippines;
      } else if (description.contains("Cuba")) {
          flagRes = R.drawable.flag_cuba;
      } else if (description.contains("Haiti")) {
          flagRes = R.drawable.flag_haiti;
      } else if (description.contains("Colombia")) {
          flagRes = R.drawable.flag_colombia;
      } else if (description.contains("Dominican Republic")) {
          flagRes = R.drawable.flag_dominican_republic;
      } else if (description.contains("Nicaragua")) {
          flagRes = R.drawable.flag_nicaragua;
      } else if (description.contains("Mobile Hotspot")) {
          flagRes = R.drawable.change_icon_mht;
      } else {
          flagRes = R.drawable.change_icon_ild;
      }

      FS.Resources_setImageResource(viewHolder.flagImage, flagRes);
  }

  @Override
  public final int getItemCount() {
     return this.services.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

     // Inflated with attachToRoot false because RecyclerView attaches the row itself.
     View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usage_service, parent, false);


     return new UsageViewHolder(view);
  }
}
