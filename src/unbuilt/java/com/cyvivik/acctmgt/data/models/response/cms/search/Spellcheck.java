/*
 * Gson reads a spellcheck JSON object into a Boolean flag and an untyped suggestions list; both
 * stay null when their keys are absent.
 */
package com.cyvivik.acctmgt.data.models.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Spellcheck {

    @SerializedName("correctlySpelled")
    public Boolean mCorrectlySpelled;
    /**
     * The element type is Object, so Gson builds each entry by its JSON shape: strings, Double
     * numbers, nested maps or lists. Callers must cast each entry.
     */
    @SerializedName("suggestions")
    public List<Object> mSuggestions;

    /**
     * 
     * @return
     *     The correctlySpelled
     */
    public Boolean getCorrectlySpelled() {
        return mCorrectlySpelled;
    }

    /**
     * 
     * @param correctlySpelled
     *     The correctlySpelled
     */
    public void setCorrectlySpelled(Boolean correctlySpelled) {
        this.mCorrectlySpelled = correctlySpelled;
    }

    /**
     * 
     * @return
     *     The suggestions
     */
    public List<Object> getSuggestions() {
        return mSuggestions;
    }

    /**
     * 
     * @param suggestions
     *     The suggestions
     */
    public void setSuggestions(List<Object> suggestions) {
        this.mSuggestions = suggestions;
    }

}
