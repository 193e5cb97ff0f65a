/*
 * Carries an initial consent request for Gson: two enum-typed fields, single string identifiers, a
 * list of ctn strings and a string-to-string map of additional details. Each field has a chained
 * method returning this, a void setter and a getter. The list and map also have add and put
 * helpers that create an ArrayList or HashMap on first use. The list and map are stored and
 * returned by reference, so a caller and this object share one collection. equals, hashCode and
 * toString cover all seven fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class InitialConsentRequest {
  @SerializedName("consentType")
  private ConsentType consentType = null;

  @SerializedName("consentDecision")
  private ConsentDecision consentDecision = null;

  @SerializedName("ban")
  private String ban = null;

  @SerializedName("ctn")
  private String ctn = null;

  /**
   * Null means no list was supplied, which is kept apart from an empty list: equals treats null
   * and [] as different, and toString prints them as "null" and "[]".
   */
  @SerializedName("ctns")
  private List<String> ctns = null;

  @SerializedName("orderId")
  private String orderId = null;

  /**
   * Stays null until set or first put; keys and values are both plain strings.
   */
  @SerializedName("additionalDetails")
  private Map<String, String> additionalDetails = null;

  private String toIndentedString(Object o) {
    if (o == null) return "null";
    return o.toString().replace("\n", "\n    ");
  }

  public InitialConsentRequest consentType(ConsentType consentType) {
    this.consentType = consentType;
    return this;
  }

  /**
   * Get consentType
   * @return consentType
   **/
  public ConsentType getConsentType() {
    return consentType;
  }

  public InitialConsentRequest consentDecision(ConsentDecision consentDecision) {
    this.consentDecision = consentDecision;
    return this;
  }

  /**
   * Get consentDecision
   * @return consentDecision
   **/
  public ConsentDecision getConsentDecision() {
    return consentDecision;
  }

  public InitialConsentRequest ban(String ban) {
    this.ban = ban;
    return this;
  }

  /**
   * Get ban
   * @return ban
   **/
  public String getBan() {
    return ban;
  }

  public InitialConsentRequest ctn(String ctn) {
    this.ctn = ctn;
    return this;
  }

  /**
   * Get ctn
   * @return ctn
   **/
  public String getCtn() {
    return ctn;
  }

  public InitialConsentRequest ctns(List<String> ctns) {
    this.ctns = ctns;
    return this;
  }

  /**
   * Creates the list only on first use, then appends to whatever list is held, including one
   * passed to ctns() or setCtns(), which must then accept add. Duplicates are kept: adding "x"
   * twice gives ["x", "x"].
   */
  public InitialConsentRequest addCtnsItem(String ctnsItem) {
    if (this.ctns == null) {
      this.ctns = new ArrayList<String>();
    }
    this.ctns.add(ctnsItem);
    return this;
  }

  /**
   * Get ctns
   * @return ctns
   **/
  public List<String> getCtns() {
    return ctns;
  }

  public InitialConsentRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * Get orderId
   * @return orderId
   **/
  public String getOrderId() {
    return orderId;
  }

  public InitialConsentRequest additionalDetails(Map<String, String> additionalDetails) {
    this.additionalDetails = additionalDetails;
    return this;
  }

  /**
   * Creates a HashMap on first use; putting an existing key replaces its value, so put("a", "1")
   * then put("a", "2") leaves {a=2}. A HashMap has no defined order, so toString may list entries
   * in any order.
   */
  public InitialConsentRequest putAdditionalDetailsItem(String key, String additionalDetailsItem) {
    if (this.additionalDetails == null) {
      this.additionalDetails = new HashMap<String, String>();
    }
    this.additionalDetails.put(key, additionalDetailsItem);
    return this;
  }

  /**
   * Get additionalDetails
   * @return additionalDetails
   **/
  public Map<String, String> getAdditionalDetails() {
    return additionalDetails;
  }

  public void setAdditionalDetails(Map<String, String> additionalDetails) {
    this.additionalDetails = additionalDetails;
  }

  public void setBan(String ban) {
    this.ban = ban;
  }

  public void setConsentDecision(ConsentDecision consentDecision) {
    this.consentDecision = consentDecision;
  }

  public void setConsentType(ConsentType consentType) {
    this.consentType = consentType;
  }

  public void setCtn(String ctn) {
    this.ctn = ctn;
  }

  public void setCtns(List<String> ctns) {
    this.ctns = ctns;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  /**
   * Null-safe comparison of all seven fields. List equality depends on order, so ctns ["1", "2"]
   * and ["2", "1"] make two requests unequal, while map equality depends only on the key-value
   * pairs.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    InitialConsentRequest initialConsentRequest = (InitialConsentRequest) o;
    return Objects.equals(this.consentType, initialConsentRequest.consentType) &&
        Objects.equals(this.consentDecision, initialConsentRequest.consentDecision) &&
        Objects.equals(this.ban, initialConsentRequest.ban) &&
        Objects.equals(this.ctn, initialConsentRequest.ctn) &&
        Objects.equals(this.ctns, initialConsentRequest.ctns) &&
        Objects.equals(this.orderId, initialConsentRequest.orderId) &&
        Objects.equals(this.additionalDetails, initialConsentRequest.additionalDetails);
  }

  /**
   * Hashes the same seven fields equals compares, so equal requests hash alike; changing a field
   * or the shared list or map after placing the object in a hash-based collection changes its
   * hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(consentType, consentDecision, ban, ctn, ctns, orderId, additionalDetails);
  }

  /**
   * Writes one labelled line per field between the class header and a closing brace; list and map
   * values use their own toString, passed through toIndentedString.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class InitialConsentRequest {\n");

    sb.append("    consentType: ").append(toIndentedString(consentType)).append("\n");
    sb.append("    consentDecision: ").append(toIndentedString(consentDecision)).append("\n");
    sb.append("    ban: ").append(toIndentedString(ban)).append("\n");
    sb.append("    ctn: ").append(toIndentedString(ctn)).append("\n");
    sb.append("    ctns: ").append(toIndentedString(ctns)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    additionalDetails: ").append(toIndentedString(additionalDetails)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
