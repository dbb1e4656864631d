/*
 * Each run copies the activity's media player position, in whole seconds, into its progress bar,
 * then posts activity.updateRunnable on activity.handler again after 1000 ms, even when no player
 * exists.
 */
package app.core;

import android.media.MediaPlayer;

import rangaji.example.com.hanumanchalisa.MainActivity;

public class ProgressUpdater implements Runnable {
    public final MainActivity activity;

    public ProgressUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer != null) {
            // Integer division truncates, e.g. 2999 ms gives 2.
            int currentPosition = mediaPlayer.getCurrentPosition() / 1000;
            // Update the progress bar with the current position
            activity.progressBar.setProgress(currentPosition);
        }
        // Repeat the Runnable every second
        activity.handler.postDelayed(activity.updateRunnable, 1000);
    }
}
