package b.j.a;

import android.app.FragmentManager;

/** Stand-in for the support library's fragment manager: it holds the framework's one. */
public class k {
    public final FragmentManager manager;

    public k(FragmentManager manager) {
        this.manager = manager;
    }
}
