/*
 * Callback passed when LogoutClickListener clears the push alias. gotResult ignores the result
 * code, alias and tags.
 */
package com.briletec.activity;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

class JpushTagsCallback implements TagAliasCallback {
  final LogoutClickListener clickListener;

  JpushTagsCallback(LogoutClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void gotResult(int code, String alias, Set<String> tags) {
  }
}
