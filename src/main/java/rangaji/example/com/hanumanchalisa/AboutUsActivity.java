/*
 * Shows the about_us string on TextActivity's single-TextView screen.
 */
package rangaji.example.com.hanumanchalisa;

public class AboutUsActivity extends TextActivity {
    public AboutUsActivity() {
        super(R.string.about_us);
    }
}
