package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import e4.b_2;

import java.util.List;

/**
 * There are no accessors, so these fields are reachable only through reflection.
 */
public class HighlightField {
    @b_2("value")
    private String value;

    @b_2("matchedSubStrings")
    private List<MatchedSubStrings> matchedSubStrings;
}
