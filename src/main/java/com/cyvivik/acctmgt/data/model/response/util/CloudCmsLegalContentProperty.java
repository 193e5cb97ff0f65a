package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsLegalContentProperty {

    /**
     * All four fields are final and set only by the constructor.
     */
    private final String title;
    private final String topic;
    private final String shortDisclaimer;
    private final String longDisclaimer;

    public String getLongDisclaimer() {
        return longDisclaimer;
    }

    public String getShortDisclaimer() {
        return shortDisclaimer;
    }

    /**
     * Constructor for a cloudCmsLegalContentProperty object
     *
     * @param title            is the title of the entry
     * @param topic            is the topic of the disclaimer
     * @param shortDisclaimer  is the shortDisclaimer
     * @param longDisclaimer is the longDisclaimer
     */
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

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(title);
        stringBuilder.append("\n");
        stringBuilder.append(topic);
        stringBuilder.append("\n");
        stringBuilder.append(shortDisclaimer);
        stringBuilder.append("\n");
        stringBuilder.append(longDisclaimer);
        stringBuilder.append("\n");
        return stringBuilder.toString();
    }
}
