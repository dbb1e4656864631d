/*
 * Base of the plain text screens. Each subclass passes a string resource id to the constructor,
 * and onCreate makes one TextView with that text the whole content view.
 */
package rangaji.example.com.hanumanchalisa;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** A screen that shows one text: the base of About us, Credits, Doha and Story. */
public class TextActivity extends Activity {
    /**
     * This holds the string resource id, not the text itself; setText resolves it in onCreate.
     */
    private final int text;

    /**
     * Android creates activities through a no-argument constructor, so only subclasses that supply
     * one can be launched.
     */
    public TextActivity(int text) {
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
