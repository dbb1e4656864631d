/*
 * Handles a selected menu item of the navigation view. When navigationView.g is non-null it is
 * cast to MainActivity, and the item id chooses either an activity to start or a new
 * ShlokaFragment for the content frame. After either branch it calls b(Gravity.START) on the
 * activity's drawer_layout and returns true. A null g does nothing and returns false.
 */
package c.c.a.a.s;

import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import b.a.o.i.h;

import com.google.android.material.navigation.NavigationView;

import app.core.ShlokaFragment;

import rangaji.example.com.hanumanchalisa.AboutUsActivity;
import rangaji.example.com.hanumanchalisa.BlogActivity;
import rangaji.example.com.hanumanchalisa.CreditsActivity;
import rangaji.example.com.hanumanchalisa.DohaActivity;
import rangaji.example.com.hanumanchalisa.MainActivity;
import rangaji.example.com.hanumanchalisa.R;
import rangaji.example.com.hanumanchalisa.RateUsActivity;
import rangaji.example.com.hanumanchalisa.ReminderActivity;
import rangaji.example.com.hanumanchalisa.StoryActivity;

public class a_2 implements h.a_2 {
    public final NavigationView navigationView;

    public a_2(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    /**
     * Intentionally empty; only b reacts to a selection.
     */
    @Override
    public void a(h menu) {
    }

    @Override
    public boolean b(h menu, MenuItem menuItem) {
        if (navigationView.g != null) {
            MainActivity mainActivity = (MainActivity) navigationView.g;
            // The switch sets exactly one of these two: the Chalisa item and any unlisted id set
            // fragment, and every other case sets intent.
            ShlokaFragment fragment = null;
            Intent intent = null;
            switch (menuItem.getItemId()) {
                case R.id.nav_aboutUs:
                    intent = new Intent(mainActivity, AboutUsActivity.class);
                    break;
                case R.id.nav_blog:
                    intent = new Intent(mainActivity, BlogActivity.class);
                    break;
                case R.id.nav_credits:
                    intent = new Intent(mainActivity, CreditsActivity.class);
                    break;
                case R.id.nav_doha:
                    intent = new Intent(mainActivity, DohaActivity.class);
                    break;
                case R.id.nav_hanuman_chalisa:
                    fragment = new ShlokaFragment();
                    break;
                case R.id.nav_rateUs:
                    intent = new Intent(mainActivity, RateUsActivity.class);
                    break;
                case R.id.nav_reminder:
                    intent = new Intent(mainActivity, ReminderActivity.class);
                    break;
                case R.id.nav_story:
                    intent = new Intent(mainActivity, StoryActivity.class);
                    break;
                // Unlisted ids fall back to the Chalisa fragment, so intent is never null when the
                // else branch starts an activity.
                default:
                    fragment = new ShlokaFragment();
            }
            if (fragment != null) {
                b.j.a.a_2 ft = new b.j.a.a_2(mainActivity.j());
                // Replace the fragment shown in the content frame
                ft.f(R.id.content_frame, fragment, null, 2);
                ft.b();
            } else {
                // Launches the chosen screen as a separate activity on top of MainActivity.
                mainActivity.startActivity(intent);
            }
            ((DrawerLayout) mainActivity.findViewById(R.id.drawer_layout)).b(Gravity.START);
            return true;
        }
        return false;
    }
}
