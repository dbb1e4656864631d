/*
 * Robolectric tests that drive the app end to end. They cover the starting chalisa script and size
 * taken from preferences, settings choices steering both fragments, the feedback mail intent, the
 * drawer, the intent-only screens and the reminder, and playback moving the progress bar and
 * recording the day once. The helpers press views by their visible text, advance the paused main
 * looper, and read back the intents that activities started.
 */
package rangaji.example.com.hanumanchalisa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.provider.AlarmClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.ChalisaDatabase;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Calls the handler directly with a fake item, then runs the looper so that the fragment
     * commit takes effect before any assertion.
     */
    private void menu(MainActivity activity, int id) {
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        idle(0);
    }

    /**
     * Advances the main looper's clock, running posted tasks as they fall due, such as the
     * progress updates.
     */
    private void idle(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Clicks every TextView at or under view whose text matches, searching depth first. All
     * matches are clicked, so callers pass a single group when a label occurs more than once.
     */
    private void tap(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tap(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /**
     * Compares the exact resource text and the pixel size that getTextSize returns, within 0.01.
     */
    private void shows(Activity activity, int view, int text, float size) {
        TextView textView = activity.findViewById(view);
        assertEquals(activity.getString(text), textView.getText().toString());
        assertEquals(size, textView.getTextSize(), 0.01);
    }

    /**
     * Removes and returns the next intent the activity started, or null if there is none.
     */
    private Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTheChalisaInTheChosenScriptAndSize() {
        // With no saved choices the chalisa is Hindi at 24. commit() writes synchronously, so the
        // second activity sees Telugu and Large and shows size 26.
        shows(Robolectric.setupActivity(MainActivity.class), R.id.shlokaText, R.string.chalisa_hindi, 24);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("preferred_language", "తెలుగు - Telugu").putString("preferred_fontsize_shloka", "Large").commit();
        shows(Robolectric.setupActivity(MainActivity.class), R.id.shlokaText, R.string.chalisa_telugu, 26);
    }

    @Test
    public void settingsSteerMeaningAndChalisaAndFeedbackSendsMail() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        menu(activity, R.id.meaning);
        shows(activity, R.id.meaningText, R.string.meaning_hindi, 20);
        menu(activity, R.id.settings);
        // content_frame's first child is the settings ScrollView, and its child is the list. In
        // that list the titles sit at even indexes, 1, 3, 5 and 7 are the groups for script,
        // chalisa size, meaning script and meaning size, and 8 is Feedback.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
        list = (ViewGroup) list.getChildAt(0);
        tap(list.getChildAt(1), "English");
        // "Medium" is tapped across the whole list, so both size groups take it; child 7 is then
        // set to Small. The result is chalisa size 22 and meaning size 16.
        tap(list, "Medium");
        tap(list.getChildAt(5), "தமிழ் - Tamil");
        tap(list.getChildAt(7), "Small");
        // Registers a fake mail app for text/html ACTION_SEND so the feedback click has a target;
        // the test later expects its Compose activity as the component.
        ResolveInfo gmail = new ResolveInfo();
        gmail.activityInfo = new ActivityInfo();
        gmail.activityInfo.packageName = "com.google.android.gm";
        gmail.activityInfo.name = "Compose";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/html"), gmail);
        tap(list, "Feedback");
        Intent mail = started(activity);
        assertEquals("mailto:" + activity.getString(R.string.emailId), mail.getDataString());
        assertEquals("Hello Hanuman Chalisa developers!", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Compose", mail.getComponent().getClassName());
        menu(activity, R.id.meaning);
        shows(activity, R.id.meaningText, R.string.meaning_tamil, 16);
        // Going back through the drawer shows the chalisa in English at the Medium size of 22.
        tap(activity.findViewById(R.id.nav_view), "Hanuman Chalisa");
        idle(0);
        shows(activity, R.id.shlokaText, R.string.chalisa_english, 22);
    }

    @Test
    public void drawerItemStartsItsScreenAndCloses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View drawer = activity.findViewById(R.id.nav_view);
        // Home makes the drawer visible; tapping Doha starts DohaActivity and hides the drawer
        // again.
        menu(activity, android.R.id.home);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        tap(drawer, "Doha");
        assertEquals(DohaActivity.class.getName(), started(activity).getComponent().getClassName());
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void screensShowTheirTextOrSendTheirIntent() {
        Activity doha = Robolectric.setupActivity(DohaActivity.class);
        // A text screen's only content is one TextView, the first child of android.R.id.content.
        TextView text = (TextView) ((ViewGroup) doha.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(doha.getString(R.string.doha), text.getText().toString());
        Activity blog = Robolectric.setupActivity(BlogActivity.class);
        assertEquals(blog.getString(R.string.blog_url), started(blog).getDataString());
        Activity rate = Robolectric.setupActivity(RateUsActivity.class);
        assertEquals("market://details?id=rangaji.example.com.hanumanchalisa", started(rate).getDataString());

        Activity reminder = Robolectric.setupActivity(ReminderActivity.class);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The alarm takes the time read from the picker when the positive button is pressed, here
        // 7:30.
        picker.updateTime(7, 30);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        Intent alarm = started(reminder);
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        assertEquals(7, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, 0));
        assertEquals(30, alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, 0));
        assertEquals(7, alarm.getIntegerArrayListExtra(AlarmClock.EXTRA_DAYS).size());
    }

    @Test
    public void recitationMovesTheBarAndRecordsTodayOnce() {
        // Every source reports 10,000 ms, so the bar's max becomes 10.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Calendar now = Calendar.getInstance();
        // This planted row has this week's and this month's numbers but the year 2000, so the
        // chart should list it as its own week and month line next to today's.
        new ChalisaDatabase(activity).insertEntry("2000-01-01", "" + now.get(Calendar.WEEK_OF_YEAR), "2000",
                "" + (now.get(Calendar.MONTH) + 1), "1", "1");
        View play = activity.findViewById(R.id.play);
        play.performClick();
        idle(3);
        assertEquals(3, activity.progressBar.getProgress());
        // Pause. The idle that follows posts no progress update, so the bar stays at 3.
        play.performClick();
        idle(3);
        assertEquals(3, activity.progressBar.getProgress());
        // Resumes at 3 s; within the 8 s idle the track reaches 10 s and completes, which records
        // today.
        play.performClick();
        idle(8);
        // After completion this tap starts playback again, and its completion during the 11 s idle
        // finds today already stored, adding nothing.
        play.performClick();
        idle(11);
        menu(activity, R.id.chart);
        String chart = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // Expects exactly two week lines and two month lines, each with 1 day.
        assertTrue(chart, chart.matches("(Week \\d+, \\d{4}: 1 days\n){2}(Month \\d+, \\d{4}: 1 days\n){2}"));
    }
}
