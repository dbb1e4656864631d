package b.j.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the support library's fragment, under the name the code calls; it hands on to the framework's Fragment. */
public class e extends Fragment {
    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container, savedInstanceState);
    }

    public Activity g() {
        return getActivity();
    }

    public Resources p() {
        return getResources();
    }

    public void Z(Intent intent) {
        startActivity(intent);
    }
}
