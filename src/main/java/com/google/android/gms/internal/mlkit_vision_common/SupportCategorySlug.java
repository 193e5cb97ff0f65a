package com.google.android.gms.internal.mlkit_vision_common;

import java.util.Locale;

/**
 * App code that R8 parked in this ML Kit class (not ML Kit API), written from its caller
 * (CategoriesActivity): fromTitle turns a support category title into the slug its analytics events use,
 * e.g. "Billing" gives "billing" (event "customer_billing_support_home") and "Manage My Account"
 * gives "manage_my_account". A null title gives "".
 */
public final class SupportCategorySlug {
    private SupportCategorySlug() {
    }

    public static String fromTitle(String title) {
        if (title == null) {
            return "";
        }
        String slug = title.trim().toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "_");
        return slug.replaceAll("^_+|_+$", "");
    }
}
