package com.cyvivik.acctmgt.widget.list;

import com.cyvivik.acctmgt.data.models.response.WidgetLineUsageItem;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsWidgetUsageProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of the widget's line list and CMS usage properties. resetInstance swaps in a
 * new object, so callers fetch getInstance each time instead of keeping a reference.
 */
public class AccountUsageListSingleton {

	private static volatile AccountUsageListSingleton ourInstance = new AccountUsageListSingleton();

	public boolean favoriteSelected = false;

	private List<WidgetLineUsageItem> accountLineItems = new ArrayList<>();

	private CloudCmsWidgetUsageProperty cloudCmsWidgetUsageProperty;

	private AccountUsageListSingleton() {
	}

	public static AccountUsageListSingleton getInstance() {
		return ourInstance;
	}

	public static void resetInstance() {
		ourInstance = new AccountUsageListSingleton();
	}

	public void init(List<WidgetLineUsageItem> accountLineItems, CloudCmsWidgetUsageProperty cloudCmsWidgetUsageProperty) {

		this.accountLineItems = accountLineItems;
		this.cloudCmsWidgetUsageProperty = cloudCmsWidgetUsageProperty;

	}

	public List<WidgetLineUsageItem> getAccountLineItems() {
		return accountLineItems;
	}

	public WidgetLineUsageItem getAccountLineItemAt(int position) {
		return accountLineItems.get(position);
	}

	/**
	 * Moves the line whose CTN equals favoriteCtn to index 0 and keeps the rest in order, e.g.
	 * [A,B,C] with B gives [B,A,C]. favoriteCtn must match a line; otherwise the index equals the
	 * size and get throws IndexOutOfBoundsException.
	 */
	public void sortAccountLineItems(String favoriteCtn) {

		List<WidgetLineUsageItem> sortedAccountLineItem = new ArrayList<>();

		int i = 0;
		int indexToPositionNewFavorite = 0;
		//Capture the previous position of favorite CTN item
		for (WidgetLineUsageItem account : accountLineItems) {
			if (!account.getCtn().equals(favoriteCtn)) {
				indexToPositionNewFavorite++;
			} else {
				break;
			}
		}
		sortedAccountLineItem.add(accountLineItems.get(indexToPositionNewFavorite));
		//Append the remaining items after the new favorite CTN item
		for (WidgetLineUsageItem account : accountLineItems) {
			if (i != indexToPositionNewFavorite) {
				sortedAccountLineItem.add(account);
			}
			i++;
		}
		//Replace new sorted list items into the older unsorted accountLineItems
		accountLineItems = sortedAccountLineItem;
	}

	public void resetAccountLineItems() {
		accountLineItems = new ArrayList<>();
	}

	public CloudCmsWidgetUsageProperty getCloudCmsWidgetUsageProperty() {
		return cloudCmsWidgetUsageProperty;
	}
}
