package b.j.a;

import android.app.Activity;

/** Stand-in for the support library's fragment activity: j() gives its fragment manager. */
public class d extends Activity {
    public k j() {
        return new k(getFragmentManager());
    }
}
