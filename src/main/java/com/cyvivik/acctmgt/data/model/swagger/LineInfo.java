/*
 * Holds two strings, ctn and imei, which Gson reads and writes under JSON keys of the same names.
 * They can be set through the chaining methods or the void setters, and equals, hashCode and
 * toString all cover both fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Swagger generated LineInfo model.
 */
public class LineInfo {

    @SerializedName("ctn")
    private String ctn = null;

    @SerializedName("imei")
    private String imei = null;

    /**
     * Writes "null" for a null value and adds four spaces after every newline, so a nested
     * object's multi-line text sits inside this object's braces in toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns this so calls can chain, as in new LineInfo().ctn(a).imei(b).
     */
    public LineInfo ctn(String ctn) {
        this.ctn = ctn;
        return this;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        LineInfo lineInfo = (LineInfo) o;
        if (!Objects.equals(this.ctn, lineInfo.ctn)) return false;
        if (!Objects.equals(this.imei, lineInfo.imei)) return false;
        return true;
    }

    public String getCtn() {
        return ctn;
    }

    public String getImei() {
        return imei;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ctn, imei);
    }

    public LineInfo imei(String imei) {
        this.imei = imei;
        return this;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    @Override
    public String toString() {
        return "class LineInfo {\n" +
            "    ctn: " + toIndentedString(ctn)+ "\n" +
            "    imei: " + toIndentedString(imei)+ "\n" +
            '}';
    }
}
