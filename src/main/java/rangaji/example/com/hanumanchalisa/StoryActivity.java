/*
 * Shows the story string on TextActivity's single-TextView screen.
 */
package rangaji.example.com.hanumanchalisa;

public class StoryActivity extends TextActivity {
    public StoryActivity() {
        super(R.string.story);
    }
}
