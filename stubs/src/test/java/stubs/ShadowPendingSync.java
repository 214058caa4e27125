/*
 * Stand-in for the part of Android's sync manager that Robolectric leaves out: whether a sync is
 * pending. A sync requested through ContentResolver.requestSync is pending until it is cancelled,
 * as no sync runs by itself here.
 */
package stubs;

import android.accounts.Account;
import android.content.ContentResolver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

@Implements(ContentResolver.class)
public class ShadowPendingSync extends ShadowContentResolver {

    @Implementation
    protected static boolean isSyncPending(Account account, String authority) {
        Status status = getStatus(account, authority);
        return status != null && status.syncRequests > 0;
    }
}
