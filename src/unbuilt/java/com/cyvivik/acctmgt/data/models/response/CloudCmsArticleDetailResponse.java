/*
 * Mutable article-detail model with only the default constructor; each value has a public field
 * plus a getter and a setter. Nothing is set at construction, so every field stays null until a
 * setter or a direct field write fills it.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.ArticleContent;
import com.cyvivik.acctmgt.data.models.response.util.ArticleEdited;
import com.cyvivik.acctmgt.data.models.response.util.RelatedArticles;
import com.cyvivik.acctmgt.data.models.response.util.ViewParent;

import java.util.List;

public class CloudCmsArticleDetailResponse {

    public List<ArticleContent> body;
    public List<RelatedArticles> relatedArticles;
    public String title;
    public ViewParent viewParent;

    /**
     * The accessors keep the leading underscore, as get_edited and set_edited, matching the field
     * name.
     */
    public ArticleEdited _edited;

    public List<ArticleContent> getBody() {
        return body;
    }

    public List<RelatedArticles> getRelatedArticles() {
        return relatedArticles;
    }

    public String getTitle() {
        return title;
    }

    public ViewParent getViewParent() {
        return viewParent;
    }

    public ArticleEdited get_edited() {
        return _edited;
    }

    public void setBody(List<ArticleContent> body) {
        this.body = body;
    }

    public void setRelatedArticles(List<RelatedArticles> relatedArticles) {
        this.relatedArticles = relatedArticles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewParent(ViewParent viewParent) {
        this.viewParent = viewParent;
    }

    public void set_edited(ArticleEdited _edited) {
        this._edited = _edited;
    }
}
