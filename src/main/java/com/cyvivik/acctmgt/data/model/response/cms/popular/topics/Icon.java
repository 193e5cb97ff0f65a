/*
 * Describes an icon content entry: six string fields plus a nested ImageCSSProperties object. The
 * equals and hashCode methods cover all seven fields, and toString gives a bracketed form.
 * Equality of the nested object, and so of the icon, depends on the ImageCSSProperties class's own
 * equals and hashCode.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.Objects;

public class Icon {

    private String title;
    private String imageType;
    /**
     * This is the only field that is not a string. Replacing it with a different but equal
     * ImageCSSProperties leaves the icon's equality and hash unchanged.
     */
    private ImageCSSProperties imageCSSProperties;
    private String active;
    private String doc;
    private String qname;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public ImageCSSProperties getImageCSSProperties() {
        return imageCSSProperties;
    }

    public void setImageCSSProperties(ImageCSSProperties imageCSSProperties) {
        this.imageCSSProperties = imageCSSProperties;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public String getQname() {
        return qname;
    }

    public void setQname(String qname) {
        this.qname = qname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Icon.class.getName());
        builder.append('@');
        // The identity hash goes in the prefix, so equal icons still print different prefixes.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[title=");
        builder.append(title == null ? "<null>" : title);
        builder.append(",imageType=");
        builder.append(imageType == null ? "<null>" : imageType);
        builder.append(",imageCSSProperties=");
        // The nested object is rendered through its own toString.
        builder.append(imageCSSProperties == null ? "<null>" : imageCSSProperties);
        builder.append(",active=");
        builder.append(active == null ? "<null>" : active);
        builder.append(",doc=");
        builder.append(doc == null ? "<null>" : doc);
        builder.append(",qname=");
        builder.append(qname == null ? "<null>" : qname);
        // type is written last through the helper. The character the helper returns picks one of
        // the two bracket branches below.
        builder.append(",type=");
        // Append the last value and separator, then replace the trailing separator with the closing bracket
        if (ComposeNodeHelper.appendAndCharFromEnd(builder, type != null ? type : "<null>", ',', 1) == ',') {
            ComposeNodeHelper.setCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // A seven-step 31-multiplier fold with null counting as 0. An all-null icon needs 31 to
        // the seventh power: 887503681*31 = 27512614111, which exceeds int range and wraps to
        // 1742810335.
        int result = 1;
        result = result * 31 + (imageCSSProperties == null ? 0 : imageCSSProperties.hashCode());
        result = result * 31 + (qname == null ? 0 : qname.hashCode());
        result = result * 31 + (active == null ? 0 : active.hashCode());
        result = result * 31 + (doc == null ? 0 : doc.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (imageType == null ? 0 : imageType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Also rejects null, as instanceof is false for null.
        if (!(other instanceof Icon)) {
            return false;
        }
        Icon rhs = ((Icon) other);
        // Compares the same seven fields as hashCode, so a field added to one method must be added
        // to the other.
        return Objects.equals(this.imageCSSProperties, rhs.imageCSSProperties)
                && Objects.equals(this.qname, rhs.qname) && Objects.equals(this.active, rhs.active)
                && Objects.equals(this.doc, rhs.doc) && Objects.equals(this.title, rhs.title)
                && Objects.equals(this.type, rhs.type) && Objects.equals(this.imageType, rhs.imageType);
    }

}
