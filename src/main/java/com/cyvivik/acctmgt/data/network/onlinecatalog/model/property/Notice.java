package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

/**
 * A notice shown with a catalog add-on or its options: whether to show it, its HTML content and
 * its style ("warning-notice", "tip-notice").
 */
public class Notice {
    private boolean display;
    private String content;
    private String type;

    public Notice() {
    }

    public Notice(boolean display, String type, String content) {
        this.display = display;
        this.type = type;
        this.content = content;
    }

    public boolean isDisplay() {
        return display;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
