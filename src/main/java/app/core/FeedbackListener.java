/*
 * Builds an email intent to the address in R.string.emailId with a greeting subject, targets the
 * Gmail app's activity when the package manager lists one, and starts it through the settings
 * fragment. A missing handler is swallowed, and false is returned on every path.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.preference.Preference;

import java.util.List;

import rangaji.example.com.hanumanchalisa.R;

public class FeedbackListener implements Preference.d_2 {
    public final SettingsFragment fragment;

    public FeedbackListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(Preference preference) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        final String GMAIL_PACKAGE = "com.google.android.gm";
        // Lists every activity that can take this ACTION_SEND of type text/html; the loop below
        // picks Gmail's from this list.
        List<ResolveInfo> resInfo = fragment.g().getPackageManager().queryIntentActivities(intent, 0);
        String className = null;

        for (ResolveInfo info : resInfo) {
            if (info.activityInfo.packageName.equals(GMAIL_PACKAGE)) {
                className = info.activityInfo.name;
                // Stops at the first Gmail entry whose activity name is non-empty.
                if (className != null && !className.isEmpty()) {
                    break;
                }
            }
        }
        intent.setData(Uri.parse("mailto:" + fragment.p().getString(R.string.emailId))); // Email
        intent.putExtra(Intent.EXTRA_SUBJECT, "Hello " + fragment.p().getString(R.string.app_name) + " developers!"); // Subject
        // Gmail may not be installed
        if (className != null) {
            intent.setClassName(GMAIL_PACKAGE, className);
        }
        // With no activity able to handle the intent, ActivityNotFoundException is caught and
        // ignored, so the tap has no visible effect.
        try {
            fragment.Z(intent);
        } catch (ActivityNotFoundException ex) {
        }
        return false;
    }
}
