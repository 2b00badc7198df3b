/*
 * Wraps the favorites DAO: insert, update and the two delete methods each start a new single-use
 * AsyncTask that passes its one argument to the DAO in the background. The three lookups call the
 * DAO directly on the caller's thread. A write followed at once by a lookup can therefore miss
 * that write, since nothing orders the task before the query.
 */
package livewallpaper.wallpapers.animewallpaper.DataBaseFavorite;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

public class WallpaperFavoriteRepository {
    private DaoWallpaperFavorite dao;

    public WallpaperFavoriteRepository(Context context){
        // The DAO comes from getWallfavInstance, a different accessor from the one the changer
        // repository uses.
        this.dao = WallPaperDatabase.getWallfavInstance(context).DaoFav();
    }

    public void insert(WallpaperFavoriteData wallpaperFavoriteData) {
        new InsertCourseAsyncTask(this.dao).execute(wallpaperFavoriteData);
    }

    public void update(WallpaperFavoriteData wallpaperFavoriteData) {
        new UpdateCourseAsyncTask(this.dao).execute(wallpaperFavoriteData);
    }

    public void  deleteFavWallById(String wallPaperId) {
        // Removal is only queued, so the record may still be returned by getSavedWallByid until
        // the task has run.
        new DeleteCourseAsyncTask(this.dao).execute(wallPaperId);
    }

    public void deleteAllCourses() {
        new DeleteAllCoursesAsyncTask(this.dao).execute(new Void[0]);
    }

    public List<WallpaperFavoriteData> getSavedWall(){
        return dao.getSavedWall();
    }
    /**
     * Returns one record, or null when a synchronous Room query finds no matching row, so callers
     * must check the result.
     */
    public WallpaperFavoriteData getSavedWallByid(String id,String sImageID){
        return dao.getSavedWallById(id,sImageID);
    }

    public List<WallpaperFavoriteData> getSavedWallByCat(String id){
        return dao.getSavedWallByCat(id);
    }


    public static class InsertCourseAsyncTask extends AsyncTask<WallpaperFavoriteData, Void, Void> {
        private DaoWallpaperFavorite dao;

        private InsertCourseAsyncTask(DaoWallpaperFavorite dao2) {
            this.dao = dao2;
        }

        @Override
        public Void doInBackground(WallpaperFavoriteData... wallpaperFavoriteDataArr) {
            this.dao.insert(wallpaperFavoriteDataArr[0]);
            return null;
        }
    }

    public static class UpdateCourseAsyncTask extends AsyncTask<WallpaperFavoriteData, Void, Void> {
        private DaoWallpaperFavorite dao;

        private UpdateCourseAsyncTask(DaoWallpaperFavorite dao2) {
            this.dao = dao2;
        }

        @Override
        public Void doInBackground(WallpaperFavoriteData... wallpaperChangerDataArr) {
            this.dao.update(wallpaperChangerDataArr[0]);
            return null;
        }
    }

    public static class DeleteCourseAsyncTask extends AsyncTask<String, Void, Void> {
        private DaoWallpaperFavorite dao;

        private DeleteCourseAsyncTask(DaoWallpaperFavorite dao2) {
            this.dao = dao2;
        }

        @Override
        public Void doInBackground(String... WallPathName) {
            // Only the first string is used; calling execute with none throws
            // ArrayIndexOutOfBoundsException on the background thread.
            this.dao.deleteById(WallPathName[0]);
            return null;
        }
    }

    public static class DeleteAllCoursesAsyncTask extends AsyncTask<Void, Void, Void> {
        private DaoWallpaperFavorite dao;

        private DeleteAllCoursesAsyncTask(DaoWallpaperFavorite dao2) {
            this.dao = dao2;
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            this.dao.deleteAllCourses();
            return null;
        }
    }

}
