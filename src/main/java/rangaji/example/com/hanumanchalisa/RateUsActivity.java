/*
 * Sends the user to the store listing for this app's own package as soon as the activity is
 * created.
 */
package rangaji.example.com.hanumanchalisa;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class RateUsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        // Finishing right away keeps this screen, which has no layout, from showing when the user
        // comes back.
        finish();
    }
}
