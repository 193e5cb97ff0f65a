package com.cyvivik.acctmgt.data.model.response.cms.search;

/**
 * One metadata entry of a support search result: its type (for example "title") and value.
 */
public class CmsSupportMetaDataObject {

    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
