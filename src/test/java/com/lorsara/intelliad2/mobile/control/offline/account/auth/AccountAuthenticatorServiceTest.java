/*
 * Binds the account authenticator service the way Android does and calls addAccount over the
 * binder interface. It checks that the answer is an intent for the login activity rather than a
 * finished account. The response stub copies the result bundle into a one-slot array the test can
 * read afterwards, and turns any error callback into a test failure.
 */
package com.lorsara.intelliad2.mobile.control.offline.account.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Android's "add account" for this account type opens the login. */
@RunWith(RobolectricTestRunner.class)
public class AccountAuthenticatorServiceTest {

    @Test
    public void addAccountReturnsTheLoginIntent() throws Exception {
        // The permission the system holds when it calls an authenticator.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCOUNT_MANAGER");
        // setupService runs the service through onCreate, so onBind is called on a created
        // service.
        AccountAuthenticatorService service = Robolectric.setupService(AccountAuthenticatorService.class);
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                service.onBind(new Intent("android.accounts.AccountAuthenticator")));
        // A one-element array, because the anonymous callback can only write through an
        // effectively final local.
        Bundle[] result = new Bundle[1];
        authenticator.addAccount(new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle value) {
                result[0] = value;
            }

            @Override
            public void onRequestContinued() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        }, "com.lorsara.intelliad2.mobile.control.offline", null, null, new Bundle());

        assertNotNull(result[0]);
        // The login intent carries the response object; without that extra, the login screen would
        // have nothing to hand the new account back to.
        Intent login = result[0].getParcelable(AccountManager.KEY_INTENT);
        assertEquals(AuthenticatorActivity.class.getName(), login.getComponent().getClassName());
        assertNotNull(login.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE));
    }
}
