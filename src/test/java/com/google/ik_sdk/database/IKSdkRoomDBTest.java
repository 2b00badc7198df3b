package com.google.ik_sdk.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.db.IKSdkRoomDB;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's Room database "ikm_sdk_database.db" through RoomDbProvider and its DAO. Room refuses
 * the main thread, so the DAO calls run on a worker thread as the SDK's jobs do. MyApplication does
 * not compile yet, so the tests run on a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IKSdkRoomDBTest {
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void forgetEarlierDatabases() {
        // Other tests of the run may have opened the SDK database on their own Application.
        IKSdkRoomDB.instance = null;
        ConfigRepository.instance = null;
    }

    @After
    public void tearDown() throws Exception {
        IKSdkRoomDB db = IKSdkRoomDB.instance;
        if (db != null) {
            onIo(() -> {
                db.close();
                return null;
            });
        }
        IKSdkRoomDB.instance = null;
        io.shutdown();
    }

    @Test
    public void openConfigRow_writtenAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IKSdkRoomDB db = new RoomDbProvider().getDatabase(app);
        assertSame(db, new RoomDbProvider().getDatabase(app));
        IKSdkDbDAO dao = db.commonAdsDao();

        IKSdkOpenDto open = new IKSdkOpenDto(0);
        open.setLabel("splash_open");
        open.setLoadMode("parallel");
        open.setMaxQueue(2);
        IKAdapterDto adapter = new IKAdapterDto();
        adapter.setAdNetwork("admob");
        open.setAdapters(new ArrayList<>(Arrays.asList(adapter)));
        onIo(() -> {
            dao.deleteAllSDKOpen();
            dao.insertSDKOpen(open);
            return null;
        });

        IKSdkOpenDto read = onIo(dao::getSDKOpen);
        assertEquals("splash_open", read.getLabel());
        assertEquals("parallel", read.getLoadMode());
        assertEquals(Integer.valueOf(2), read.getMaxQueue());
        // The adapters column goes through the SDK's protected encoding; without the native store
        // it is the adapters' JSON, and reads back.
        assertEquals("admob", read.getAdapters().get(0).getAdNetwork());
        assertEquals(1, read.getIdAuto());
        assertEquals(true, app.getDatabasePath("ikm_sdk_database.db").exists());
    }

    @Test
    public void userBillingRows_replacedByOrderIdAndCleared() throws Exception {
        IKSdkDbDAO dao = new RoomDbProvider().getDatabase(RuntimeEnvironment.getApplication()).commonAdsDao();
        onIo(() -> {
            dao.insertAllUserBilling(Arrays.asList(new UserBillingDetail("GPA.1", "2026-01-01"),
                    new UserBillingDetail("GPA.1", "2027-01-01"), new UserBillingDetail("GPA.2", "2026-06-01")));
            return null;
        });
        List<UserBillingDetail> rows = onIo(dao::getAllUserBilling);
        assertEquals(2, rows.size());
        assertEquals("2027-01-01", onIo(() -> dao.getUserBillingDto("GPA.1")).getEndDate());

        onIo(() -> {
            dao.deleteAllUserBilling();
            return null;
        });
        assertEquals(0, onIo(dao::getAllUserBilling).size());
        assertNull(onIo(() -> dao.getUserBillingDto("GPA.2")));
    }

    private <T> T onIo(Callable<T> call) throws Exception {
        return io.submit(call).get();
    }
}
