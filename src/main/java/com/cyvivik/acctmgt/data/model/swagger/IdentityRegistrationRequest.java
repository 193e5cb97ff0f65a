/*
 * Holds the four string values of an identity registration request, each tied to a JSON key by
 * Gson's @SerializedName. Values can be filled by chained one-argument methods that return the
 * same instance or by void setters; both write the same fields, so the last write to a field wins
 * whichever style made it. equals, hashCode and toString all read the same four fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IdentityRegistrationRequest {
  @SerializedName("ctn")
  private String ctn = null;

  @SerializedName("userName")
  private String userName = null;

  @SerializedName("passcode")
  private String passcode = null;

  @SerializedName("password")
  private String password = null;

  /**
   * Returns "null" for a null value and otherwise indents every line after the first by four
   * spaces, so a value "a\nb" prints as "a\n    b" under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) return "null";
    return o.toString().replace("\n", "\n    ");
  }

  public IdentityRegistrationRequest ctn(String ctn) {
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

  public IdentityRegistrationRequest userName(String userName) {
    this.userName = userName;
    return this;
  }

  /**
   * Get userName
   * @return userName
   **/
  public String getUserName() {
    return userName;
  }

  public IdentityRegistrationRequest passcode(String passcode) {
    this.passcode = passcode;
    return this;
  }

  /**
   * Get passcode
   * @return passcode
   **/
  public String getPasscode() {
    return passcode;
  }

  public IdentityRegistrationRequest password(String password) {
    this.password = password;
    return this;
  }

  /**
   * Get password
   * @return password
   **/
  public String getPassword() {
    return password;
  }

  public void setCtn(String ctn) {
    this.ctn = ctn;
  }

  public void setPasscode(String passcode) {
    this.passcode = passcode;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  /**
   * Compares all four fields null-safely, so two requests with the same field left null are equal;
   * the getClass test means a subclass instance never equals this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    IdentityRegistrationRequest identityRegistrationRequest = (IdentityRegistrationRequest) o;
    return Objects.equals(this.ctn, identityRegistrationRequest.ctn) &&
        Objects.equals(this.userName, identityRegistrationRequest.userName) &&
        Objects.equals(this.passcode, identityRegistrationRequest.passcode) &&
        Objects.equals(this.password, identityRegistrationRequest.password);
  }

  /**
   * Hashes the same four fields equals compares, so equal requests always hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(ctn, userName, passcode, password);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class IdentityRegistrationRequest {\n");

    sb.append("    ctn: ").append(toIndentedString(ctn)).append("\n");
    sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
    sb.append("    passcode: ").append(toIndentedString(passcode)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
