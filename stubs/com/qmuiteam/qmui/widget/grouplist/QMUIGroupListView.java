// Stand-in for QMUI's QMUIGroupListView: a vertical list of QMUICommonListItemView rows added
// section by section; a row's tap calls the listener its section gave it.
package com.qmuiteam.qmui.widget.grouplist;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class QMUIGroupListView extends LinearLayout {
    public QMUIGroupListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public QMUICommonListItemView createItemView(String text) {
        QMUICommonListItemView itemView = new QMUICommonListItemView(getContext());
        itemView.setText(text);
        return itemView;
    }

    /**
     * The context is ignored here and addTo adds only the rows, while QMUI sections can add a
     * title.
     */
    public static Section newSection(Context context) {
        return new Section();
    }

    public static class Section {
        private final List<QMUICommonListItemView> mItemViews = new ArrayList<>();

        public Section addItemView(QMUICommonListItemView itemView, View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
            mItemViews.add(itemView);
            return this;
        }

        public void addTo(QMUIGroupListView groupListView) {
            for (QMUICommonListItemView itemView : mItemViews) groupListView.addView(itemView);
        }
    }
}
