/*
 * Maps six fixed display category names to lowercase tracking identifiers by exact string
 * comparison. Any other input, including null or empty, maps to an empty string.
 */
package com.cyvivik.acctmgt.support.categories.views;

public class CategoryMapping
{
    public static String getCategoryNameForTracking(String categoryName)
    {
        // Stays empty when a non-empty name matches none of the six labels, so an unknown name
        // gives the same result as missing input.
        String trackingCategoryName = "";

        if (categoryName != null && !categoryName.isEmpty())
        {

            // Matching uses equals, so a difference in case or spacing, such as "manage my
            // account", falls through to the empty result.
            if (categoryName.equals("Manage My Account"))
            {
                trackingCategoryName = "account_management";
            }
            else if (categoryName.equals("Billing and Payments"))
            {
                trackingCategoryName = "billing_payments";
            }
            else if (categoryName.equals("Cricket Plan Options"))
            {
                trackingCategoryName = "plans_features";

            }
            else if (categoryName.equals("Mobile Hotspot and WiFi"))
            {
                trackingCategoryName = "mobilehotspot_wifi";

            }
            else if (categoryName.equals("Using My Phone"))
            {
                trackingCategoryName = "using_myphone";
            }
            else if (categoryName.equals("International Calling Options"))
            {
                trackingCategoryName = "intl_calling";
            }

            return trackingCategoryName;
        }

        // Null and empty input reach this line and return the same empty string as an unmatched
        // name.
        return "";
    }
}
