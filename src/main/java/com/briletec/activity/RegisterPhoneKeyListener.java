/*
 * Limits the phone field to the characters in the registration activity's digits array. The array
 * is read on each call, so the activity decides what is accepted.
 */
package com.briletec.activity;

import android.text.InputType;
import android.text.method.NumberKeyListener;

class RegisterPhoneKeyListener extends NumberKeyListener {
  final RegisterActivity activity;

  RegisterPhoneKeyListener(RegisterActivity activity) {
    this.activity = activity;
  }

  protected char[] getAcceptedChars() {
    return activity.digits;
  }

  /**
   * The phone input class asks the soft keyboard for a phone keypad.
   */
  public int getInputType() {
    return InputType.TYPE_CLASS_PHONE;
  }
}
