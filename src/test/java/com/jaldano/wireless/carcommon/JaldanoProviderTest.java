/*
 * Exercises JaldanoProvider through a ContentResolver, and CarDataStore on top of it. Each test
 * registers the provider first through resolver(); the store tests ignore the resolver it returns
 * and need only the registration. The userinfo test runs insert, update and query in that order,
 * and each step uses the row uri that the insert returned.
 */
package com.jaldano.wireless.carcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.jaldano.wireless.carcommon.data.dto.CarLimitNumDO;
import com.jaldano.wireless.carcommon.data.dto.UserMetaModuleDO;
import com.jaldano.wireless.carcommon.db.JaldanoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CarDataStore;

/**
 * The car provider: its own tables take insert / query / update by uri and by id, an unknown uri
 * is refused; the store keeps one car record and one limit-number record per save, and a module
 * list only while it is younger than its own cacheSecond when asked to check the time.
 */
@RunWith(RobolectricTestRunner.class)
public class JaldanoProviderTest {
    private static final String AUTHORITY = "com.jaldano.wireless.carcommon.provider";

    /**
     * Registers the provider for the current test before handing out the resolver; calling it
     * again registers the provider again.
     */
    private ContentResolver resolver() {
        Robolectric.setupContentProvider(JaldanoProvider.class, AUTHORITY);
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    @Test
    public void insertQueryUpdateUserinfo() {
        ContentResolver r = resolver();
        Uri table = Uri.parse("content://" + AUTHORITY + "/userinfo");
        ContentValues v = new ContentValues();
        v.put("userjson", "{\"carName\":\"S3\"}");
        v.put("updateTime", "1");
        Uri row = r.insert(table, v);
        // The insert returns the table uri with the new id appended, and parseId reads that last
        // segment.
        long id = ContentUris.parseId(row);
        assertTrue(id > 0);

        ContentValues nv = new ContentValues();
        nv.put("userjson", "{\"carName\":\"S5\"}");
        // Updating by the row uri touches exactly that row, so the count is 1.
        assertEquals(1, r.update(row, nv, null, null));

        // The projection has one column, so the value sits at index 0.
        Cursor c = r.query(ContentUris.withAppendedId(table, id), new String[]{"userjson"}, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("{\"carName\":\"S5\"}", c.getString(0));
        c.close();
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownTableIsRefused() {
        // Only the provider's own table paths match; any other path throws
        // IllegalArgumentException.
        resolver().query(Uri.parse("content://" + AUTHORITY + "/nosuch"), null, null, null, null);
    }

    @Test
    public void limitNumStoreKeepsTheLastCity() {
        resolver();
        CarDataStore store = new CarDataStore(RuntimeEnvironment.getApplication());
        // Before anything is saved, the load returns null.
        assertNull(store.loadLimitNum());
        store.saveLimitNum("北京", "[1,6]");
        // The second save replaces the first, and its returned record carries the second city and
        // its list.
        CarLimitNumDO saved = store.saveLimitNum("杭州", "[2,7]");
        assertEquals("杭州", saved.getCity());
        assertEquals("[2,7]", saved.getLimitNumJson());
    }

    @Test
    public void carRecordIsKeptOnce() {
        resolver();
        CarDataStore store = new CarDataStore(RuntimeEnvironment.getApplication());
        CarAndManDTO first = new CarAndManDTO();
        first.setCarName("北辰 S3");
        store.saveCarAndMan(first);
        CarAndManDTO second = new CarAndManDTO();
        second.setCarName("碧海 A5");
        // Two saves leave one record, and that record holds the later name.
        store.saveCarAndMan(second);
        assertEquals("碧海 A5", store.loadCarAndMan().getCarName());
    }

    @Test
    public void moduleListExpiresAfterItsCacheSecond() {
        resolver();
        CarDataStore store = new CarDataStore(RuntimeEnvironment.getApplication());
        UserMetaModuleDO fresh = new UserMetaModuleDO();
        fresh.setCacheSecond(600);
        // Both saves use key 7, so the second save replaces the first.
        store.saveModule(fresh, 7L);
        // Passing true checks the record's age. It was saved just now with 600 s, so it is still
        // fresh.
        assertEquals(600, store.loadModule(7L, true).getCacheSecond());

        UserMetaModuleDO stale = new UserMetaModuleDO();
        stale.setCacheSecond(0);
        store.saveModule(stale, 7L);
        // With cacheSecond 0 the record is already out of date when its age is checked, yet it is
        // still returned when false is passed.
        assertNull(store.loadModule(7L, true));
        assertEquals(0, store.loadModule(7L, false).getCacheSecond());
    }
}
