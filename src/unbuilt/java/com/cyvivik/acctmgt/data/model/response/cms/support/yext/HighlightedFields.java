package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import e4.b_2;

public class HighlightedFields {
    @b_2("name")
    private HighlightField name;

    /**
     * The field snippet maps to annotation string "s_snippet". The class has no accessors.
     */
    @b_2("s_snippet")
    private HighlightField snippet;
}
