package b.a.o.i;

import android.view.MenuItem;

/** Stand-in for the support library's menu class; the code only names it and its callback. */
public class h {
    public interface a_2 {
        void a(h menu);

        boolean b(h menu, MenuItem item);
    }
}
