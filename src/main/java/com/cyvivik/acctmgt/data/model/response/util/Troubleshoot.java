package com.cyvivik.acctmgt.data.model.response.util;

/**
 * Model part of a CMS response: one troubleshooting FAQ entry (question and its HTML answer), as
 * the sign-in support FAQ list shows it.
 */
public class Troubleshoot {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
