/*
 * Builds the settings screen in code rather than from XML. For each of the four keys it adds a
 * title from settings_titles and a radio group of labels from the matching string array, then a
 * Feedback row, all stacked in a vertical list inside a ScrollView. Each choice is saved under its
 * key in the default SharedPreferences as the button's label text, not as an index, so readers of
 * these keys must compare against the same labels. When the screen opens, a button is checked only
 * if its label equals the stored string, so with nothing stored no button starts checked.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.preference.Preference;

import rangaji.example.com.hanumanchalisa.R;

/** The four choices that the fragments read, each stored as its label, and a Feedback row. */
public class SettingsFragment extends b.j.a.e {
    /**
     * KEYS[i], CHOICES[i] and settings_titles[i] describe the same setting, so the three must stay
     * in the same order. settings_titles needs at least four entries or titles[i] throws.
     */
    private static final String[] KEYS = {"preferred_language", "preferred_fontsize_shloka",
            "preferred_language_meaning", "preferred_fontsize_meaning"};
    private static final int[] CHOICES = {R.array.languages, R.array.fontsizes_shloka,
            R.array.languages_meaning, R.array.fontsizes_meaning};

    @Override
    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(g());
        LinearLayout list = new LinearLayout(g());
        list.setOrientation(LinearLayout.VERTICAL);
        String[] titles = p().getStringArray(R.array.settings_titles);
        for (int i = 0; i < KEYS.length; i++) {
            TextView title = new TextView(g());
            title.setText(titles[i]);
            list.addView(title);
            RadioGroup group = new RadioGroup(g());
            String key = KEYS[i];
            // This is null when nothing has been saved yet, so no label matches and the group
            // opens with no button checked.
            String chosen = sharedPreferences.getString(key, null);
            for (String label : p().getStringArray(CHOICES[i])) {
                RadioButton button = new RadioButton(g());
                button.setText(label);
                group.addView(button);
                button.setChecked(label.equals(chosen));
            }
            // The listener is attached only after the setChecked calls above, so restoring the
            // saved choice does not write it back. RadioGroup gives each added button an id, and
            // the listener uses that id to find the checked button and store its label, e.g.
            // "Medium".
            group.setOnCheckedChangeListener((radioGroup, id) -> sharedPreferences.edit().putString(key,
                    ((RadioButton) radioGroup.findViewById(id)).getText().toString()).apply());
            list.addView(group);
        }
        Preference feedback = new Preference(g(), new FeedbackListener(this));
        feedback.setText("Feedback");
        feedback.setPadding(0, 30, 0, 30);
        list.addView(feedback);
        // A ScrollView holds a single child, which is why the whole list is wrapped as one view.
        ScrollView scrollView = new ScrollView(g());
        scrollView.addView(list);
        return scrollView;
    }
}
