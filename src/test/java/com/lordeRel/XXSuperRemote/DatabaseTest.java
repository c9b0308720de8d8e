/*
 * Checks the DBFlow RemoteBean table through DeviceDBManager. A saved row survives running
 * Application.onCreate again, a second save updates the row in place, and delete removes it.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lordeRel.XXSuperRemote.bean.RemoteBean;
import com.lordeRel.XXSuperRemote.db.DeviceDBManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DatabaseTest extends AppTestCase {

    private static RemoteBean remote(String id, String name) {
        RemoteBean bean = new RemoteBean();
        bean.setId(id);
        bean.setType(2);
        bean.setName(name);
        bean.setParam1("H4sIAAAA");
        return bean;
    }

    @Test
    public void savedRemoteIsReadBackAfterRestart() {
        remote("r1", "格力空调").save();
        // Calling onCreate again repeats app start-up over the same database, as a restart would.
        RuntimeEnvironment.getApplication().onCreate();
        RemoteBean back = DeviceDBManager.getRemoteId("r1");
        assertEquals("格力空调", back.getName());
        assertEquals("H4sIAAAA", back.getParam1());
    }

    @Test
    public void savingAgainUpdatesTheRowAndDeleteRemovesIt() {
        RemoteBean bean = remote("r2", "美的");
        bean.save();
        bean.setName("美的 2");
        bean.save();
        assertEquals(1, SQLite.select().from(RemoteBean.class).queryList().size());
        assertEquals("美的 2", DeviceDBManager.getRemoteId("r2").getName());
        // An id containing quotes and an OR clause matches no row, so the lookup treats the whole
        // string as a single id value.
        assertNull(DeviceDBManager.getRemoteId("r2' OR '1'='1"));
        bean.delete();
        assertNull(DeviceDBManager.getRemoteId("r2"));
    }
}
