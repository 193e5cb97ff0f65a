package com.cyvivik.acctmgt.data.model.response.util;

/**
 * Model part of a backend response or request: one CMS question with its answer (HTML).
 */
public class FrequentlyAskedQuestion {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
