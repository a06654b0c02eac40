/*
 * Checks TokenDao against a row written straight into the "tokens" table. Get returns null on an
 * empty table and returns the stored token once the row exists. After Delete, Get returns null
 * again.
 */
package io.tianyi.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The token an older version kept in its database: read once, then deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenDaoTest {

    @Test
    public void getReadsTheStoredTokenAndDeleteClearsIt() {
        Context context = RuntimeEnvironment.getApplication();
        TokenDao tokenDao = new TokenDao(context);
        assertNull(tokenDao.Get());

        ContentValues values = new ContentValues();
        values.put("token", "old-token");
        // The row is written through DbHelper rather than TokenDao, so Get is tested on a row it
        // did not write itself.
        new DbHelper(context).getWritableDatabase().insert("tokens", null, values);
        assertEquals("old-token", tokenDao.Get());

        tokenDao.Delete();
        assertNull(tokenDao.Get());
    }
}
