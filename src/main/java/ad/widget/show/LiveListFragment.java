/*
 * Lists the saved video wallpapers in a three-column grid and rebuilds the list from the
 * favourites store on every resume, so removals made elsewhere show on return. Each stored row is
 * converted to the Datum type the player screen takes, and an empty list shows the title text
 * instead. The hosting activity is handed over at creation and taken from the host when that field
 * is null after recreation.
 */
package ad.widget.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteData;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteRepository;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.LiveActivity;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.FragmentLiveSaveBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvListItemBinding;

/**
 * Favourites tab of the video wallpapers (Room rows of category ViewTypes.liveType); a tap opens
 * the video again in LiveActivity ("ItemLiveWall").
 */
public class LiveListFragment extends Fragment {

    public FragmentLiveSaveBinding binding;
    public AppCompatActivity activity;
    public ArrayList<Datum> items = new ArrayList<>();

    /**
     * someInt and someTitle go into the arguments bundle, but the activity reference is a plain
     * field, so it does not survive the system recreating the fragment.
     */
    public static LiveListFragment newInstance(AppCompatActivity activity, int someInt, String someTitle) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        fragment.setArguments(args);
        fragment.activity = activity;
        return fragment;
    }

    /**
     * Copies the stored fields one by one into a new Datum; fields the favourite row does not
     * store stay at Datum's defaults.
     */
    public static Datum toDatum(WallpaperFavoriteData data) {
        Datum datum = new Datum();
        datum.setLivevideo_id(data.getWallPaperId());
        datum.setVideo(data.getWallPaperName());
        datum.setDownload(data.getWallDownloadName());
        datum.setStatus_url(data.getStatus_url());
        datum.setContent_type(data.getContent_type());
        datum.setReg_date(data.getWallRegDate());
        datum.setCount(data.getWallCount());
        return datum;
    }

    public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.Holder> {
        public class Holder extends RecyclerView.ViewHolder {
            public ItemRvListItemBinding itemBinding;

            public Holder(ItemRvListItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemRvListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Datum datum = items.get(position);
            holder.itemBinding.badge.setVisibility(View.VISIBLE);
            // Glide loads from the value of the video field into the row image, and the badge is
            // shown on every favourite.
            Glide.with(holder.itemView.getContext()).load(datum.getVideo()).into(holder.itemBinding.image);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(activity, LiveActivity.class);
                // The datum travels as an intent extra, which requires Datum to be Serializable or
                // Parcelable.
                intent.putExtra("ItemLiveWall", datum);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public void loadFavorites() {
        // Clearing first keeps rows from doubling on every resume.
        items.clear();
        for (WallpaperFavoriteData data : new WallpaperFavoriteRepository(activity).getSavedWallByCat(ViewTypes.liveType)) {
            items.add(toDatum(data));
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.titleText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveSaveBinding.inflate(inflater, container, false);
        // Covers the system recreating the fragment through its empty constructor, when
        // newInstance never set the activity field.
        if (activity == null) {
            activity = (AppCompatActivity) requireActivity();
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(new FavoriteAdapter());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFavorites();
    }
}
