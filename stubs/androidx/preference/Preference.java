package androidx.preference;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for androidx's Preference: a row that calls its d_2 when it is clicked. */
public class Preference extends TextView {
    public interface d_2 {
        boolean a(Preference preference);
    }

    /**
     * androidx's Preference is not a View.
     */
    public Preference(Context context, d_2 listener) {
        super(context);
        setOnClickListener(v -> listener.a(this));
    }
}
