/*
 * Provides the app's single Room database object, built on the first request and kept in a static
 * field; the two abstract accessors return the two DAOs. Both synchronized factories fill the same
 * field. Whichever factory runs first fixes the database file name and options, and the other then
 * returns that same object.
 */
package livewallpaper.wallpapers.animewallpaper.DataBaseFavorite;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class WallPaperDatabase extends RoomDatabase {

    private static WallPaperDatabase instance;
    public abstract DaoWallpaperChanger Dao();
    public abstract DaoWallpaperFavorite DaoFav();


    /**
     * Returns null until one of the factories below has run; it never builds the database itself.
     */
    public static WallPaperDatabase getInstance()
    {
         return instance;
    }

    /**
     * Attaches roomCallback and allows queries on the main thread. When an upgrade has no
     * migration path, tables are recreated and stored rows are lost.
     */
    public static synchronized WallPaperDatabase getWallCDataInstance(Context context)
    {

        if (instance == null){
            instance = (WallPaperDatabase) Room.databaseBuilder(context.getApplicationContext(),
                    WallPaperDatabase.class,
                    "WallChangerTable").
                    fallbackToDestructiveMigration().
                    allowMainThreadQueries().
                    addCallback(roomCallback).
                    build();
        }

        return instance;
    }

    public static synchronized WallPaperDatabase getWallfavInstance(Context context)
    {

        if (instance == null){
            instance = (WallPaperDatabase) Room.databaseBuilder(context.getApplicationContext(),
                    WallPaperDatabase.class,
                    "WallFavTable").
                    allowMainThreadQueries().
                    fallbackToDestructiveMigration().
                    build();

        }

        return instance ;


    }

    /**
     * Runs when the database file is first created. It starts a PopulateDbAsyncTask with whatever
     * getInstance returns at that moment.
     */
    private static RoomDatabase.Callback roomCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            new PopulateDbAsyncTask(getInstance()).execute();
        }
    };

    public static class PopulateDbAsyncTask extends AsyncTask<Void,Void,Void>
    {
        public PopulateDbAsyncTask(WallPaperDatabase instance)
        {
            instance.Dao();
        }
        @Override
        public Void doInBackground(Void... voids) {
            return null;
        }
    }


}
