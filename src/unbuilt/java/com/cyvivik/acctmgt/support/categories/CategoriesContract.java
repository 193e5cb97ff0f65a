package com.cyvivik.acctmgt.support.categories;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.CategoryFaqList;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;
import com.cyvivik.acctmgt.data.models.response.util.PopularTopics;

import java.util.List;

/**
 * The interface Categories contract.
 */
public interface CategoriesContract extends BaseContract {

  /**
   * The constant CATEGORY.
   */
  String CATEGORY = "category";

  /**
   * The constant CATEGORY_SHORT_TITLE.
   */
  String CATEGORY_SHORT_TITLE = "categoryShortTitle";

  /**
   * The constant ARTICLE_ID.
   */
  String ARTICLE_ID = "articleId";

  /**
   * The constant ARTICLE_TITLE.
   */
  String ARTICLE_TITLE = "articleTitle";

  /**
   * The interface View.
   */
  interface View extends BaseContract.View {

    /**
     * Load popular categories section.
     *
     * @param popularTopics the popular topics
     */
    void loadPopularCategoriesSection(
        List<PopularTopics> popularTopics);

    /**
     * Load popular topics section.
     *
     * @param popularTopics the popular topics
     */
    void loadPopularTopicsSection(
        List<PopularTopics> popularTopics);

    /**
     * Load faq section.
     *
     * @param categoryFaqLists the category faq lists
     * @param categoryTitle    the category title
     */
    void loadFaqSection(List<CategoryFaqList> categoryFaqLists, String
        categoryTitle);

    /**
     * Load categories section.
     *
     * @param categories the categories
     */
    void loadCategoriesSection(List<CategoryList> categories);

    /**
     * Track category click.
     *
     * @param category the category
     */
    void trackCategoryClick(String category);

    /**
     * Track click event type.
     *
     * @param eventType the event type
     */
    void trackClickEventType(String eventType);

    /**
     * Load skeleton.
     */
    void loadSkeleton();

    /**
     * Remove skeleton view.
     */
    void removeSkeletonView();
  }

  /**
   * The interface Actions.
   */
  interface Actions extends BaseContract.Actions {

    /**
     * Load view.
     *
     * @param category the category
     */
    void loadView(String category);
  }

}
