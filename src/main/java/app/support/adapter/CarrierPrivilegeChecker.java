package app.support.adapter;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.cyvivik.acctmgt.data.model.response.util.Category;
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;

/**
 * Tap on a category tile of the support overview (kind 0; written from its caller,
 * CategoryAdapter): opens that category's screen with the category as its "category" extra, the
 * tile's icon moving over as the shared element named "categoryImageTransition" (the name
 * CategoryAdapter gives it).
 */
public final class CarrierPrivilegeChecker implements View.OnClickListener {
    public final int kind;
    public final CategoryAdapter adapter;
    public final Category category;
    public final CategoryViewHolder holder;

    public CarrierPrivilegeChecker(int kind, CategoryAdapter adapter, Category category, CategoryViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.category = category;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SupportOverviewActivity activity = adapter.activity;
        Intent intent = new Intent(activity, CategoriesActivity.class);
        intent.putExtra("category", category);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, holder.iconView,
                "categoryImageTransition");
        activity.startActivity(intent, options.toBundle());
    }
}
