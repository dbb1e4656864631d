/*
 * Shows the doha string on TextActivity's single-TextView screen.
 */
package rangaji.example.com.hanumanchalisa;

public class DohaActivity extends TextActivity {
    public DohaActivity() {
        super(R.string.doha);
    }
}
