/*
 * Stand-in for the AdWhirl ad service's configuration manager: it keeps the setting it is given
 * and fetches no configuration.
 */
package com.adwhirl;

/**
 * Only records the expiry timeout.
 */
public class AdWhirlManager {
	private static long configExpireTimeout;

	public static void setConfigExpireTimeout(long timeout) {
		configExpireTimeout = timeout;
	}
}
