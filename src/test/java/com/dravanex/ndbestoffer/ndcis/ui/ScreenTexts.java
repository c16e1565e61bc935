/*
 * Reads what a view tree currently shows so tests can assert on screen content. of and find walk
 * the tree depth first and drop any view that is not VISIBLE together with its whole subtree.
 * column instead binds every adapter position into a fresh row, so it sees rows that are not laid
 * out. fragment walks the fragment tree, going into child managers only of fragments that are
 * added.
 */
package com.dravanex.ndbestoffer.ndcis.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * What a screen shows, for the browse tests: the texts of the shown views, joined by "|".
 */
public final class ScreenTexts {
    private ScreenTexts() {
    }

    /**
     * Example: a visible layout holding TextViews "A", an empty one and "B" gives "A|B|", with
     * every text followed by the separator, the last one included.
     */
    public static String of(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // The visibility check comes before both the text and the children, so a GONE or INVISIBLE
        // parent hides every view under it.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** the shown TextView with that text, or null */
    public static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match, not a part of it, and the first match in depth-first order
        // wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the text of the view with that id in each row a list holds (rows without it skipped) */
    @SuppressWarnings("unchecked")
    public static String column(RecyclerView list, int textId) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for each position, so rows off screen are read too
            // and the list needs no layout.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView text = row.itemView.findViewById(textId);
            if (text != null) {
                out.append(text.getText()).append('|');
            }
        }
        return out.toString();
    }

    /** the activity's fragment of that class (searched through child fragments too) */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // A fragment of the wanted class is returned before its own children are searched.
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments are searched through their child manager; other fragments count
            // as having no children.
            T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
