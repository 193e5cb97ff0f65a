package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import e4.b_2;

public class MatchedSubStrings {
    /**
     * These are primitive ints, so an absent value reads as 0, the same as a real zero.
     */
    @b_2("offset")
    private int offset;

    @b_2("length")
    private int length;
}
