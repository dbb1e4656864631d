/*
 * Shows a time picker as soon as it starts. Confirming sends ACTION_SET_ALARM to the clock app
 * with the picked hour and minute, the reminder string as the label and all seven days. Both
 * confirming and cancelling finish the activity, so it leaves no empty screen behind.
 */
package rangaji.example.com.hanumanchalisa;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.AlarmClock;

import java.util.ArrayList;
import java.util.Arrays;

/** The user picks a time; a daily alarm at that time is handed to the clock app. */
public class ReminderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker opens at 6:00 in 12-hour mode, set by the false argument.
        TimePickerDialog dialog = new TimePickerDialog(this, (picker, hour, minute) -> {
            // EXTRA_DAYS takes Calendar day constants, and SUNDAY through SATURDAY are 1 to 7, so
            // this list repeats the alarm every day.
            startActivity(new Intent(AlarmClock.ACTION_SET_ALARM)
                    .putExtra(AlarmClock.EXTRA_HOUR, hour)
                    .putExtra(AlarmClock.EXTRA_MINUTES, minute)
                    .putExtra(AlarmClock.EXTRA_MESSAGE, getString(R.string.reminder))
                    .putExtra(AlarmClock.EXTRA_DAYS, new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7))));
            finish();
        }, 6, 0, false);
        // Without this, backing out of the picker would leave a blank activity open.
        dialog.setOnCancelListener(d -> finish());
        dialog.show();
    }
}
