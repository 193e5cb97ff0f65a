/*
 * Immutable wrapper that holds one list of frequently asked questions, set by the constructor and
 * returned by the getter as the same list object.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class CloudCmsFaqs {

    private final List<FrequentlyAskedQuestion> faqs;

    public CloudCmsFaqs(List<FrequentlyAskedQuestion> faqs) {
        this.faqs = faqs;
    }

    public List<FrequentlyAskedQuestion> getFaqs() {
        return faqs;
    }
}
