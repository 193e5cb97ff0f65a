/*
 * Describes one plan entry for a plans table: an id, a name, a data string and four availability
 * flags. Three constructors create an empty instance, a name-only instance or a fully populated
 * one, and the boolean flags are false in the first two. PlansTableProperty keeps a list of these
 * entries alongside its table labels and texts.
 */
package com.cyvivik.acctmgt.data.models.response.util;

/**
 * Model to hold plan info for plans table.
 */
public class PlansTablePlan {
  public String id;
  public String name;
  public String data;
  public boolean talkAndTextAvailable;
  public boolean naTalkAndTextAvailable;
  public boolean intTextingAvailable;
  public boolean groupDiscountAvailable;

  public PlansTablePlan() {
  }

  /**
   * Only name is set here. id and data stay null, and every flag stays false, until the setters
   * run.
   */
  public PlansTablePlan(String name) {
    this.name = name;
  }

  /**
   * The four adjacent boolean parameters follow field order: talkAndTextAvailable,
   * naTalkAndTextAvailable, intTextingAvailable, then groupDiscountAvailable. Swapping any two of
   * them compiles without error.
   */
  public PlansTablePlan(String id, String name, String data, boolean talkAndTextAvailable, boolean naTalkAndTextAvailable, boolean intTextingAvailable, boolean groupDiscountAvailable) {
    this.id = id;
    this.name = name;
    this.data = data;
    this.talkAndTextAvailable = talkAndTextAvailable;
    this.naTalkAndTextAvailable = naTalkAndTextAvailable;
    this.intTextingAvailable = intTextingAvailable;
    this.groupDiscountAvailable = groupDiscountAvailable;
  }

  public String getData() {
    return data;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public boolean isGroupDiscountAvailable() {
    return groupDiscountAvailable;
  }

  public boolean isIntTextingAvailable() {
    return intTextingAvailable;
  }

  public boolean isNaTalkAndTextAvailable() {
    return naTalkAndTextAvailable;
  }

  public boolean isTalkAndTextAvailable() {
    return talkAndTextAvailable;
  }

  public void setData(String data) {
    this.data = data;
  }

  public void setGroupDiscountAvailable(boolean groupDiscountAvailable) {
    this.groupDiscountAvailable = groupDiscountAvailable;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIntTextingAvailable(boolean intTextingAvailable) {
    this.intTextingAvailable = intTextingAvailable;
  }

  public void setNaTalkAndTextAvailable(boolean naTalkAndTextAvailable) {
    this.naTalkAndTextAvailable = naTalkAndTextAvailable;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setTalkAndTextAvailable(boolean talkAndTextAvailable) {
    this.talkAndTextAvailable = talkAndTextAvailable;
  }

  @Override
  public String toString() {
    // Output starts with a header line, then writes each field as a tab, a newline and "label:
    // value", so the last value has no trailing newline. For example, an id of "p1" and a null
    // name give "PlansTablePlan:\n\t\nid: p1\t\nname: null" followed by the remaining fields.
    StringBuilder sb = new StringBuilder();

    sb.append("PlansTablePlan:\n");

    sb.append("\t\n");
    sb.append("id: ");
    sb.append(id);

    sb.append("\t\n");
    sb.append("name: ");
    sb.append(name);

    sb.append("\t\n");
    sb.append("data: ");
    sb.append(data);

    sb.append("\t\n");
    sb.append("talkAndTextAvailable: ");
    sb.append(talkAndTextAvailable);

    sb.append("\t\n");
    sb.append("naTalkAndTextAvailable: ");
    sb.append(naTalkAndTextAvailable);

    sb.append("\t\n");
    sb.append("intTextingAvailable: ");
    sb.append(intTextingAvailable);

    sb.append("\t\n");
    sb.append("groupDiscountAvailable: ");
    sb.append(groupDiscountAvailable);

    return sb.toString();
  }
}
