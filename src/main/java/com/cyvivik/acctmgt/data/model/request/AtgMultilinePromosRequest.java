/*
 * Immutable request grouping an app value, a ban value and a list of AtgLine entries, all set once
 * in the constructor and exposed by getters.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.model.request.util.AtgLine;

import java.util.List;

public class AtgMultilinePromosRequest {

    private final String app;
    private final List<AtgLine> atgAccountLines;
    private final String ban;

    public AtgMultilinePromosRequest(String app, String ban, List<AtgLine> atgAccountLines) {
        this.app = app;
        this.ban = ban;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through getAtgAccountLines.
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
