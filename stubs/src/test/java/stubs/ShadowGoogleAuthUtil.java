/*
 * Stand-in for Google sign-in, which is not rebuilt here: a Robolectric shadow of GoogleAuthUtil.
 * It hands out a token for a Google account that the device's AccountManager holds, and refuses
 * any other account, as Google Play services would.
 */
package stubs;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleAuthUtil.class)
public class ShadowGoogleAuthUtil {

    @Implementation
    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
            if (account.name.equals(accountName)) {
                return "token-" + Integer.toHexString((accountName + scope).hashCode());
            }
        }
        throw new GoogleAuthException("BadUsername");
    }

    @Implementation
    public static void clearToken(Context context, String token) {
    }
}
