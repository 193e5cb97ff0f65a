/*
 * Describes one attribute by its name, JDataTypes type and a primary-key flag. All three are set
 * in the constructor and can be replaced later through setters. Nothing is validated, so a null
 * name or type is stored as given.
 */
package com.dalvarel.IProtocol.beans;

public class FieldStructure {

    private String attributeName;
    private JDataTypes attributeDataType;
    private boolean isPrimaryKey;

    public FieldStructure(String attributeName, JDataTypes attributeDataType, boolean isPrimaryKey) {
        super();
        this.attributeName = attributeName;
        this.attributeDataType = attributeDataType;
        this.isPrimaryKey = isPrimaryKey;
    }

    public JDataTypes getAttributeDataType() {
        return attributeDataType;
    }

    public String getAttributeName() {
        return attributeName;
    }

    /**
     * The getter's name doubles the "is" prefix; setIsPrimaryKey is its matching setter.
     */
    public boolean isIsPrimaryKey() {
        return isPrimaryKey;
    }

    public void setAttributeDataType(JDataTypes attributeDataType) {
        this.attributeDataType = attributeDataType;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setIsPrimaryKey(boolean isPrimaryKey) {
        this.isPrimaryKey = isPrimaryKey;
    }

    @Override
    public String toString() {
        return "FieldStructure{attributeName="+ attributeName + ", attributeDataType=" + attributeDataType + ", isPrimaryKey=" + isPrimaryKey + '}';
    }

}
