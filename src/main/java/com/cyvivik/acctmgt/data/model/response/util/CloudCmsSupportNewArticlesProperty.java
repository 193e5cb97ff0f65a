/*
 * Wraps one CloudCmsSupportNewArticlesList, exposed through a getter and a setter.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import com.cyvivik.acctmgt.data.model.response.CloudCmsSupportNewArticlesList;

import com.google.gson.annotations.SerializedName;

public class CloudCmsSupportNewArticlesProperty {

    /**
     * Gson maps the JSON key "list" to this field, so renaming the field does not change that key.
     */
    @SerializedName("list")
    private CloudCmsSupportNewArticlesList list;

    public CloudCmsSupportNewArticlesList getList() {
        return list;
    }

    public void setList(CloudCmsSupportNewArticlesList list) {
        this.list = list;
    }
}
