package com.cyvivik.acctmgt.data.model.response.util;

/**
 * One support video: its id, name, duration, thumbnail, the article page it belongs to and its
 * category.
 */
public class VideoModel {

    private String videoId;
    private String name;
    private String duration;
    private String thumbnail;
    private String articlePageId;
    private String categoryId;
    private String categoryShortTitle;

    public String getVideoId() {
        return videoId;
    }

    public String getName() {
        return name;
    }

    public String getDuration() {
        return duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getArticlePageId() {
        return articlePageId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryShortTitle() {
        return categoryShortTitle;
    }
}
