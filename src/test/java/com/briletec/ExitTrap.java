/*
 * on installs a SecurityManager whose exit check always throws Exit and whose permission checks
 * accept everything; off sets the manager back to none.
 */
package com.briletec;

import java.security.Permission;

/** Turns System.exit into an exception while on, so a test can see the app exit. */
public class ExitTrap {
	public static class Exit extends SecurityException {
	}

	public static void on() {
		System.setSecurityManager(new SecurityManager() {
			public void checkExit(int status) {
				throw new Exit();
			}

			// These no-op overrides let every other check through.
			public void checkPermission(Permission perm) {
			}

			public void checkPermission(Permission perm, Object context) {
			}
		});
	}

	public static void off() {
		System.setSecurityManager(null);
	}
}
