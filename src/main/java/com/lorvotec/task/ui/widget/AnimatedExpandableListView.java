/*
 * Extends ExpandableListView so groups open and close with a 300 ms alpha fade of their on-screen
 * child rows. Expanding opens the group at once and fades rows in on a later frame; collapsing
 * fades rows out first and closes the group only after the fade. visibleRowsOf maps each attached
 * child view back to its packed position to find the rows of one group. The nested adapter routes
 * the framework's child callbacks to its own abstract methods.
 */
package com.lorvotec.task.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose groups open and close with their rows fading in or out. Its adapter
 * gives rows through getChildItemView / getChildItemCount.
 */
public class AnimatedExpandableListView extends ExpandableListView {
    private static final long ANIMATION_DURATION = 300;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Opens the group, then fades in its rows that are on screen. */
    public boolean expandGroupWithAnimation(int groupPos) {
        boolean expanded = expandGroup(groupPos);
        // Posted because the new rows are laid out only after expandGroup returns; run at once,
        // the loop would find none of them.
        post(() -> {
            for (View row : visibleRowsOf(groupPos)) {
                Animation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(ANIMATION_DURATION);
                row.startAnimation(fadeIn);
            }
        });
        return expanded;
    }

    /** Fades out the group's rows that are on screen, then closes the group. */
    public boolean collapseGroupWithAnimation(int groupPos) {
        java.util.List<View> rows = visibleRowsOf(groupPos);
        // With no rows on screen there is nothing to fade, so the group closes at once and its
        // real result is returned.
        if (rows.isEmpty()) {
            return collapseGroup(groupPos);
        }
        for (View row : rows) {
            Animation fadeOut = new AlphaAnimation(1f, 0f);
            fadeOut.setDuration(ANIMATION_DURATION);
            row.startAnimation(fadeOut);
        }
        // Closing waits for the fade, otherwise the rows would vanish before it is seen; true is
        // returned without the later collapse result.
        postDelayed(() -> collapseGroup(groupPos), ANIMATION_DURATION);
        return true;
    }

    private java.util.List<View> visibleRowsOf(int groupPos) {
        java.util.List<View> rows = new java.util.ArrayList<>();
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            // Child view i sits at flat position first + i; e.g. with first 5, the third child is
            // flat position 7, which is unpacked to its group and type.
            long packed = getExpandableListPosition(first + i);
            if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_CHILD
                    && getPackedPositionGroup(packed) == groupPos) {
                rows.add(getChildAt(i));
            }
        }
        return rows;
    }

    /** The adapter this list takes: rows come from getChildItemView and getChildItemCount. */
    public abstract static class BaseAdapter extends BaseExpandableListAdapter {

        public abstract View getChildItemView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getChildItemCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return getChildItemView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getChildItemCount(groupPosition);
        }
    }
}
