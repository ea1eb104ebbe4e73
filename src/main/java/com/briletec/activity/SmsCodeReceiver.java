/*
 * Fills the captcha field from incoming SMS. For each message whose sender starts with
 * RegisterActivity.smsSender, the first run of six digits in the body is copied into codeEdit.
 */
package com.briletec.activity;

import android.telephony.SmsMessage;
import android.util.Log;

import com.briletec.common.SmsListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SmsCodeReceiver implements SmsListener {
  final RegisterActivity activity;

  SmsCodeReceiver(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSmsReceived(SmsMessage[] messages) {
    for (SmsMessage message : messages) {
      String content = "";
      content += "手机号:" + message.getOriginatingAddress() + "\n";
      Log.i("sms receiver ", content);

      // The sender is matched by prefix, so the stored value followed by further characters also
      // matches.
      if (message.getOriginatingAddress() != null
          && message.getOriginatingAddress().startsWith(
              RegisterActivity.smsSender)) {
        String body = message.getMessageBody();
        // 正则匹配6个数字
        final Pattern pattern = Pattern.compile("([0-9]{6})");
        final Matcher matcher = pattern.matcher(body);

        // find returns only the first match. A body like "code 123456, ref 7890" yields 123456,
        // and a longer run such as 12345678 yields its first six digits.
        if (matcher.find()) {
          activity.codeEdit.setText(matcher.group());
        }
      }
    }
  }
}
