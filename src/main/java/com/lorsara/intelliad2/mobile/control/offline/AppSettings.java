package com.lorsara.intelliad2.mobile.control.offline;

import android.content.Context;

import com.lorsara.intelliad2.mobile.control.offline.account.AccountPrefs;
import com.lorsara.intelliad2.mobile.control.offline.account.AccountUtils;
import com.a.a.a.network.ApiClient;


/**
 * Application settings. Applies the stored account settings to the ApiClient.
 */
public class AppSettings {

    /**
     * Lazily created singleton; init must run before applySettings so that context is set.
     */
    private static AppSettings instance;
    private final String tag = AppSettings.class.getSimpleName();
    protected Context context = null;

    /**
     * Obtain an instance of the AppSettings class
     */
    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }

        return instance;
    }

    /**
     * Initialise the class and apply the settings
     */
    public final void init(Context context) {
        this.context = context;
        applySettings();
    }

    /**
     * Whenever settings (that require re-configuring the ApiClient) are changed this method should be called to apply the
     * new values
     */
    public final void applySettings() {
        ApiClient.getInstance().setServerUrl(AccountPrefs.getServerUrl(context));

        // The service URL is derived from the server URL: a server URL "S" gives
        // "S/service/json.action".
        ApiClient.getInstance().setServiceUrl(AccountPrefs.getServerUrl(context) + "/service/json.action");

        String[] creds = AccountUtils.getAccountCredentials(context);
        // Credentials are passed on only when present; otherwise the ApiClient keeps whatever it
        // already had.
        if (creds != null) {
            ApiClient.getInstance().setCredentials(creds[0], creds[1]);
        }
    }
}
