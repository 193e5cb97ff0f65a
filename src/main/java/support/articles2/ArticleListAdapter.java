/*
 * Binds one support article to each row of a RecyclerView. The title and description come from the
 * article's metadata entries, the edited date from an epoch-millisecond string, and the category
 * short title from matching the article's category page id against the supplied category list.
 * Rows are only ever created as ArticleRowViewHolder, which onBindViewHolder relies on when it
 * casts. A field with missing data is hidden instead of keeping text from a recycled row, and the
 * icon shows only when both the category and the edited date are shown.
 */
package support.articles2;

import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ViewClickListener;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.ArticleEdited;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsArticlesProperty;
import com.cyvivik.acctmgt.data.model.response.util.Metadata;
import com.cyvivik.acctmgt.feature.support.overview.SupportMoreArticlesActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;


public final class ArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<CloudCmsArticlesProperty> articles;
    public final SupportMoreArticlesActivity activity;
    public final List<CategoryList> categories;

    public ArticleListAdapter(ArrayList<CloudCmsArticlesProperty> articles, List<CategoryList>
            categories, SupportMoreArticlesActivity activity) {
        this.articles = articles;
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // The count follows the backing list directly. The list is held by reference, so any
        // change to it needs a notify call before it appears.
        return articles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final ArticleRowViewHolder articleRowHolder = (ArticleRowViewHolder) holder;
        final CloudCmsArticlesProperty article = articles.get(position);

        // Set the publish date
        articleRowHolder.dateView.setText(article.getPublishedDate() != null ? article
                .getPublishedDate() : "");
        // The published date shows only when it is non-empty. A null date is turned into an empty
        // string first, so it is hidden as well.
        String date = "";
        articleRowHolder.dateView.setVisibility(TextUtils.equals(articleRowHolder.dateView
                .getText(), date) ? View.GONE : View.VISIBLE);

        // Set article title and description
        String description = "";
        String title = "";
        // Metadata entries are scanned in order and type names are matched ignoring case. If
        // several entries share a type, the last one wins.
        if (article.getMetadata() != null && !article.getMetadata().isEmpty()) {
            for (Metadata metadata : article.getMetadata()) {
                if (metadata.getType().equalsIgnoreCase("title")) {
                    // Titles are cut at the first vertical bar, so 'Reset password|Help' shows as
                    // 'Reset password'. A title without a bar is used whole.
                    title = metadata.getValue().contains("|") ? metadata.getValue()
                            .substring(0, metadata.getValue().indexOf("|")) : metadata.getValue();
                } else if (metadata.getType().equalsIgnoreCase("description")) {
                    description = metadata.getValue();
                }
            }
        }
        articleRowHolder.titleView.setText(title);
        // Both branches set the text, so a recycled row never keeps the previous article's
        // description.
        if (!description.equalsIgnoreCase("")) {
            articleRowHolder.descriptionView.setText(description);
        } else {
            articleRowHolder.descriptionView.setText("");
        }

        // Set the last edited date
        ArticleEdited articleEdited = article.get_edited();
        if (articleEdited != null) {
            String displayEditedDate;
            if (article.get_edited() != null && article.get_edited().getOn() != null) {
                // getOn must hold milliseconds since the epoch as a decimal string, because
                // Long.parseLong throws NumberFormatException for anything else.
                Date editedDate = new Date(Long.parseLong(article.get_edited().getOn()));
                String editedFormat = "MMM d, yyyy";
                // The pattern gives an abbreviated month, the day without a leading zero and a
                // four-digit year, using the default locale and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat(editedFormat);
                displayEditedDate = sdf.format(editedDate);
                if (displayEditedDate == null) {
                    displayEditedDate = "";
                }
                articleRowHolder.editedView.setText(displayEditedDate);
            }
        }
        // Visibility repeats the same null checks. An article without an edit time therefore hides
        // the view, along with any text left from a recycled row.
        articleRowHolder.editedView.setVisibility(article.get_edited() != null && article
                .get_edited().getOn() != null ? View.VISIBLE : View.GONE);

        //Set the category
        String category = "";
        // The category text is written only when there is a list and a page id to match. Otherwise
        // category stays empty and the view is hidden below.
        if (categories != null && !categories.isEmpty() && article.getCategoryPageId() != null) {
            for (CategoryList categoryItem : categories) {
                if (categoryItem.getCategory().getCategoryId() != null) {
                    // Ids are compared ignoring case, and the loop does not stop at a match, so
                    // the last matching category's short title is used.
                    if (article.getCategoryPageId().equalsIgnoreCase(categoryItem.getCategory()
                            .getCategoryId()))
                        category = categoryItem.getCategory().getCategoryShortTitle();
                }
            }
            articleRowHolder.categoryView.setText(category);
        }
        articleRowHolder.categoryView.setVisibility(!category.equalsIgnoreCase("") ? View
                .VISIBLE : View.GONE);

        // This reads the visibilities set just above, so it must stay after both the edited-date
        // step and the category step.
        articleRowHolder.iconView.setVisibility(articleRowHolder.categoryView.getVisibility() ==
                View.VISIBLE && articleRowHolder.editedView.getVisibility() == View.VISIBLE ?
                View.VISIBLE : View.GONE);

        // Set accessibility delegate
        ViewCompat.setAccessibilityDelegate(articleRowHolder.selectView, new ArticleRowSelectDelegate());
        // The Select delegate goes on the row's select view, while clicks are taken by the whole
        // item view. ViewClickListener receives 10, this adapter and the bound article.
        articleRowHolder.itemView.setOnClickListener(new ViewClickListener(10, this, article));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params are resolved.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_support_article_row, viewGroup, false);
        return new ArticleRowViewHolder(view);
    }
}
