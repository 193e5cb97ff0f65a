package com.cyvivik.acctmgt.data.models.response.util;

import com.cyvivik.acctmgt.data.models.response.CloudCmsSupportNewArticlesList;

import e.h.d.c0.b;

public class CloudCmsSupportNewArticlesProperty {

    /**
     * This is the only field. It stays null until assigned, and the setter replaces it whole.
     */
    @b("list")
    public CloudCmsSupportNewArticlesList list;

    public CloudCmsSupportNewArticlesList getList() {
        return list;
    }

    public void setList(CloudCmsSupportNewArticlesList list) {
        this.list = list;
    }

}
