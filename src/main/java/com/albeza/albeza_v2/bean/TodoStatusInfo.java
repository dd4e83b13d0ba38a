/*
 * Holds three independent boolean flags with plain getters and setters, each false until set, and
 * prints them in toString.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * 功能描述： 待办事项状态实体
 */
public class TodoStatusInfo implements Serializable {

  private boolean safephoneFlag;
  private boolean safePasswordFlag;
  private boolean accountNoFlag;

  public boolean isAccountNoFlag() {
    return accountNoFlag;
  }

  public boolean isSafePasswordFlag() {
    return safePasswordFlag;
  }

  /**
   * The getter is isSafephoneFlag with a lowercase p, matching its field, while the password flag
   * uses an uppercase P.
   */
  public boolean isSafephoneFlag() {
    return safephoneFlag;
  }

  public void setAccountNoFlag(boolean accountNoFlag) {
    this.accountNoFlag = accountNoFlag;
  }

  public void setSafePasswordFlag(boolean safePasswordFlag) {
    this.safePasswordFlag = safePasswordFlag;
  }

  public void setSafephoneFlag(boolean safephoneFlag) {
    this.safephoneFlag = safephoneFlag;
  }

  @Override
  public String toString() {
    return "TodoStatusInfo{" +
        "safephoneFlag=" + safephoneFlag +
        ", safePasswordFlag=" + safePasswordFlag +
        ", accountNoFlag=" + accountNoFlag +
        '}';
  }
}
