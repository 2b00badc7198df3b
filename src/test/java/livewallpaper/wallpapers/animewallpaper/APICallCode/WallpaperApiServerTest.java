/*
 * Runs the app's GetDataService Retrofit calls against a local WallpaperApiServer that answers
 * from its data files. Each test gets a fresh server, and its port goes into the system property
 * RetrofitClientInstance reads. setUp's order therefore matters: start the server, set the
 * property, then build the client. tearDown stops the server and clears the property, so a later
 * client is not built for a closed port.
 */
package livewallpaper.wallpapers.animewallpaper.APICallCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.CatWallListModel.RespoCatWallList;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.RespoWallSearch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.server.WallpaperApiServer;

/** The app's own Retrofit interface against the stand-in wallpaper API server and its data files. */
public class WallpaperApiServerTest {
    private WallpaperApiServer server;
    private GetDataService api;

    @Before
    public void setUp() throws Exception {
        server = new WallpaperApiServer();
        // start(0) returns the port the server listens on. The URL ends with a slash, as a
        // Retrofit base URL must.
        System.setProperty(RetrofitClientInstance.API_URL_PROPERTY, "http://127.0.0.1:" + server.start(0) + "/");
        api = RetrofitClientInstance.getRetrofitInstance();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(RetrofitClientInstance.API_URL_PROPERTY);
    }

    /**
     * Query map for one page of two items from category 1. Page 99 lies past the data, and the
     * server answers it with status failed.
     */
    private static Map<String, String> page(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("itemsPerPage", "2");
        params.put("sortOn", "NewAdded");
        params.put("categoryid", "1");
        return params;
    }

    private RespoWallSearch search(String keyword) throws Exception {
        Map<String, String> params = page(1);
        params.put("searchkeyword", keyword);
        // execute() runs the call synchronously, so the body is ready to assert when it returns.
        return api.getWallBySearch("token", "data", params).execute().body();
    }

    @Test
    public void pagesTheCategoryList() throws Exception {
        RespoCatWallList first = api.getWallpaperByCat("token", "data", page(1)).execute().body();
        RespoCatWallList second = api.getWallpaperByCat("token", "data", page(2)).execute().body();
        RespoCatWallList past = api.getWallpaperByCat("token", "data", page(99)).execute().body();
        assertEquals(2, first.data.size());
        // Different first ids on pages 1 and 2 show that the page parameter is applied, not
        // ignored.
        assertNotEquals(first.data.get(0).getImages_id(), second.data.get(0).getImages_id());
        assertEquals("failed", past.status);
    }

    @Test
    public void searchesAndCountsFromItsFiles() throws Exception {
        RespoWallSearch found = search("Anime");
        assertFalse(found.data.isEmpty());
        RespoWallSearch none = search("zzzz-no-such-word");
        assertTrue(none.data == null || none.data.isEmpty());

        Item item = found.data.get(0);
        Map<String, String> count = new HashMap<>();
        count.put("type", "wallpaper");
        count.put("imageId", item.getImages_id());
        // The count is posted twice, and only the first response is checked. Read again, the same
        // wallpaper must show its count raised by 2 (7 becomes 9, for example). This relies on the
        // search returning that item first both times.
        assertTrue(api.setWallCount("token", "data", count).execute().isSuccessful());
        api.setWallCount("token", "data", count).execute();
        Item again = search("Anime").data.get(0);
        assertEquals(Long.parseLong(item.getCount()) + 2, Long.parseLong(again.getCount()));
    }
}
