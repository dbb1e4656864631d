/*
 * Opens the blog_url string with whatever app handles ACTION_VIEW, then finishes at once, so this
 * activity shows nothing of its own.
 */
package rangaji.example.com.hanumanchalisa;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class BlogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.blog_url))));
        finish();
    }
}
