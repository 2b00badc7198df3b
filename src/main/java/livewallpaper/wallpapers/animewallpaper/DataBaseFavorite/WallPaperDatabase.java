package livewallpaper.wallpapers.animewallpaper.DataBaseFavorite;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import ad.widget.show.qe6;
import ad.widget.show.re6;
import ad.widget.show.v97;

/**
 * One static instance backs both getters below. Whichever getter runs first decides the database
 * file name and builder settings for every later caller.
 */
public abstract class WallPaperDatabase extends re6 {

    private static WallPaperDatabase instance;
    public abstract DaoWallpaperChanger Dao();
    public abstract DaoWallpaperFavorite DaoFav();


    public static WallPaperDatabase getInstance()
    {
         return instance;
    }

    /**
     * Synchronized so concurrent first calls build only one instance. Using the application
     * context keeps the database from holding on to an Activity.
     */
    public static synchronized WallPaperDatabase getWallCDataInstance(Context context)
    {

        if (instance == null){
            instance = (WallPaperDatabase) qe6.a(context.getApplicationContext(),
                    WallPaperDatabase.class,
                    "WallChangerTable").
                    e().
                    c().
                    a(roomCallback).
                    d();
        }

        return instance;
    }

    /**
     * If an instance already exists, it is returned as is, even if it was built under a different
     * file name by the other getter.
     */
    public static synchronized WallPaperDatabase getWallfavInstance(Context context)
    {

        if (instance == null){
            instance = (WallPaperDatabase) qe6.a(context.getApplicationContext(),
                    WallPaperDatabase.class,
                    "WallFavTable").
                    c().
                    e().
                    d();

        }

        return instance ;


    }

    /**
     * onCreate runs only when the database file is first created, not when an existing file is
     * opened.
     */
    private static re6.b roomCallback = new re6.b() {
        @Override
        public void onCreate(@NonNull v97 db) {
            super.onCreate(db);
            // getInstance() reads the static field, which is assigned only after the builder call
            // returns. Its value at this point depends on when the builder opens the database.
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
