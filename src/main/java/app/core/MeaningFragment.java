/*
 * Inflates the meaning layout and fills its text view with the Hanuman Chalisa meaning in the
 * language stored under "preferred_language_meaning". It then sets the text size from
 * "preferred_fontsize_meaning" and lets the view scroll its own text. Both preferences read "-1"
 * when unset, which matches no case and falls to the default branches.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import rangaji.example.com.hanumanchalisa.R;

/**
 * Meaning of Hanuman Chalisa
 */
public class MeaningFragment extends b.j.a.e {
    public View rootView;
    public TextView meaningText;

    public MeaningFragment() {
    }

    @Override
    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_meaning, container, false);
        meaningText = rootView.findViewById(R.id.meaningText);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(g());
        String selectedLanguage = sharedPreferences.getString("preferred_language_meaning", "-1");
        switch (selectedLanguage) {
            case "English":
                meaningText.setText(R.string.meaning_english);
                break;
            case "हिन्दी - Hindi":
                meaningText.setText(R.string.meaning_hindi);
                break;
            case "தமிழ் - Tamil":
                meaningText.setText(R.string.meaning_tamil);
                break;
            // Unknown or unset language shows Hindi; the 20sp set here is always overwritten by
            // the size switch below.
            default:
                meaningText.setText(R.string.meaning_hindi);
                meaningText.setTextSize(16 * 1.25f);
        }
        String selectedFontSize = sharedPreferences.getString("preferred_fontsize_meaning", "-1");
        // Sizes scale a 16sp base: Small 16, Optimal 20, Large 24, and any other value, including
        // unset, gives 20.
        switch (selectedFontSize) {
            case "Small":
                meaningText.setTextSize(16);
                break;
            case "Optimal":
                meaningText.setTextSize(16 * 1.25f);
                break;
            case "Large":
                meaningText.setTextSize(16 * 1.5f);
                break;
            default:
                meaningText.setTextSize(16 * 1.25f);
        }
        // Needed so the long text scrolls inside the TextView itself.
        meaningText.setMovementMethod(new ScrollingMovementMethod());
        return rootView;
    }
}
