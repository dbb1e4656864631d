package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for androidx's DrawerLayout: the content, and over it the drawer, its second child, shown or hidden. */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gravity is ignored here, whereas androidx picks the drawer matching it.
     */
    public void openDrawer(int gravity) {
        getChildAt(1).setVisibility(VISIBLE);
    }

    /** Closes the drawer. */
    public void b(int gravity) {
        getChildAt(1).setVisibility(GONE);
    }
}
