package com.lorsara.intelliad2.mobile.control.offline.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.lorsara.intelliad2.mobile.control.offline.R;

public class AccountUtils {
	private static final String TAG = AccountUtils.class.getSimpleName();

	/**
	 * Checks if the account is initialized.
	 * 
	 * @param ctx
	 *            Context
	 * @return true if account is present, false otherwise.
	 */
	public static boolean isAccountPresent(Context ctx) {
		AccountManager mgr = AccountManager.get(ctx);
		Account[] accts = mgr.getAccountsByType(ctx
				.getString(R.string.key_account_type));
		int size = accts.length;
		return size > 0;
	}

	/**
	 * Gets the Account for the application.
	 * 
	 * @param ctx
	 *            Application context.
	 * @return Account
	 */
	private static Account getAccount(Context ctx) {
		AccountManager mgr = AccountManager.get(ctx);
		Account[] accts = mgr.getAccountsByType(ctx
				.getString(R.string.key_account_type));
		int size = accts.length;
		return (size == 0) ? null : accts[0];
	}

	/**
	 * Set a user accont data.
	 * 
	 * @param ctx
	 *            Context
	 * @param key
	 *            Key of the data
	 * @param value
	 *            Value to be set
	 */
	public static void setAccountUserData(Context ctx, String key, String value) {
		AccountManager mgr = AccountManager.get(ctx);
		Account[] accts = mgr.getAccountsByType(ctx
				.getString(R.string.key_account_type));
		int size = accts.length;
		if (size != 0) {
			mgr.setUserData(accts[0], key, value);
		}
	}

	/**
	 * Set the password of the account. Used for updating the account password.
	 * 
	 * @param ctx
	 *            Context
	 * @param pw
	 *            Password
	 */
	public static void setAccountPassword(Context ctx, String pw) {
		AccountManager mgr = AccountManager.get(ctx);
		Account acct = getAccount(ctx);
		if (acct != null) {
			mgr.setPassword(acct, pw);
		}
	}

	/**
	 * Gets the account credentials.
	 * 
	 * @param ctx
	 *            Context
	 * @return Array containing the account name and password, or null if there
	 *         is no account.
	 */
	public static String[] getAccountCredentials(final Context ctx) {
		AccountManager mgr = AccountManager.get(ctx);
		Account acct = getAccount(ctx);
		String pw = (acct == null) ? null : mgr.getPassword(acct);
		return (acct == null) ? null : new String[] { acct.name, pw };
	}
}
