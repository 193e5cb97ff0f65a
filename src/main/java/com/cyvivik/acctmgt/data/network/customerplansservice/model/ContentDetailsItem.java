/*
 * Immutable content entry: a type group, a metadata ID, an attribute code, an array of text lines,
 * an image URL, and lists of ContentLink and ContentModal objects. The constructor keeps the
 * references it is given without copying them.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

import java.util.List;

public class ContentDetailsItem {
    private final String typeGroup;
    private final String metadataId;
    private final String attributeCode;
    private final String[] text;
    private final String imageUrl;
    private final List<ContentLink> links;
    private final List<ContentModal> modals;

    public ContentDetailsItem(String typeGroup, String metadataId, String attributeCode, String[] text, String imageUrl, List<ContentLink> links, List<ContentModal> modals) {
        this.typeGroup = typeGroup;
        this.metadataId = metadataId;
        this.attributeCode = attributeCode;
        this.text = text;
        this.imageUrl = imageUrl;
        this.links = links;
        this.modals = modals;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<ContentLink> getLinks() {
        return links;
    }

    public String getMetadataId() {
        return metadataId;
    }

    public List<ContentModal> getModals() {
        return modals;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes what
     * every later call sees, even though the field is final. getLinks and getModals likewise
     * return the stored lists.
     */
    public String[] getText() {
        return text;
    }

    public String getTypeGroup() {
        return typeGroup;
    }
}
