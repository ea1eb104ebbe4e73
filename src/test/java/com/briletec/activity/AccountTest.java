/*
 * Drives the account screens end to end against the per-test backend: each test builds real
 * activities, types and clicks, then checks the next started activity, the latest toast, the saved
 * preferences or the backend's records. Network steps are awaited with waitFor; verification codes
 * are read from the backend and sent back to the screens as SMS broadcasts built by sms.
 */
package com.briletec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.briletec.AppTestBase;
import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.util.AppPrefs;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AccountTest extends AppTestBase {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Removes the next activity start the given one made and returns its class name, so each call
	 * consumes one; null when none is queued.
	 */
	private static String next(Activity a) {
		Intent intent = shadowOf(a).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** An SMS as the phone delivers it: a GSM deliver PDU with a UCS-2 body. */
	static Intent sms(String from, String body) throws Exception {
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write(0); // no SMSC
		pdu.write(0x04); // SMS-DELIVER
		// The address length counts digits, not bytes: 11 digits write 11 though they fill 6
		// bytes.
		pdu.write(from.length());
		pdu.write(0x81);
		// Digits go two per byte, second digit in the high nibble, so each pair is written swapped
		// and an odd count is padded with F; e.g. "123" becomes "123F", giving bytes 0x21 and
		// 0xF3.
		String digits = from.length() % 2 == 0 ? from : from + "F";
		for (int i = 0; i < digits.length(); i += 2)
			pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
		pdu.write(0); // protocol
		pdu.write(0x08); // UCS-2
		pdu.write(new byte[] { 0x62, 0x21, 0x51, 0x21, 0x00, 0x00, 0x00 });
		// UCS-2 takes two bytes per character, so the length written next is twice the character
		// count; a 9-character body gives 18.
		byte[] ud = body.getBytes("UTF-16BE");
		pdu.write(ud.length);
		pdu.write(ud);
		Bundle extras = new Bundle();
		// An SMS_RECEIVED intent carries its raw PDUs in the pdus array and their encoding in
		// format.
		extras.putSerializable("pdus", new Object[] { pdu.toByteArray() });
		extras.putString("format", "3gpp");
		return new Intent("android.provider.Telephony.SMS_RECEIVED").putExtras(extras);
	}

	@Test
	public void loggedOutAccountAsksForLoginWhereNeeded() throws Exception {
		AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
		assertEquals(View.VISIBLE, account.findViewById(R.id.account_loggedOutLayout).getVisibility());
		assertEquals(View.INVISIBLE, account.findViewById(R.id.account_loggedInLayout).getVisibility());
		// Each of these needs a login: after the click the looper runs 1.1 s of simulated time so
		// a delayed start can happen, then login must be the next start and the please-log-in
		// toast the latest.
		for (int id : new int[] { R.id.account_iconImageView, R.id.account_walletText, R.id.account_addressText, R.id.account_giftText,
				R.id.account_profileText }) {
			account.findViewById(id).performClick();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
			assertEquals(LoginActivity.class.getName(), next(account));
			assertEquals("请先登录", toast());
		}
		account.findViewById(R.id.account_feedbackText).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals(LoginActivity.class.getName(), next(account));
		// The action button redirects right on the click, with no looper advance.
		account.findViewById(R.id.account_actionButton).performClick();
		assertEquals(LoginActivity.class.getName(), next(account));
		account.findViewById(R.id.btnRight).performClick();
		assertEquals(SettingActivity.class.getName(), next(account));
		account.findViewById(R.id.account_pointsText2).performClick();
		String quick = next(account);
		assertEquals(QuickActivity.class.getName(), quick);
		// A recorded intent launches nothing, so QuickActivity is built on its own to check that
		// its back button finishes it.
		QuickActivity q = Robolectric.buildActivity(QuickActivity.class).setup().get();
		q.findViewById(R.id.btnLeft).performClick();
		assertTrue(q.isFinishing());
	}

	@Test
	public void loginRefusesWrongPasswordThenLogsIn() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// A wrong password must keep the screen open and store no login.
		login.usernameEdit.setText("13800000001");
		login.passwordEdit.setText("000000");
		login.findViewById(R.id.loginButton).performClick();
		waitFor(() -> "密码错误".equals(toast()));
		assertFalse(login.isFinishing());
		assertFalse(MGApplication.preferences.isLoggedIn());

		login.registerButton.performClick();
		assertEquals(RegisterActivity.class.getName(), next(login));
		login.findViewById(R.id.btnRight).performClick();
		assertEquals(ForgetActivity.class.getName(), next(login));

		login.usernameEdit.setText("13800000001");
		login.passwordEdit.setText("123456");
		login.findViewById(R.id.loginButton).performClick();
		waitFor(login::isFinishing);
		assertTrue(MGApplication.preferences.isLoggedIn());
		assertEquals("小明", MGApplication.preferences.getUsername());

		// account syncs the login cookies kept in preferences with the session's
		java.util.regex.Matcher token = java.util.regex.Pattern.compile("login_token=[^;]*").matcher(MGApplication.preferences.getCookie());
		// group needs a successful find, so this relies on the saved cookie holding a login_token
		// pair.
		token.find();
		// The cookie is cut down to that one pair before the account screen opens, and the screen
		// must still show points and nickname.
		MGApplication.preferences.saveCookies(token.group());
		AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
		waitFor(() -> "米粒儿：120个".equals(text(account, R.id.account_pointsText)));
		waitFor(() -> "小明".equals(text(account, R.id.account_nicknameText)));
	}

	@Test
	public void registerWithTextedCode() throws Exception {
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		register.phoneEdit.setText("13700000009");
		assertTrue(register.sendCodeBtn.isEnabled());
		// a send that gets no answer can be tried again
		com.google.gson.JsonElement smsFrom = backend.data.remove("smsFrom");
		register.sendCodeBtn.performClick();
		// Disabled while the send is pending, the button must come back enabled when it ends
		// unanswered.
		assertFalse(register.sendCodeBtn.isEnabled());
		waitFor(register.sendCodeBtn::isEnabled);
		backend.data.add("smsFrom", smsFrom);
		register.sendCodeBtn.performClick();
		waitFor(() -> register.sendCodeBtn.getText().toString().endsWith("s重新获取"));
		// The code the backend issued is texted back, so the autofilled field can be compared with
		// it.
		String code = backend.codeFor("13700000009");
		// The sender is the screen's own smsSender and the code follows a prefix in the body.
		register.sendBroadcast(sms(RegisterActivity.smsSender, "您的验证码是" + code));
		waitFor(() -> code.equals(register.codeEdit.getText().toString()));

		shadowOf(register).setCurrentFocus(register.pwdEdit);
		// Three characters must be refused with the minimum-length toast; six then pass.
		register.pwdEdit.setText("123");
		register.registerBtn.performClick();
		waitFor(() -> "密码长度至少6位".equals(toast()));
		register.pwdEdit.setText("abcdef");
		register.registerBtn.performClick();
		// peek leaves the intent queued so next can read it.
		waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
		assertEquals(AccountActivity.class.getName(), next(register));
		assertTrue(MGApplication.preferences.isLoggedIn());
		assertEquals("13700000009", MGApplication.preferences.getAccount());
		register.onBackPressed();
		assertTrue(register.isFinishing());
	}

	@Test
	public void forgottenPasswordIsResetWithTheTextedCode() throws Exception {
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
		ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
		forget.phoneInput.setText("13800000001");
		forget.sendCodeButton.performClick();
		waitFor(() -> forget.sendCodeButton.getText().toString().endsWith("s重新获取"));
		String code = backend.codeFor("13800000001");
		// Here the code sits mid-body with text after it, so extraction cannot assume it ends the
		// message.
		forget.sendBroadcast(sms(ForgetActivity.smsSenderNumber, "验证码" + code + "，请勿泄露"));
		waitFor(() -> code.equals(forget.codeInput.getText().toString()));
		forget.passwordInput.setText("newpass1");
		forget.submitButton.performClick();
		waitFor(forget::isFinishing);
		// Logging in with the new password shows the backend stored the reset.
		logIn("13800000001", "newpass1");
		assertTrue(MGApplication.preferences.isLoggedIn());
	}

	@Test
	public void resetPasswordChecksItsFields() throws Exception {
		logIn("13800000001", "123456");
		ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
		// Each submit trips one check in turn: a 5-character phoneEdit value, then codeEdit and
		// newPwdEdit that differ, then a phoneEdit value the backend rejects, and last one it
		// accepts.
		reset.phoneEdit.setText("12345");
		reset.findViewById(R.id.submitBtn).performClick();
		waitFor(() -> "旧密码长度不正确".equals(toast()));
		reset.phoneEdit.setText("999999");
		reset.codeEdit.setText("abcdefg");
		reset.newPwdEdit.setText("abcdefh");
		reset.findViewById(R.id.submitBtn).performClick();
		waitFor(() -> "两次输入的密码不一致".equals(toast()));
		reset.newPwdEdit.setText("abcdefg");
		reset.findViewById(R.id.submitBtn).performClick();
		waitFor(() -> "旧密码不正确".equals(toast()));
		reset.phoneEdit.setText("123456");
		reset.findViewById(R.id.submitBtn).performClick();
		waitFor(() -> "修改密码成功".equals(toast()));
		// The value typed into codeEdit and newPwdEdit becomes the stored password.
		assertEquals("abcdefg", backend.users.get("13800000001").get("password").getAsString());
	}

	@Test
	public void profileAvatarAndNicknameAreSavedOnTheBackend() throws Exception {
		logIn("13800000001", "123456");
		ActivityController<InfoActivity> controller = Robolectric.buildActivity(InfoActivity.class).setup();
		InfoActivity info = controller.get();
		info.findViewById(R.id.info_avatarLayout).performClick();
		// The picker intent builds PortraitActivity and later pairs its result with the request.
		Intent pick = shadowOf(info).getNextStartedActivity();
		PortraitActivity portraits = Robolectric.buildActivity(PortraitActivity.class, pick).setup().get();
		waitFor(() -> portraits.portraits.size() == 6);
		GridView grid = portraits.findViewById(R.id.portrait_gridview);
		// Grid item 2 is the third portrait, whose path ends in 3.png.
		grid.getAdapter().getView(2, null, grid).performClick();
		portraits.findViewById(R.id.btnRight).performClick();
		// Separately built activities are not linked, so each result is handed to InfoActivity by
		// hand.
		shadowOf(info).receiveResult(pick, shadowOf(portraits).getResultCode(), shadowOf(portraits).getResultIntent());
		assertEquals("/portraits/3.png", info.avatarView.getTag());

		info.findViewById(R.id.info_nameLayout).performClick();
		Intent nickIntent = shadowOf(info).getNextStartedActivity();
		NickActivity nick = Robolectric.buildActivity(NickActivity.class, nickIntent).setup().get();
		assertEquals("小明", nick.nickEdit.getText().toString());
		nick.nickEdit.setText("大明");
		nick.findViewById(R.id.btnRight).performClick();
		waitFor(nick::isFinishing);
		shadowOf(info).receiveResult(nickIntent, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
		assertEquals("大明", text(info, R.id.info_nameText));

		info.findViewById(R.id.info_saveButton).performClick();
		waitFor(info::isFinishing);
		assertEquals("/portraits/3.png", backend.users.get("13800000001").get("portrait").getAsString());
		AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
		// A fresh account screen shows the new nickname without waiting, and preferences hold the
		// new portrait.
		assertEquals("大明", text(account, R.id.account_nicknameText));
		assertEquals("/portraits/3.png", MGApplication.preferences.getPortrait());
	}

	@Test
	public void logoutClearsTheLoginEverywhere() throws Exception {
		logIn("13800000001", "123456");
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals(View.VISIBLE, settings.findViewById(R.id.logout_btn).getVisibility());
		settings.findViewById(R.id.feedback_btn).performClick();
		assertEquals(AboutActivity.class.getName(), next(settings));
		settings.findViewById(R.id.logout_btn).performClick();
		// Logout is complete once the backend holds no sessions.
		waitFor(() -> backend.sessions.isEmpty());
		assertFalse(MGApplication.preferences.isLoggedIn());
		AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
		assertEquals(View.VISIBLE, account.findViewById(R.id.account_loggedOutLayout).getVisibility());
		// a user with no nickname or avatar gets none of the previous user's
		logIn("13800000002", "654321");
		account = Robolectric.buildActivity(AccountActivity.class).setup().get();
		// With no nickname the account itself is shown, and the earlier user's portrait is not
		// kept.
		assertEquals("13800000002", text(account, R.id.account_nicknameText));
		assertNull(MGApplication.preferences.getPortrait());
	}

	@Test
	public void aboutAndFeedback() throws Exception {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("晨光小铺", text(about, R.id.about_nameText));
		assertEquals("v1.0", text(about, R.id.about_versionText));
		// The year is read at run time so the check holds in any year.
		assertTrue(text(about, R.id.about_copyrightText).contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
		about.findViewById(R.id.about_feedbackText).performClick();
		assertEquals(FeedbackActivity.class.getName(), next(about));

		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		feedback.submitText.performClick();
		assertEquals(LoginActivity.class.getName(), next(feedback));
		// logIn opens its own login screen; the feedback screen already open sees the new login on
		// its next submit.
		logIn("13800000001", "123456");
		feedback.submitText.performClick();
		waitFor(() -> "请输入反馈内容".equals(toast()));
		feedback.contentInput.setText("希望多些粥");
		feedback.submitText.performClick();
		waitFor(feedback::isFinishing);
		assertEquals("希望多些粥", backend.feedback.get(0).get("content").getAsString());
	}

	@Test
	public void prefsKeepOnlyTheLoginCookies() {
		AppPrefs prefs = MGApplication.preferences;
		// Only login_token and username survive, each as name=value followed by ';' with no space;
		// theme and the empty portrait are dropped.
		prefs.saveCookies("login_token=abc; theme=dark; username=%E5%B0%8F; portrait=");
		assertEquals("login_token=abc;username=%E5%B0%8F;", prefs.getCookie());
		assertTrue(prefs.isLoggedIn());
		// The username is URL-decoded on read and an empty portrait reads as null.
		assertEquals("小", prefs.getUsername());
		assertNull(prefs.getPortrait());
		// An empty login_token counts as logged out, whatever else is saved.
		prefs.saveCookies("login_token=; account=1");
		assertFalse(prefs.isLoggedIn());
	}
}
