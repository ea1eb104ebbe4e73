/*
 * Loads a page into WebviewActivity's WebView. doInBackground posts an empty form to activity.url
 * off the main thread, and onPostExecute hands the response text to the WebView on the main
 * thread.
 */
package com.briletec.activity;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.briletec.util.HttpUtils;

class LoadHtmlTask extends AsyncTask<String, Void, String> {
  final WebviewActivity activity;

  LoadHtmlTask(WebviewActivity activity) {
    this.activity = activity;
  }

  /**
   * params is not read. The target comes from activity.url at the moment the task runs.
   */
  protected String fetchHtml(String... params) {
    String url = activity.url;
    Map<String, String> data = new HashMap<String, String>();

    String response = HttpUtils.postForm(url, data);
    return response;
  }

  /**
   * setLayerType exists from API level 11, which this annotation declares.
   */
  @TargetApi(11)
  protected void loadHtml(String result) {
    activity.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    activity.webView.getSettings().setJavaScriptEnabled(true);
    // With a null base URL, the page is rendered from the response string, declared as UTF-8 HTML.
    activity.webView.loadDataWithBaseURL(null, result, "text/html", "utf-8",
        null);
  }

  @Override
  protected String doInBackground(String... params) {
    String response = fetchHtml(params);
    return response;
  }

  @Override
  protected void onPostExecute(String result) {
    loadHtml(result);
  }
}
