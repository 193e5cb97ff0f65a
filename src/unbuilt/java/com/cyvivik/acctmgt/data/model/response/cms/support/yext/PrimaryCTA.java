package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import e4.b_2;

/**
 * Three strings, each starting null, with no getters or setters.
 */
public class PrimaryCTA {
    @b_2("label")
    private String label;

    @b_2("link")
    private String link;

    @b_2("linkType")
    private String linkType;
}
