/*
 * Stores StorableReward rows through RewardDao in a fresh in-memory RewardTestDatabase for each
 * test and reads them back. The DAO methods are suspend functions, so Java calls them through
 * runBlocking, passing the continuation as the last argument. Each row carries a nested
 * AdvertisingInfo, and a read row that equals the one written shows the nested parts came through
 * storage intact.
 */
package ad.widget.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardDaoTest {
    private RewardTestDatabase db;
    private RewardDao dao;

    @Before
    public void open() {
        // In memory, so each test starts with an empty table and nothing is left after close.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RewardTestDatabase.class).build();
        dao = db.rewardDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Only the id varies, so rows differ by id while the nested object keeps the same shape.
     */
    private static AdvertisingInfo ad(String id) {
        return new AdvertisingInfo(id, "rewarded", "video", 30L, "camp-1", false,
                new AdvertisingInfo.Source("h.mp4", "m.mp4", "l.mp4"), null, null, null,
                new AdvertisingInfo.TargetApp("com.example.game", "icon.png", "Game"),
                new AdvertisingInfo.Asset(false, "/c/h.mp4", "/a"));
    }

    @SuppressWarnings("unchecked")
    private List<StorableReward> all() throws InterruptedException {
        // runBlocking returns Object when called from Java, hence the unchecked cast.
        return (List<StorableReward>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAll(c));
    }

    @Test
    public void rewardRowIsStoredAndReadBackWithItsAdvertising() throws Exception {
        StorableReward reward = new StorableReward("r1", "REWARDED", false, 1000L, InstallClickSource.FULLSCREEN_CTA_VIDEO, ad("ad-1"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertAll(new StorableReward[]{reward}, c));

        List<StorableReward> rows = all();
        assertEquals(1, rows.size());
        assertEquals(reward, rows.get(0));
    }

    @Test
    public void insertWithSameIdReplacesAndDeleteByIdsRemoves() throws Exception {
        StorableReward first = new StorableReward("r1", "REWARDED", false, 2000L, null, ad("ad-1"));
        // Same id as first but claimed and with a click source, so inserting it replaces the row
        // instead of adding one.
        StorableReward claimed = new StorableReward("r1", "REWARDED", true, 2000L, InstallClickSource.AUTO, ad("ad-1"));
        StorableReward older = new StorableReward("r2", "REWARDED", false, 1000L, null, ad("ad-2"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertAll(new StorableReward[]{first, older}, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertAll(new StorableReward[]{claimed}, c));

        List<StorableReward> rows = all();
        // Expected order is r2 (time 1000) then r1 (time 2000), with only the replacing r1 left.
        assertEquals(Arrays.asList(older, claimed), rows);
        assertTrue(rows.get(1).claimed);

        // Removing r2 by id leaves only the claimed r1.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteByIds(Arrays.asList("r2"), c));
        assertEquals(Arrays.asList(claimed), all());
    }
}
