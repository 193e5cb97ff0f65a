/*
 * Models one content block that can carry text, a link, a video id, a Table and a list of View
 * entries, all stored through plain setters. equals, hashCode and toString each cover all
 * seventeen fields, and for table and view they delegate to the methods of Table and View, so two
 * blocks compare equal only when their nested tables and views do. The view list starts empty and
 * is handed out and replaced by reference, so changes a caller makes to it show up in this
 * object's equality, hash and text.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Body {

    private String active;
    private String doc;
    private String header;
    private String linkAriaLabel;
    private String linkClass;
    private String linkText;
    private String linkURL;
    private String paragraph;
    private String paragraphLimitedHTML;
    private String qname;
    /**
     * Nested Table. null is allowed, and equals, hashCode and toString all check for it before
     * using the object.
     */
    private Table table;
    private String title;
    private String type;
    private String videoIdEnUS;
    /**
     * Starts as an empty list, so a fresh Body has no views rather than null; setView can still
     * put null back, which the null checks below allow for.
     */
    private List<View> view = new ArrayList<>();
    private String viewID;
    private String viewType;

    /**
     * Stops at the first differing field in the listed order. For view, List equality needs the
     * same size and pairwise-equal View elements in the same order, so reordered views make two
     * blocks unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Body)) {
            return false;
        } else {
            Body other = (Body) o;
            return Objects.equals(this.linkAriaLabel, other.linkAriaLabel) && Objects.equals(this.paragraph, other.paragraph) && Objects.equals(this.paragraphLimitedHTML, other.paragraphLimitedHTML) && Objects.equals(this.active, other.active) && Objects.equals(this.linkText, other.linkText) && Objects.equals(this.title, other.title) && Objects.equals(this.type, other.type) && Objects.equals(this.view, other.view) && Objects.equals(this.viewID, other.viewID) && Objects.equals(this.qname, other.qname) && Objects.equals(this.viewType, other.viewType) && Objects.equals(this.linkURL, other.linkURL) && Objects.equals(this.header, other.header) && Objects.equals(this.doc, other.doc) && Objects.equals(this.linkClass, other.linkClass) && Objects.equals(this.table, other.table) && Objects.equals(this.videoIdEnUS, other.videoIdEnUS);
        }
    }

    public String getActive() {
        return this.active;
    }

    public String getDoc() {
        return this.doc;
    }

    public String getHeader() {
        return this.header;
    }

    public String getLinkAriaLabel() {
        return this.linkAriaLabel;
    }

    public String getLinkClass() {
        return this.linkClass;
    }

    public String getLinkText() {
        return this.linkText;
    }

    public String getLinkURL() {
        return this.linkURL;
    }

    public String getParagraph() {
        return this.paragraph;
    }

    public String getParagraphLimitedHTML() {
        return this.paragraphLimitedHTML;
    }

    public String getQname() {
        return this.qname;
    }

    public Table getTable() {
        return this.table;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getVideoIdEnUS() {
        return this.videoIdEnUS;
    }

    /**
     * Returns the stored list itself, so adding to it changes this Body's equality and hash; a
     * Body kept in a HashSet or used as a HashMap key would then sit in the wrong bucket.
     */
    public List<View> getView() {
        return this.view;
    }

    public String getViewID() {
        return this.viewID;
    }

    public String getViewType() {
        return this.viewType;
    }

    @Override
    public int hashCode() {
        // Folds all seventeen fields in the same order as equals, seeding with 31 and using 0 for
        // null; with this many fields the int arithmetic overflows and wraps silently, which is
        // harmless for a hash. An empty view list contributes 1, the hash of any empty List, so a
        // fresh Body and one whose view was set to null hash differently, just as equals tells
        // them apart.
        return ((((((((((((((((31 + (this.linkAriaLabel == null ? 0 : this.linkAriaLabel.hashCode()))
                * 31 + (this.paragraph == null ? 0 : this.paragraph.hashCode()))
                * 31 + (this.paragraphLimitedHTML == null ? 0 : this.paragraphLimitedHTML.hashCode()))
                * 31 + (this.active == null ? 0 : this.active.hashCode()))
                * 31 + (this.linkText == null ? 0 : this.linkText.hashCode()))
                * 31 + (this.title == null ? 0 : this.title.hashCode()))
                * 31 + (this.type == null ? 0 : this.type.hashCode()))
                * 31 + (this.view == null ? 0 : this.view.hashCode()))
                * 31 + (this.viewID == null ? 0 : this.viewID.hashCode()))
                * 31 + (this.qname == null ? 0 : this.qname.hashCode()))
                * 31 + (this.viewType == null ? 0 : this.viewType.hashCode()))
                * 31 + (this.linkURL == null ? 0 : this.linkURL.hashCode()))
                * 31 + (this.header == null ? 0 : this.header.hashCode()))
                * 31 + (this.doc == null ? 0 : this.doc.hashCode()))
                * 31 + (this.linkClass == null ? 0 : this.linkClass.hashCode()))
                * 31 + (this.table == null ? 0 : this.table.hashCode()))
                * 31 + (this.videoIdEnUS == null ? 0 : this.videoIdEnUS.hashCode());
    }

    public void setActive(final String active) {
        this.active = active;
    }

    public void setDoc(final String doc) {
        this.doc = doc;
    }

    public void setHeader(final String header) {
        this.header = header;
    }

    public void setLinkAriaLabel(final String linkAriaLabel) {
        this.linkAriaLabel = linkAriaLabel;
    }

    public void setLinkClass(final String linkClass) {
        this.linkClass = linkClass;
    }

    public void setLinkText(final String linkText) {
        this.linkText = linkText;
    }

    public void setLinkURL(final String linkURL) {
        this.linkURL = linkURL;
    }

    public void setParagraph(final String paragraph) {
        this.paragraph = paragraph;
    }

    public void setParagraphLimitedHTML(final String paragraphLimitedHTML) {
        this.paragraphLimitedHTML = paragraphLimitedHTML;
    }

    public void setQname(final String qname) {
        this.qname = qname;
    }

    public void setTable(final Table table) {
        this.table = table;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setVideoIdEnUS(final String videoIdEnUS) {
        this.videoIdEnUS = videoIdEnUS;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list change
     * this Body too.
     */
    public void setView(final List<View> view) {
        this.view = view;
    }

    public void setViewID(final String viewID) {
        this.viewID = viewID;
    }

    public void setViewType(final String viewType) {
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Body.class.getName());
        sb.append('@');
        // The identity hash makes equal blocks print differently, so this text cannot be used to
        // compare them.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[title=");
        sb.append((this.title == null) ? "<null>" : this.title);
        sb.append(",header=");
        sb.append((this.header == null) ? "<null>" : this.header);
        sb.append(",active=");
        sb.append((this.active == null) ? "<null>" : this.active);
        sb.append(",doc=");
        sb.append((this.doc == null) ? "<null>" : this.doc);
        sb.append(",qname=");
        sb.append((this.qname == null) ? "<null>" : this.qname);
        sb.append(",type=");
        sb.append((this.type == null) ? "<null>" : this.type);
        sb.append(",paragraph=");
        sb.append((this.paragraph == null) ? "<null>" : this.paragraph);
        sb.append(",paragraphLimitedHTML=");
        sb.append((this.paragraphLimitedHTML == null) ? "<null>" : this.paragraphLimitedHTML);
        sb.append(",view=");
        // The list prints through List.toString, which brackets and comma-separates the toString
        // of each View, so the text of a block grows with its views.
        sb.append((this.view == null) ? "<null>" : this.view);
        sb.append(",viewType=");
        sb.append((this.viewType == null) ? "<null>" : this.viewType);
        sb.append(",viewID=");
        sb.append((this.viewID == null) ? "<null>" : this.viewID);
        sb.append(",linkURL=");
        sb.append((this.linkURL == null) ? "<null>" : this.linkURL);
        sb.append(",linkText=");
        sb.append((this.linkText == null) ? "<null>" : this.linkText);
        sb.append(",linkClass=");
        sb.append((this.linkClass == null) ? "<null>" : this.linkClass);
        sb.append(",linkAriaLabel=");
        sb.append((this.linkAriaLabel == null) ? "<null>" : this.linkAriaLabel);
        sb.append(",table=");
        // The Table prints through its own toString, nesting its text inside this one.
        sb.append((this.table == null) ? "<null>" : this.table);
        sb.append(",videoIdEnUS=");
        // Append the last value with a trailing separator, then turn that separator into the closing bracket
        if (ComposeNodeHelper.appendWithSeparator(sb, (this.videoIdEnUS == null) ? "<null>" : this.videoIdEnUS, ',', 1) == ',') {
            ComposeNodeHelper.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }
}
