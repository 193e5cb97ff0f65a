/*
 * Describes a table column: name, description, JDataTypes type, primary-key, nullable, unique,
 * index and searchable flags, a default value and a regex pattern. The three constructors fill
 * different amounts. The short one leaves the description, default value and regex null and the
 * unique, index and searchable flags false. The no-argument one leaves every field at its Java
 * default. Nothing checks combinations, so a column marked both primary key and nullable is stored
 * as given.
 */
package com.dalvarel.IProtocol.beans;

public class TableFieldStructure {

    private String attributeName;
    private String attributeDesc;
    private JDataTypes attributeDataType;
    private boolean isPrimaryKey;
    /**
     * Only recorded here; no method of this class compares it with the default value or the other
     * flags.
     */
    private boolean nullable;
    private boolean isUnique;
    private boolean isIndex;
    private boolean searchable;
    /**
     * The default value is kept as text whatever attributeDataType says, so a numeric column still
     * holds its default as a String.
     */
    private String defaultValue;
    /**
     * Kept as a plain string and never compiled here, so an invalid pattern is stored without
     * error.
     */
    private String regexPattern;

    /**
     * Covers name, type and the two key flags; the other fields keep their defaults until their
     * setters run.
     */
    public TableFieldStructure(String attributeName, JDataTypes attributeDataType, boolean isPrimaryKey, boolean nullable) {
        this.attributeName = attributeName;
        this.attributeDataType = attributeDataType;
        this.isPrimaryKey = isPrimaryKey;
        this.nullable = nullable;
    }

    /**
     * Takes all ten fields in declaration order. The six booleans and strings are easy to swap by
     * position, since none of them is checked.
     */
    public TableFieldStructure(String attributeName, String attributeDesc, JDataTypes attributeDataType, boolean isPrimaryKey, boolean nullable, boolean isUnique, boolean isIndex, boolean searchable, String defaultValue, String regexPattern) {
        this.attributeName = attributeName;
        this.attributeDesc = attributeDesc;
        this.attributeDataType = attributeDataType;
        this.isPrimaryKey = isPrimaryKey;
        this.nullable = nullable;
        this.isUnique = isUnique;
        this.isIndex = isIndex;
        this.searchable = searchable;
        this.defaultValue = defaultValue;
        this.regexPattern = regexPattern;
    }

    public JDataTypes getAttributeDataType() {
        return attributeDataType;
    }

    public String getAttributeDesc() {
        return attributeDesc;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getRegexPattern() {
        return regexPattern;
    }

    /**
     * The boolean getters follow the "isIs" naming that the matching setters mirror, except
     * isNullable and isSearchable.
     */
    public boolean isIsIndex() {
        return isIndex;
    }

    public boolean isIsPrimaryKey() {
        return isPrimaryKey;
    }

    public boolean isIsUnique() {
        return isUnique;
    }

    public boolean isNullable() {
        return nullable;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public void setAttributeDataType(JDataTypes attributeDataType) {
        this.attributeDataType = attributeDataType;
    }

    public void setAttributeDesc(String attributeDesc) {
        this.attributeDesc = attributeDesc;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setIsIndex(boolean isIndex) {
        this.isIndex = isIndex;
    }

    public void setIsPrimaryKey(boolean isPrimaryKey) {
        this.isPrimaryKey = isPrimaryKey;
    }

    public void setIsUnique(boolean isUnique) {
        this.isUnique = isUnique;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public void setRegexPattern(String regexPattern) {
        this.regexPattern = regexPattern;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null strings and a null type print as "null".
        return "TableFieldStructure{attributeName=" + attributeName + ", attributeDesc=" + attributeDesc + ", attributeDataType=" + attributeDataType + ", isPrimaryKey=" + isPrimaryKey + ", nullable=" + nullable + ", isUnique=" + isUnique + ", isIndex=" + isIndex + ", searchable=" + searchable + ", defaultValue=" + defaultValue + ", regexPattern=" + regexPattern + '}';
    }

    /**
     * Leaves name and type null and every flag false.
     */
    public TableFieldStructure() {
    }

}
