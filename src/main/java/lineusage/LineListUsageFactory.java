/*
 * Turns the line-usage items held in the shared WidgetState singleton into RemoteViews rows for an
 * app widget list. The host calls onCreate or onDataSetChanged to re-read the item list and clear
 * the collected legal text, then calls getCount and getViewAt for each position. getViewAt picks
 * an unlimited or a metered layout, a progress bar colour from usage and account status, and
 * favorite controls by position. Unlimited rows also gather plan legal text from WidgetState's CMS
 * property for the legal row. Click fill-in intents send the clicked line's CTN back through the
 * list's click template.
 */
package lineusage;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.WidgetLineUsageItem;
import com.cyvivik.acctmgt.data.model.response.util.WidgetLegalPlan;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nd.WidgetState;

/**
 * Builds the widget's list rows from WidgetState. Row 0 is treated as the favorite
 * line, which selectFavoriteCtn puts first.
 */
public class LineListUsageFactory implements RemoteViewsService.RemoteViewsFactory {

	private Context mContext;
	@Inject
	TempDataRepository tempDataRepository;
	/**
	 * Holds the list reference returned by WidgetState; a list swapped in later, for example by
	 * selectFavoriteCtn, is not seen here until onCreate or onDataSetChanged reads it again.
	 */
	private List<WidgetLineUsageItem> mLineItems = new ArrayList<>();
	/**
	 * Legal text gathered from unlimited rows as they are rendered; the legal row shows what rows
	 * rendered before it have gathered since the last reset.
	 */
	String legalContent;

	public LineListUsageFactory(Context context, Intent intent) {
		mContext = context;
		// The widget id is read, but the returned value is not kept.
		intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
	}

	@Override
	public void onCreate() {
		mLineItems = WidgetState.getInstance().getAccountLineItems();
		legalContent = "";
	}

	@Override
	public void onDataSetChanged() {
		mLineItems = WidgetState.getInstance().getAccountLineItems();
		legalContent = "";
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public int getCount() {

		int listCount = 0;

		// updateFirstLine is consumed once: the first getCount after it is set reports one row and
		// clears the flag, so the next call reports the full list size.
		if (WidgetState.getInstance().updateFirstLine) {
			listCount = 1;
			WidgetState.getInstance().updateFirstLine = false;
		} else {
			listCount = mLineItems.size();
		}

		return listCount;
	}

	@Override
	public RemoteViews getViewAt(int position) {

		WidgetLineUsageItem item = mLineItems.get(position);

		RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.view_appwidget_line_usage);

		float dataTotal = 0, dataConsumed = 0;
		float percentageUsed = 0;
		int totalAllowance = item.getTotalAllowance();
		int consumedAllowance = item.getConsumedAllowance();

		// Allowances are divided by 1024 for display; for example 3072 becomes 3.0 and 512 becomes
		// 0.5 with the 0.0 pattern.
		dataTotal = (float) totalAllowance / 1024;
		dataConsumed = (float) consumedAllowance / 1024;

		// Allowances above 100000000 take the unlimited branch, which shows only the consumed
		// amount and full bars, and leaves percentageUsed at 0, so such rows get the green bar
		// unless suspended or lost.
		DecimalFormat df = new DecimalFormat("0.0");

		//populate data consumed/total data of Data only plans
		if (totalAllowance > 100000000) {
			//Unlimited plan
			views.setTextViewText(R.id.usageDataConsumption, df.format(dataConsumed) + " GB Used");

			String unlimitedType = "";

			// Only these three plan names get a type label; any other unlimited plan leaves it
			// empty. A null plan name would throw here, because a String switch calls hashCode.
			switch (item.getPlanName()) {

				case "Unlimited Core":
					unlimitedType = "CORE";
					break;

				case "Unlimited Max":
					unlimitedType = "MAX";
					break;

				case "Unlimited Extra":
					unlimitedType = "EXTRA";
					break;

				default:
					break;
			}

			// Matches CMS legal entries by plan name; the contains check keeps a plan shown on
			// several lines from adding its text twice.
			for (WidgetLegalPlan widgetLegalPlan : WidgetState.getInstance().getCloudCmsWidgetUsageProperty().getLegal()) {

				if (widgetLegalPlan.getPlanName().equals(item.getPlanName())) {
					//remove legal string duplicates
					if (!legalContent.contains(widgetLegalPlan.getLegal())) {
						legalContent += widgetLegalPlan.getLegal() + "\n";
					}
				}
			}

			views.setTextViewText(R.id.unlimitedLabel, "UNL");
			views.setTextViewText(R.id.unlimitedTypeLabel, unlimitedType);
			views.setContentDescription(R.id.unlimitedIconContainer, item.getPlanName());
			views.setViewVisibility(R.id.unlimitedIconContainer, View.VISIBLE);
			views.setViewVisibility(R.id.percentageContainer, View.GONE);
			views.setProgressBar(R.id.usageProgressbarGreen, 100, 100, false);
			views.setProgressBar(R.id.usageProgressbarYellow, 100, 100, false);
			views.setProgressBar(R.id.usageProgressbarRed, 100, 100, false);

		} else {
			views.setTextViewText(R.id.usageDataConsumption, df.format(dataConsumed) + " of " + df.format(dataTotal) + " GB");

			if (totalAllowance != 0) {
				// The division is done on ints before the float assignment: 750 of 1000 gives 75,
				// and 999 of 1000 gives 99 rather than 99.9.
				percentageUsed = consumedAllowance * 100 / totalAllowance;
			} else {
				percentageUsed = 0;
			}
			views.setTextViewText(R.id.usagePercentageValue, "" + (Math.round(percentageUsed)));
			views.setViewVisibility(R.id.unlimitedIconContainer, View.GONE);
			views.setContentDescription(R.id.percentageContainer, percentageUsed + " percent");
			views.setViewVisibility(R.id.percentageContainer, View.VISIBLE);
			views.setProgressBar(R.id.usageProgressbarGreen, totalAllowance, consumedAllowance, false);
			views.setProgressBar(R.id.usageProgressbarYellow, totalAllowance, consumedAllowance, false);
			views.setProgressBar(R.id.usageProgressbarRed, totalAllowance, consumedAllowance, false);
		}

		views.setTextViewText(R.id.phoneNumber, formatNumber(item.getCtn()));

		//Set the layout colors for usage level, suspended and lost or stolen.
		if (item.isSuspended()) {
			// A suspended line always gets the red bar and the warning strip, whatever its usage.
			views.setViewVisibility(R.id.usageProgressbarGreen, View.GONE);
			views.setViewVisibility(R.id.usageProgressbarYellow, View.GONE);
			views.setViewVisibility(R.id.usageProgressbarRed, View.VISIBLE);
			views.setViewVisibility(R.id.warningStatusContainer, View.VISIBLE);
			views.setViewVisibility(R.id.redLeftIndicator, View.VISIBLE);
			views.setTextViewText(R.id.accountStatusLabel, "Suspended");
			views.setTextColor(R.id.phoneNumber, mContext.getResources().getColor(R.color.warningRed));
		} else {
			views.setTextColor(R.id.phoneNumber, mContext.getResources().getColor(R.color.black));
			views.setViewVisibility(R.id.warningStatusContainer, View.GONE);
			views.setViewVisibility(R.id.redLeftIndicator, View.GONE);
			// 0 to 74 percent is green, 75 to 98 is yellow, and 99 and above is red; for example,
			// 80 selects yellow.
			if (percentageUsed >= 75 && percentageUsed < 99) {
				views.setViewVisibility(R.id.usageProgressbarGreen, View.GONE);
				views.setViewVisibility(R.id.usageProgressbarYellow, View.VISIBLE);
				views.setViewVisibility(R.id.usageProgressbarRed, View.GONE);
			} else if (percentageUsed >= 99) {
				views.setViewVisibility(R.id.usageProgressbarGreen, View.GONE);
				views.setViewVisibility(R.id.usageProgressbarYellow, View.GONE);
				views.setViewVisibility(R.id.usageProgressbarRed, View.VISIBLE);
			} else {
				views.setViewVisibility(R.id.usageProgressbarGreen, View.VISIBLE);
				views.setViewVisibility(R.id.usageProgressbarYellow, View.GONE);
				views.setViewVisibility(R.id.usageProgressbarRed, View.GONE);
			}
		}

		// This runs after the suspended check, so a line that is both suspended and lost or stolen
		// ends up labelled Lost/Stolen.
		if (item.isLostOrStolen()) {
			views.setViewVisibility(R.id.usageProgressbarGreen, View.GONE);
			views.setViewVisibility(R.id.usageProgressbarYellow, View.GONE);
			views.setViewVisibility(R.id.usageProgressbarRed, View.VISIBLE);
			views.setViewVisibility(R.id.warningStatusContainer, View.VISIBLE);
			views.setViewVisibility(R.id.redLeftIndicator, View.VISIBLE);
			views.setTextViewText(R.id.accountStatusLabel, "Lost/Stolen");
			views.setTextColor(R.id.phoneNumber, mContext.getResources().getColor(R.color.warningRed));
		}

		Bundle extras = new Bundle();
		extras.putString("lineClicked", "lineUsageIntent");
		extras.putString("lineUsageCtn", item.getCtn());
		Intent fillInIntent = new Intent();
		fillInIntent.putExtras(extras);
		// Fill-in extras merge into the list's pending intent template: lineClicked names the
		// action and lineUsageCtn names the line.
		views.setOnClickFillInIntent(R.id.lineClickableContainer, fillInIntent);

		views.setContentDescription(R.id.lineClickableContainer, formatCatoNumber(item.getCtn(), position));

		// Position 0 is the favorite line, so it shows the days-left count and the selected icon
		// instead of a favorite button.
		if (position == 0) {
			views.setTextViewText(R.id.nextBillDueDays, item.getDaysLeft());
			views.setViewVisibility(R.id.daysLeftContainer, View.VISIBLE);
			views.setViewVisibility(R.id.favoriteSelectedIcon, View.VISIBLE);
			views.setViewVisibility(R.id.favoriteContainer, View.GONE);
		} else {

			// Other line rows get a button whose intent names this CTN as the new favorite; other
			// row types leave these views as the layout sets them.
			if (item.getItemType().equals("itemTypeLine")) {
				views.setViewVisibility(R.id.daysLeftContainer, View.GONE);
				views.setViewVisibility(R.id.favoriteSelectedIcon, View.GONE);

				Bundle newFavoriteBundle = new Bundle();
				newFavoriteBundle.putString("lineClicked", "newFavoriteCtnSelection");
				newFavoriteBundle.putString("newFavoriteCtnSelection", item.getCtn());
				Intent newFavoriteIntent = new Intent();
				newFavoriteIntent.putExtras(newFavoriteBundle);

				views.setViewVisibility(R.id.favoriteContainer, View.VISIBLE);
				views.setContentDescription(R.id.favoriteClickableContainer, "Select this line as favorite.");
				views.setOnClickFillInIntent(R.id.favoriteClickableContainer, newFavoriteIntent);
			}

		}

		if (item.getItemType().equals("itemTypeLegal")) {
			views.setTextViewText(R.id.legalContainer, legalContent);
			views.setViewVisibility(R.id.legalContainer, View.VISIBLE);
			views.setViewVisibility(R.id.lineContainer, View.GONE);
		} else {
			views.setViewVisibility(R.id.legalContainer, View.GONE);
			views.setViewVisibility(R.id.lineContainer, View.VISIBLE);
		}

		return views;
	}

	@Override
	public RemoteViews getLoadingView() {
		return null;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions and hasStableIds is false, so the host does not take an id to mean the
		// same item across data changes.
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Reformat phone number
	 */
	private static String formatNumber(String number) {

		// Masks all but the characters from index 6 on; for example "0123456789" becomes "( • • •
		// ) • • • - 6789". Null or empty input shows placeholder digits, and input of 9 characters
		// or fewer is shown as is.
		if (number == null || number.isEmpty()) {
			return "( • • • ) • • • - 0000";
		} else if (number.length() <= 9) {
			return number;
		} else {
			return "( • • • ) • • • - " + number.substring(6, number.length());
		}
	}

	/**
	 * Reformat phone number for Content Description
	 */
	private static String formatCatoNumber(String number, int position) {

		if (number == null || number.isEmpty()) {
			return "line ending in 0 0 0 0";
		} else if (number.length() <= 9) {
			return number;
		} else {
			// The regex adds a space after every character but the last, so a screen reader speaks
			// the digits one by one: "6789" becomes "6 7 8 9".
			String catoNumber = "line ending in " + number.substring(6, number.length()).replaceAll(".(?!$)", "$0 ");
			if (position == 0) {
				catoNumber = catoNumber + ", Current Favorite Line";
			}

			return catoNumber;
		}
	}
}
