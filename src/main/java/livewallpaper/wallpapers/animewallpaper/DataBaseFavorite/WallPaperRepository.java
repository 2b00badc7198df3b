/*
 * Wraps the wallpaper-changer DAO so that writes run off the caller's thread while reads run on
 * it. Each write method starts a new single-use AsyncTask that holds the DAO and passes one
 * argument, which doInBackground takes from index 0. The read methods call the DAO directly and
 * therefore block the calling thread.
 */
package livewallpaper.wallpapers.animewallpaper.DataBaseFavorite;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

public class WallPaperRepository {
    private DaoWallpaperChanger dao;

    public WallPaperRepository(Context context){
        // Gets the DAO from the instance returned by getWallCDataInstance; every write task
        // receives this same DAO.
        this.dao = WallPaperDatabase.getWallCDataInstance(context).Dao();
    }

    public void insert(WallpaperChangerData wallpaperChangerData) {
        // Returns at once and the row is inserted later in the background, so a read made right
        // after this call may not see it yet.
        new InsertCourseAsyncTask(this.dao).execute(wallpaperChangerData);
    }

    public void update(WallpaperChangerData wallpaperChangerData) {
        new UpdateCourseAsyncTask(this.dao).execute(wallpaperChangerData);
    }

    public void  delete(String wallPathName) {
        new DeleteCourseAsyncTask(this.dao).execute(wallPathName);
    }

    public void deleteAllCourses() {
        new DeleteAllCoursesAsyncTask(this.dao).execute(new Void[0]);
    }

    /**
     * Runs the query synchronously on the calling thread; Room rejects this on the main thread
     * unless the database is configured to allow it.
     */
    public List<WallpaperChangerData> getSavedWall(boolean isSeanable){
        return dao.getSavedWall(isSeanable);
    }

    public List<WallpaperChangerData> getWallByName(String name) {
        // The second argument is always true here; only the name varies between calls.
        return dao.getWallbyName(name, true);
    }


    public static class InsertCourseAsyncTask extends AsyncTask<WallpaperChangerData, Void, Void> {
        private DaoWallpaperChanger dao;

        private InsertCourseAsyncTask(DaoWallpaperChanger dao2) {
            this.dao = dao2;
        }

        @Override
        public Void doInBackground(WallpaperChangerData... wallpaperChangerDataArr) {
            // Only the first element is used, so extra arguments to execute are ignored. Calling
            // execute with no argument throws ArrayIndexOutOfBoundsException on the background
            // thread.
            this.dao.insert(wallpaperChangerDataArr[0]);
            return null;
        }
    }

    public static class UpdateCourseAsyncTask extends AsyncTask<WallpaperChangerData, Void, Void> {
        private DaoWallpaperChanger dao;

        private UpdateCourseAsyncTask(DaoWallpaperChanger dao2) {
            this.dao = dao2;
        }

        @Override
        public Void doInBackground(WallpaperChangerData... wallpaperChangerDataArr) {
            this.dao.update(wallpaperChangerDataArr[0]);
            return null;
        }
    }

    public static class DeleteCourseAsyncTask extends AsyncTask<String, Void, Void> {
        private DaoWallpaperChanger dao;

        private DeleteCourseAsyncTask(DaoWallpaperChanger dao2) {
            this.dao = dao2;
        }

        @Override
        public Void doInBackground(String... WallPathName) {
            this.dao.delete(WallPathName[0]);
            return null;
        }
    }

    public static class DeleteAllCoursesAsyncTask extends AsyncTask<Void, Void, Void> {
        private DaoWallpaperChanger dao;

        private DeleteAllCoursesAsyncTask(DaoWallpaperChanger dao2) {
            this.dao = dao2;
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            this.dao.deleteAllCourses();
            return null;
        }
    }

}
