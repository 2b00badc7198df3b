/*
 * Lets the user pick downloaded wallpapers, a target screen and an interval, then stores them and
 * starts or stops a repeating alarm. The activity and ChangerAdapter share the files list and the
 * selected set of absolute paths; taps toggle paths in that set. onResume's loadFiles rebuilds
 * both from disk and the database, so picks not yet applied are lost when the screen returns.
 * option and hours live only in fields until applyChanger saves them. The static alarm helpers
 * take any Context, so they can be used without this screen.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.widget.show.AdShowListener2;
import kotlin.Pair;
import ad.widget.show.WallpaperUtils;

import com.bumptech.glide.Glide;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallPaperRepository;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperChangerData;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.UtilCode.AlarmReceiver;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityWallChangerBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvListwallchangerItemBinding;

/**
 * Auto wallpaper changer (drawer). The user picks downloaded wallpapers, the target (1 home, 2 lock,
 * 3 both: WallChangerOption) and the interval in hours (WallChangerHour); Apply stores the picked
 * files as selected WallpaperChangerData rows and schedules UtilCode.AlarmReceiver (action
 * "SomeAction", request 100), which sets the next file on each alarm.
 */
public class WallpaperChangerActivity extends AppCompatActivity {

    /**
     * Indexed by option - 1, so options 1..3 map to these three labels in order.
     */
    public static final String[] OPTION_NAMES = new String[]{"Home Screen", "Lock Screen", "Both Screens"};

    public ActivityWallChangerBinding binding;
    public WallPaperRepository repository;
    public List<File> files = new ArrayList<>();
    /**
     * Holds absolute paths, the same strings stored in the database rows. Being a set, duplicate
     * rows collapse into one entry.
     */
    public Set<String> selected = new HashSet<>();
    /**
     * Stays in 1..3: onCreate resets stored values outside that range to 3, and the arrow buttons
     * wrap around.
     */
    public int option = 3;
    /**
     * The seek bar keeps this in 1..24 once it is moved.
     */
    public int hours = 1;

    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            WallpaperChangerActivity.this.finish();
        }
    };

    public class ChangerAdapter extends RecyclerView.Adapter<ChangerAdapter.ChangerHolder> {
        public class ChangerHolder extends RecyclerView.ViewHolder {
            public ItemRvListwallchangerItemBinding itemBinding;

            public ChangerHolder(ItemRvListwallchangerItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        @NonNull
        @Override
        public ChangerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChangerHolder(ItemRvListwallchangerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChangerHolder holder, int position) {
            String path = files.get(position).getAbsolutePath();
            Glide.with(WallpaperChangerActivity.this).load(files.get(position)).into(holder.itemBinding.thumbnail);
            // The check mark is shown only for paths in the selected set.
            holder.itemBinding.image.setVisibility(selected.contains(path) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // remove returns true if the path was present. Otherwise the path is added, so one
                // tap toggles it.
                if (!selected.remove(path)) {
                    selected.add(path);
                }
                // Uses the holder's position at click time rather than the bind-time position,
                // which may be stale after changes.
                notifyItemChanged(holder.getAdapterPosition());
                updateCount();
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }

    public void updateCount() {
        // Shows picked against listed, for example "2 / 10".
        binding.countText.setText(selected.size() + " / " + files.size());
    }

    public void showOption() {
        // option must be 1..3 here, or the array index would be out of range.
        binding.categoryText.setText(OPTION_NAMES[option - 1]);
    }

    public void showHours() {
        // 1 gives "1 hour", and 5 gives "5 hours".
        binding.statusText.setText(hours + (hours == 1 ? " hour" : " hours"));
    }

    /**
     * The downloaded wallpapers, with the rows already selected in the database marked.
     */
    public void loadFiles() {
        files.clear();
        // Regular, non-hidden files only. listFiles returns null when the folder is missing, which
        // leaves the list empty.
        File[] found = new File(WallpaperUtils.wallpaperDownloadDir).listFiles(f -> f.isFile() && !f.getName().startsWith("."));
        if (found != null) {
            files.addAll(Arrays.asList(found));
        }
        selected.clear();
        // Rows whose file no longer exists are skipped, so a deleted wallpaper is never marked as
        // picked.
        for (WallpaperChangerData data : repository.getSavedWall(true)) {
            if (new File(data.getFilePath()).isFile()) {
                selected.add(data.getFilePath());
            }
        }
        binding.emptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter was set in onCreate, which always runs before onResume.
        binding.wallpaperList.getAdapter().notifyDataSetChanged();
        updateCount();
    }

    /**
     * Replaces the stored rotation with the picked files and (re)schedules the alarm; with no file
     * picked the rotation is stopped.
     */
    public void applyChanger() {
        // All rows are deleted before inserting, so the table holds exactly the current picks.
        repository.deleteAllCourses();
        // Walks the listed files rather than the set, so rows are inserted in folder order and
        // only for files on screen.
        for (File file : files) {
            if (selected.contains(file.getAbsolutePath())) {
                WallpaperChangerData data = new WallpaperChangerData();
                data.setFilePath(file.getAbsolutePath());
                data.setSelected(true);
                repository.insert(data);
            }
        }
        SharedPreferenceManager.saveInt(this, SharedPreferenceManager.wallChangerOptionKey, option);
        SharedPreferenceManager.saveInt(this, SharedPreferenceManager.wallChangerHourKey, hours);
        // Resets the current index to 0, so the rotation restarts from the first stored file.
        SharedPreferenceManager.saveInt(this, SharedPreferenceManager.wallChangerCurrentKey, 0);
        // The changer counts as enabled whenever at least one path is picked. With none picked,
        // the alarm is cancelled.
        boolean enabled = !selected.isEmpty();
        SharedPreferenceManager.saveBoolean(this, SharedPreferenceManager.wallChangerEnabledKey, enabled);
        if (enabled) {
            scheduleAlarm(this, hours);
            Toast.makeText(this, "Wallpaper changer started", Toast.LENGTH_SHORT).show();
        } else {
            cancelAlarm(this);
            Toast.makeText(this, "Wallpaper changer stopped", Toast.LENGTH_SHORT).show();
        }
        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "WallChangerScr_Click_Apply"));
    }

    public static PendingIntent alarmIntent(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction("SomeAction");
        // Uses the same component, action and request code every time, so scheduleAlarm replaces
        // any earlier alarm and cancelAlarm finds it.
        return PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static void scheduleAlarm(Context context, int hours) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An int times the long constant gives a long. For example, 3 hours gives 3 × 3,600,000 =
        // 10,800,000 ms.
        long interval = hours * AlarmManager.INTERVAL_HOUR;
        // The first change comes one full interval from now, not immediately. RTC_WAKEUP uses
        // wall-clock time and wakes the device.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, alarmIntent(context));
    }

    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancels the alarm registered with the matching PendingIntent from alarmIntent.
        alarmManager.cancel(alarmIntent(context));
    }

    private void setupAds() {
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("wallchangerscr_bottom", new AdShowListener2() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShowFail(IKAdError ikAdError) {
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallChangerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            getWindow().setFlags(8192, 8192);
        }
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "WallChangerScr_View"));
        repository = new WallPaperRepository(this);

        option = SharedPreferenceManager.getIntDefaultOne(this, SharedPreferenceManager.wallChangerOptionKey);
        // Any stored value outside 1..3 falls back to 3.
        if (option < 1 || option > 3) option = 3;
        // Not range-checked here; the seek bar setup below clamps only its position.
        hours = SharedPreferenceManager.getIntDefaultOne(this, SharedPreferenceManager.wallChangerHourKey);
        showOption();
        showHours();

        // The whole header acts as the back button.
        binding.headerLayout.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());
        binding.prevButton.setOnClickListener(v -> {
            // Steps backward and wraps from 1 to 3.
            option = option == 1 ? 3 : option - 1;
            showOption();
        });
        binding.nextButton.setOnClickListener(v -> {
            // Steps forward and wraps from 3 to 1.
            option = option == 3 ? 1 : option + 1;
            showOption();
        });
        binding.applyButton.setOnClickListener(v -> applyChanger());
        // Positions 0..23 stand for 1..24 hours.
        binding.intensitySeek.setMax(23);
        // Set before the listener is attached, so seeding does not change hours. For example, a
        // stored 6 sits at position 5.
        binding.intensitySeek.setProgress(Math.max(0, hours - 1));
        binding.intensitySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the field changes here. The interval is saved, and the alarm rescheduled,
                // only when Apply is pressed.
                hours = progress + 1;
                showHours();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.wallpaperList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.wallpaperList.setAdapter(new ChangerAdapter());
        setupAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so folder and database changes made elsewhere show up.
        loadFiles();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.adView != null) binding.adView.destroyAd();
    }
}
