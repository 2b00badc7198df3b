package com.google.ik_sdk.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import ad.widget.show.AppContextHolder;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The SDK's config repository (AdConfigRepository): a widget config saved by the SDK's replace
 * job is served from the in-memory cache while fresh, and read back from the Room table through
 * the DAO and the column converter once the cache is stale. MyApplication does not compile yet,
 * so the test runs on a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfigRepositoryTest {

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
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> {
                db.close();
                return null;
            });
        }
        IKSdkRoomDB.instance = null;
        ConfigRepository.instance = null;
        IkSdkCache.firstAdCache = new Pair(0L, null);
    }

    @Test
    public void widgetConfig_savedByJob_servedFromCacheThenReadBackFromTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ConfigRepository repo = ConfigRepository.getInstance();
        assertNotNull(repo);
        assertSame(repo, ConfigRepository.getAdsFromLocal());

        IKSdkProdWidgetDto dto = new IKSdkProdWidgetDto(0, "widget_v2", Collections.singletonList(
                new IKSdkProdWidgetDetailDto("home", "banner", true, false, null, "bottom")));
        BuildersKt.runBlocking(Dispatchers.getIO(), new ProdWidgetReplaceAction(dto, repo, null));

        // Fresh cache: the detail comes from memory, list included.
        IKSdkProdWidgetDetailDto detail = (IKSdkProdWidgetDetailDto) BuildersKt.runBlocking(
                Dispatchers.getIO(), (scope, cont) -> repo.getProdWidgetDetail("home", cont));
        assertNotNull(detail);
        assertEquals("banner", detail.getAdFormat());

        // Stale cache: the row is read through the DAO. The plain label column comes back, and so
        // does the detail list, which the converter's protected encoding keeps as its JSON
        // without the native store.
        IkSdkCache.firstAdCache = new Pair(0L, null);
        IKSdkProdWidgetDto read = (IKSdkProdWidgetDto) BuildersKt.runBlocking(
                Dispatchers.getIO(), (scope, cont) -> repo.getProdWidgetDto(cont));
        assertNotNull(read);
        assertEquals("widget_v2", read.getLabel());
        assertEquals("banner", read.getData().get(0).getAdFormat());
        assertSame(read, IkSdkCache.firstAdCache.getSecond());
        assertEquals(true, app.getDatabasePath("ikm_sdk_database.db").exists());
    }
}
