package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.ArticleContent;
import com.cyvivik.acctmgt.data.model.response.util.ArticleEdited;
import com.cyvivik.acctmgt.data.model.response.util.RelatedArticles;
import com.cyvivik.acctmgt.data.model.response.util.ViewParent;

import java.util.List;

/**
 * There is no constructor, so every field starts null until its setter runs.
 */
public class CloudCmsArticleDetailResponse {
    private List<ArticleContent> body;
    /**
     * A List of RelatedArticles (as setRelatedArticles takes it, and as the JSON is read), though
     * getRelatedArticles hands it out as Object; callers must cast, and it stays null until set.
     */
    private List<RelatedArticles> relatedArticles;
    private String title;
    private ViewParent viewParent;
    private ArticleEdited _edited;

    public List<ArticleContent> getBody() {
        return body;
    }

    public Object getRelatedArticles() {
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
