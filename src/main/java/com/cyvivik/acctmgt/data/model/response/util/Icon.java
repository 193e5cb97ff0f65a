/*
 * Mutable holder for an icon's title, active string, image type and an ImageCSSProperties object,
 * each readable and replaceable through a getter and setter.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class Icon {

    private String active;
    /**
     * Starts null and is stored by reference, so the setter shares the passed object rather than
     * copying it.
     */
    private ImageCSSProperties imageCSSProperties;
    private String imageType;
    private String title;

    public String getActive() {
        return active;
    }

    public ImageCSSProperties getImageCSSProperties() {
        return imageCSSProperties;
    }

    public String getImageType() {
        return imageType;
    }

    public String getTitle() {
        return title;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setImageCSSProperties(ImageCSSProperties imageCSSProperties) {
        this.imageCSSProperties = imageCSSProperties;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
