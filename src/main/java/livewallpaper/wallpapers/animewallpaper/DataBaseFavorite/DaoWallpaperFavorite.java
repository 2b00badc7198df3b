/*
 * Declares the Room queries for favourite wallpapers: insert and update one row, delete by
 * wallPaperId or delete every row, and read all rows, the rows of one wallCat, or the one row
 * matching both an id and a category.
 */
package livewallpaper.wallpapers.animewallpaper.DataBaseFavorite;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room DAO of the favourites table; DaoWallpaperFavorite_Impl holds the generated statements.
 */
@Dao
public interface DaoWallpaperFavorite {
    /**
     * With Room's default conflict strategy (ABORT), inserting a row whose primary key already
     * exists throws instead of replacing it.
     */
    @Insert
    void insert(WallpaperFavoriteData wallPaperFavoriteData);

    @Query("DELETE FROM WallpaperFavoriteData WHERE wallPaperId = :wallPaperId")
    void deleteById(String wallPaperId);

    @Update
    void update(WallpaperFavoriteData wallpaperFavoriteData);

    @Query("DELETE FROM WallpaperFavoriteData")
    void deleteAllCourses();

    @Query("SELECT * FROM WallpaperFavoriteData")
    List<WallpaperFavoriteData> getSavedWall();

    @Query("SELECT * FROM WallpaperFavoriteData WHERE wallCat = :wallCat")
    List<WallpaperFavoriteData> getSavedWallByCat(String wallCat);

    /**
     * Returns a single row, or null when no row has both this id and this wallCat.
     */
    @Query("SELECT * FROM WallpaperFavoriteData WHERE wallPaperId = :wallPaperId AND wallCat = :wallCat")
    WallpaperFavoriteData getSavedWallById(String wallPaperId, String wallCat);
}
