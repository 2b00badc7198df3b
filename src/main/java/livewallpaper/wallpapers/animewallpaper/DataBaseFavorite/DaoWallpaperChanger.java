/*
 * Room interface whose annotations carry the SQL that DaoWallpaperChanger_Impl runs. Deletes and
 * selects match rows by filePath and isSelected, while update matches by Id. Reads return plain
 * lists, so each call queries once and does not see later changes.
 */
package livewallpaper.wallpapers.animewallpaper.DataBaseFavorite;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room DAO of the auto wallpaper changer list (one row per picked file); DaoWallpaperChanger_Impl
 * holds the generated statements.
 */
@Dao
public interface DaoWallpaperChanger {
    @Insert
    void insert(WallpaperChangerData wallpaperChangerData);

    @Update
    void update(WallpaperChangerData wallpaperChangerData);

    /**
     * Removes every row with this path, including duplicates. A path with no row deletes nothing.
     */
    @Query("DELETE FROM WallpaperChangerData WHERE filePath = :filePath")
    void delete(String filePath);

    @Query("DELETE FROM WallpaperChangerData")
    void deleteAllCourses();

    @Query("SELECT * FROM WallpaperChangerData WHERE isSelected = :isSelected")
    List<WallpaperChangerData> getSavedWall(boolean isSelected);

    @Query("SELECT * FROM WallpaperChangerData WHERE filePath = :filePath AND isSelected = :isSelected")
    List<WallpaperChangerData> getWallbyName(String filePath, boolean isSelected);
}
