package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import b.a.o.i.h;
import c.c.a.a.s.a_2;

/** Stand-in for the material library's NavigationView: a row for each item of its menu; a tap goes to c.c.a.a.s.a_2. */
public class NavigationView extends LinearLayout {
    /** The listener that c.c.a.a.s.a_2 hands a selection to. */
    public Object g;
    private final a_2 callback = new a_2(this);

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds only plain text rows, without the icons or checked state of material's
     * NavigationView.
     */
    public void inflateMenu(int menuRes) {
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(40, 30, 40, 30);
            row.setOnClickListener(v -> callback.b(new h(), item));
            addView(row);
        }
    }
}
