/*
 * Main screen of the app. It swaps ShlokaFragment, MeaningFragment or SettingsFragment into
 * content_frame, plays the recitation through a play/pause button and a progress bar, and records
 * each finished recitation in ChalisaDatabase, whose weekly and monthly counts the chart dialog
 * reads back. The MediaPlayer is created on the first tap and then reused. While it plays, handler
 * runs updateRunnable, a ProgressUpdater that is given this activity and so can reach its public
 * mediaPlayer, progressBar and handler. On completion today's date is stored, at most once per
 * day.
 */
package rangaji.example.com.hanumanchalisa;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.core.ChalisaDatabase;
import app.core.MeaningFragment;
import app.core.MonthEntry;
import app.core.ProgressUpdater;
import app.core.SettingsFragment;
import app.core.ShlokaFragment;
import app.core.WeekEntry;

public class MainActivity extends b.j.a.d {
    public MediaPlayer mediaPlayer;
    public ProgressBar progressBar;
    /**
     * This handler is bound to the main looper, so the posted progress updates run on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public ProgressUpdater updateRunnable = new ProgressUpdater(this);
    private Button playButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressBar = findViewById(R.id.progress);
        playButton = findViewById(R.id.play);
        playButton.setOnClickListener(v -> playOrPause());
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The NavigationView's g is set to this activity before the drawer menu is inflated.
        navigationView.g = this;
        navigationView.inflateMenu(R.menu.drawer);
        // Shows the home button, which onOptionsItemSelected uses to open the drawer.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on a fresh start. After recreation the fragment manager restores the fragment that
        // was showing, and adding one here would reset the screen to the chalisa.
        if (savedInstanceState == null) {
            show(new ShlokaFragment());
        }
    }

    /**
     * Opens a transaction on the fragment manager from j(), puts the given fragment into
     * content_frame (op 2, no tag) and commits it.
     */
    private void show(b.j.a.e fragment) {
        b.j.a.a_2 ft = new b.j.a.a_2(j());
        ft.f(R.id.content_frame, fragment, null, 2);
        ft.b();
    }

    /**
     * Toggles playback. The pending progress callback is removed first in both branches, so
     * pausing stops the bar and resuming never leaves two copies posted. After a completion
     * isPlaying is false, so the next tap takes the start branch.
     */
    private void playOrPause() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.chalisa);
            mediaPlayer.setOnCompletionListener(player -> recordToday());
        }
        handler.removeCallbacks(updateRunnable);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setText("Play");
        } else {
            // The bar counts whole seconds, recomputed on every start. A 10,000 ms track gives a
            // max of 10, and integer division drops the remainder, so 10,500 ms also gives 10.
            progressBar.setMax(mediaPlayer.getDuration() / 1000);
            mediaPlayer.start();
            handler.post(updateRunnable);
            playButton.setText("Pause");
        }
    }

    /**
     * Completion callback. It resets the button label and stores today only if hasEntry finds no
     * row for the date, so several recitations on one day count once. The yyyy-MM-dd key is
     * formatted in Locale.US so that its digits stay ASCII whatever the device locale.
     */
    private void recordToday() {
        playButton.setText("Play");
        Calendar now = Calendar.getInstance();
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.getTime());
        ChalisaDatabase database = new ChalisaDatabase(this);
        if (!database.hasEntry(date)) {
            // Calendar.MONTH is zero-based. In May month is 4, so it is stored as "5", and the
            // fifth value, month/3+1, groups months by three: May gives 4/3+1 = 2.
            int month = now.get(Calendar.MONTH);
            database.insertEntry(date, "" + now.get(Calendar.WEEK_OF_YEAR), "" + now.get(Calendar.YEAR),
                    "" + (month + 1), "" + (month / 3 + 1), "" + now.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * Builds one line per weekly row, then one per monthly row, and shows them in an alert dialog
     * titled Chart; with no rows the message is empty. For example, a week row with weekNo 5 and
     * dayCount 3 prints "Week 5, <year>: 3 days".
     */
    private void showChart() {
        ChalisaDatabase database = new ChalisaDatabase(this);
        StringBuilder chart = new StringBuilder();
        for (WeekEntry entry : database.getWeeklyEntries()) {
            chart.append(String.format("Week %s, %s: %s days\n", entry.weekNo, entry.year, entry.dayCount));
        }
        for (MonthEntry entry : database.getMonthlyEntries()) {
            chart.append(String.format("Month %s, %s: %s days\n", entry.month, entry.year, entry.dayCount));
        }
        new AlertDialog.Builder(this).setTitle("Chart").setMessage(chart).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Home opens the drawer, meaning and settings swap the content fragment, and chart opens the
     * dialog. Any other item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ((DrawerLayout) findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
                return true;
            case R.id.meaning:
                show(new MeaningFragment());
                return true;
            case R.id.settings:
                show(new SettingsFragment());
                return true;
            case R.id.chart:
                showChart();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removes the pending progress callback so that it cannot run after the activity is destroyed.
     * The player is released only if a first tap ever created it.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(updateRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
