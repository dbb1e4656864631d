/*
 * Inflates the shloka layout and shows the Hanuman Chalisa in the language stored under
 * "preferred_language", with seven languages recognised and Hindi otherwise. It then applies the
 * size stored under "preferred_fontsize_shloka" and lets the text view scroll. The language switch
 * runs first, so a matching size case overrides the size set by the language fallback.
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
 * Hanuman Chalisa in different Languages
 */
public class ShlokaFragment extends b.j.a.e {
    public View rootView;
    public TextView shlokaText;

    public ShlokaFragment() {
    }

    @Override
    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_shloka, container, false);
        shlokaText = rootView.findViewById(R.id.shlokaText);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(g());
        // "-1" is returned when the preference is unset; it matches no case below.
        String selectedLanguage = sharedPreferences.getString("preferred_language", "-1");
        switch (selectedLanguage) {
            case "English":
                shlokaText.setText(R.string.chalisa_english);
                break;
            case "हिन्दी - Hindi":
                shlokaText.setText(R.string.chalisa_hindi);
                break;
            case "தமிழ் - Tamil":
                shlokaText.setText(R.string.chalisa_tamil);
                break;
            case "తెలుగు - Telugu":
                shlokaText.setText(R.string.chalisa_telugu);
                break;
            case "ಕನ್ನಡ - Kannada":
                shlokaText.setText(R.string.chalisa_kannada);
                break;
            case "മലയാളം - Malayalam":
                shlokaText.setText(R.string.chalisa_malayalam);
                break;
            case "বাংলা - Bengali":
                shlokaText.setText(R.string.chalisa_bengali);
                break;
            // Unknown or unset language shows Hindi at 24sp; a recognised language keeps the
            // layout's size unless the size switch matches.
            default:
                shlokaText.setText(R.string.chalisa_hindi);
                shlokaText.setTextSize(16 * 1.5f);
        }

        String selectedFontSize = sharedPreferences.getString("preferred_fontsize_shloka", "-1");
        // Sizes scale a 16sp base: Small 20, Medium 22, Optimal 24, Large 26. There is no default,
        // so an unset or unknown value leaves the size from the layout, or 24 for the language
        // fallback.
        switch (selectedFontSize) {
            case "Small":
                shlokaText.setTextSize(16 * 1.25f);
                break;
            case "Medium":
                shlokaText.setTextSize(16 * 1.375f);
                break;
            case "Large":
                shlokaText.setTextSize(16 * 1.625f);
                break;
            case "Optimal":
                shlokaText.setTextSize(16 * 1.5f);
        }

        // Lets the long text scroll inside the TextView itself.
        shlokaText.setMovementMethod(new ScrollingMovementMethod());
        return rootView;
    }
}
