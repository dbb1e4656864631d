/*
 * Shows the credits string on TextActivity's single-TextView screen.
 */
package rangaji.example.com.hanumanchalisa;

public class CreditsActivity extends TextActivity {
    public CreditsActivity() {
        super(R.string.credits);
    }
}
