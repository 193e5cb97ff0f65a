/*
 * Groups an app value, a ban value and a list of AtgLine entries into one request. All three are
 * stored exactly as passed, with no sanitizing or copying.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.models.request.util.AtgLine;

import java.util.List;

public class AtgMultilinePromosRequest {
    public String app;
    public String ban;
    public List<AtgLine> atgAccountLines;

    public AtgMultilinePromosRequest(String app, String ban, List<AtgLine> atgAccountLines) {
        this.app = app;
        this.ban = ban;
        this.atgAccountLines = atgAccountLines;
    }

    public String getApp() {
        return app;
    }

    public List<AtgLine> getAtgAccountLines() {
        return atgAccountLines;
    }

    public String getBan() {
        return ban;
    }
}
