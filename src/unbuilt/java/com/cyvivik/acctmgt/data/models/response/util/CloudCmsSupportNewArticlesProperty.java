/*
 * Wraps a single CloudCmsSupportNewArticlesList so it can be read from or written to the JSON key
 * shown below.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import com.cyvivik.acctmgt.data.models.response.CloudCmsSupportNewArticlesList;

import com.google.gson.annotations.SerializedName;

public class CloudCmsSupportNewArticlesProperty {

    /**
     * Gson binds this field to the JSON key "list".
     */
    @SerializedName("list")
    public CloudCmsSupportNewArticlesList list;

    public CloudCmsSupportNewArticlesList getList() {
        return list;
    }

    public void setList(CloudCmsSupportNewArticlesList list) {
        this.list = list;
    }

}
