/*
 * Holds one legal entry with a title, a topic and a short and a long disclaimer. These are set in
 * the constructor, read through getters and joined by toString.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsLegalContentProperty {

    public String title;
    public String topic;
    public String shortDisclaimer;
    public String longDisclaimer;

    public CloudCmsLegalContentProperty(String title, String topic, String shortDisclaimer, String longDisclaimer) {
        this.title = title;
        this.topic = topic;
        this.shortDisclaimer = shortDisclaimer;
        this.longDisclaimer = longDisclaimer;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getShortDisclaimer() {
        return shortDisclaimer;
    }

    public String getLongDisclaimer() {
        return longDisclaimer;
    }

    /**
     * Joins the four fields, each followed by a newline, and null fields print as "null". For
     * example, title "A" with the rest null gives "A\nnull\nnull\nnull\n".
     */
    @Override
    public String toString() {
        return title + "\n" + topic + "\n" + shortDisclaimer + "\n" + longDisclaimer + "\n";
    }
}
