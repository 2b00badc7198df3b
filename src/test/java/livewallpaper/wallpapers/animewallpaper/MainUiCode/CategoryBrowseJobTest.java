/*
 * Follows the category job. tabWhen opens the main screen with only the Category tab and waits
 * until its adapter holds more than one entry. The test finds the Landscape row, scrolls to it and
 * presses its root view to open CategoryItemActivity. It then collects that screen's wallpaper ids
 * through ids and compares them with the four Landscape wallpapers in the served data.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.widget.show.CategoryAdapter2;
import ad.widget.show.CategoryFragment;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Categoryname;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;

/**
 * Job "browse by category": the main screen's Category tab lists the stand-in's categories; a tap
 * on "Landscape" opens its screen, which lists that category's wallpapers from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryBrowseJobTest {
    @Rule
    public final MainScreenJobs jobs = new MainScreenJobs();

    @Test
    public void categoryTabOpensACategoryListingItsWallpapers() throws Exception {
        // The Category tab first (the charging tab's endless animation stays out).
        CategoryFragment tab = jobs.tabWhen("the Category tab lists categories",
                "{\"id\": \"7\", \"Name\": \"Category\", \"isdefault\": true}", CategoryFragment.class,
                t -> t.adapter != null && t.adapter.getItemCount() > 1);
        // Stays -1 if no Landscape entry exists, which the assertion below reports; a later match
        // overwrites an earlier one.
        int row = -1;
        for (int p = 0; p < tab.adapter.getItemCount(); p++) {
            // The adapter's list can hold other object types, so each entry is type-checked before
            // its name is read.
            Object category = tab.adapter.categories.get(p);
            if (category instanceof Categoryname && "Landscape".equals(((Categoryname) category).getCategory_name())) {
                row = p;
            }
        }
        assertTrue("the Category tab lists Landscape", row >= 0);
        tab.binding.recyclerView.scrollToPosition(row);
        // Scrolling only requests a layout, and idling the main looper for 500 ms lets it run so
        // the target row's holder exists.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder holder = tab.binding.recyclerView.findViewHolderForAdapterPosition(row);
        CategoryItemActivity category = jobs.press(((CategoryAdapter2.CategoryViewHolder) holder).binding.getRoot(),
                MainActivity.class, CategoryItemActivity.class);

        MainScreenJobs.waitFor("the category lists its wallpapers", () -> category.adapter != null && !ids(category).isEmpty());
        List<String> found = ids(category);
        // Landscape's wallpapers in the stand-in: 105 to 108.
        assertEquals(4, found.size());
        assertTrue(found.contains("105") && found.contains("108"));
    }

    private static List<String> ids(CategoryItemActivity screen) {
        List<String> found = new ArrayList<>();
        // Null items and items without an images id are skipped, so the result holds only real
        // wallpaper ids and an empty list means nothing has loaded yet.
        for (Item item : screen.adapter.items) {
            if (item != null && item.getImages_id() != null) {
                found.add(item.getImages_id());
            }
        }
        return found;
    }
}
