package b.j.a;

import android.app.FragmentTransaction;

/** Stand-in for the support library's fragment transaction; it hands on to the framework's one. */
public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(k manager) {
        transaction = manager.manager.beginTransaction();
    }

    /** Op 2 is a replace, the only op the code asks for. */
    public void f(int containerId, e fragment, String tag, int op) {
        transaction.replace(containerId, fragment, tag);
    }

    public int b() {
        return transaction.commit();
    }
}
