// Stand-in for material's TabLayout: a horizontal LinearLayout of equally wide TextView tabs,
// one of which is selected (its view's selected state is set, and it is tinted).
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    /**
     * Has only onTabSelected; Material's listener also gets unselect and reselect calls.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    public static final class Tab {
        public final TextView view;
        private final TabLayout parent;
        private CharSequence text;
        private Drawable icon;
        private int position = -1;

        private Tab(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setCompoundDrawablePadding(pad / 2);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setIcon(int drawableRes) {
            icon = view.getContext().getDrawable(drawableRes);
            parent.placeIcon(this);
            return this;
        }

        public Drawable getIcon() {
            return icon;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private boolean inlineLabel;

    public TabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (tabs.size() == 1) {
            selectTab(tab);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public void selectTab(Tab tab) {
        boolean changed = tab != selected;
        selected = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
            // Marks the chosen tab with a background tint instead of Material's indicator line.
            t.view.setBackgroundColor(t == tab ? 0x331565C0 : 0);
        }
        // Selecting the current tab again notifies no one; Material reports it as reselected.
        if (changed) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabSelected(tab);
            }
        }
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void setInlineLabel(boolean inline) {
        inlineLabel = inline;
        for (Tab t : tabs) {
            placeIcon(t);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener l) {
        listeners.add(l);
    }

    private void placeIcon(Tab tab) {
        if (inlineLabel) {
            tab.view.setCompoundDrawablesRelativeWithIntrinsicBounds(tab.icon, null, null, null);
        } else {
            tab.view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, tab.icon, null, null);
        }
    }
}
