/*
 * Holds process-wide widget data in one replaceable instance: the account line items, the CMS
 * usage property with its legal texts, and a one-shot updateFirstLine flag that the list factory
 * reads. init stores both values, and selectFavoriteCtn reorders the lines so the chosen one comes
 * first. resetInstance swaps in a fresh empty instance, so callers that kept the old instance keep
 * seeing its data.
 */
package nd;

import com.cyvivik.acctmgt.data.model.response.WidgetLineUsageItem;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsWidgetUsageProperty;

import java.util.ArrayList;
import java.util.List;

public class WidgetState {

	public static volatile WidgetState instance = new WidgetState();

	public boolean updateFirstLine = false;

	public List<WidgetLineUsageItem> lines = new ArrayList<>();

	private CloudCmsWidgetUsageProperty cloudCmsWidgetUsageProperty;

	private WidgetState() {
	}

	public static WidgetState getInstance() {
		return instance;
	}

	public static void resetInstance() {
		instance = new WidgetState();
	}

	public void init(List<WidgetLineUsageItem> lines, CloudCmsWidgetUsageProperty cloudCmsWidgetUsageProperty) {

		this.lines = lines;
		this.cloudCmsWidgetUsageProperty = cloudCmsWidgetUsageProperty;

	}

	public List<WidgetLineUsageItem> getAccountLineItems() {
		return lines;
	}

	public WidgetLineUsageItem getAccountLineItemAt(int position) {
		return lines.get(position);
	}

	/**
	 * favoriteCtn must match a line's CTN; with no match the index reaches lines.size() and get
	 * throws. For example [A, B, C] with C gives [C, A, B], and only the first match is moved.
	 */
	public void selectFavoriteCtn(String favoriteCtn) {

		List<WidgetLineUsageItem> sortedAccountLineItem = new ArrayList<>();

		int i = 0;
		int indexToPositionNewFavorite = 0;
		//Capture the previous position of favorite CTN item
		for (WidgetLineUsageItem account : lines) {
			if (!account.getCtn().equals(favoriteCtn)) {
				indexToPositionNewFavorite++;
			} else {
				break;
			}
		}
		sortedAccountLineItem.add(lines.get(indexToPositionNewFavorite));
		//Append the remaining items after the new favorite CTN item
		for (WidgetLineUsageItem account : lines) {
			if (i != indexToPositionNewFavorite) {
				sortedAccountLineItem.add(account);
			}
			i++;
		}
		//Replace new sorted list items into the older unsorted lines
		lines = sortedAccountLineItem;
	}

	public void resetAccountLineItems() {
		lines = new ArrayList<>();
	}

	public CloudCmsWidgetUsageProperty getCloudCmsWidgetUsageProperty() {
		return cloudCmsWidgetUsageProperty;
	}
}
