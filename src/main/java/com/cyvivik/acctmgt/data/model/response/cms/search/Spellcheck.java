/*
 * Holds the spellcheck section of a search response as Gson reads it. Suggestions are typed
 * List<Object>, so Gson fills them with its generic forms (String, Double, Boolean, maps and
 * lists), and callers must check each element's type before casting.
 */
package com.cyvivik.acctmgt.data.model.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Spellcheck {

    @SerializedName("correctlySpelled")
    private Boolean mCorrectlySpelled;
    @SerializedName("suggestions")
    private List<Object> mSuggestions;

    public Boolean getCorrectlySpelled() {
        return mCorrectlySpelled;
    }

    public List<Object> getSuggestions() {
        return mSuggestions;
    }

    public void setCorrectlySpelled(Boolean correctlySpelled) {
        mCorrectlySpelled = correctlySpelled;
    }

    public void setSuggestions(List<Object> suggestions) {
        mSuggestions = suggestions;
    }

}
