/*
 * Declares no members, so it runs Activity's defaults and shows no layout.
 */
package com.briletec.activity;

import android.app.Activity;

public class StartActivity extends Activity {
}
