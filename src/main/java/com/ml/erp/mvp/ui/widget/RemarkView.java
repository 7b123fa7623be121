/*
 * Shows a titled vertical list of RemarkInfo rows through a data-binding RecyclerView adapter that
 * holds the view's own list. setData replaces that list's contents and refreshes the adapter, and
 * getData returns the same live list. When a MenuItemClickListener is set, each bound row gets a
 * long-press context menu with one entry whose click reports the row's position.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.databinding.ItemRemarkViewBinding;
import com.ml.erp.mvp.model.bean.RemarkInfo;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class RemarkView extends LinearLayout {

    public enum Tag {
        Remark, RecpJourney, ApproveTrip, ApproveCustomer
    }

    public RemarkView(Context context) {
        super(context);
    }


    public interface MenuItemClickListener {
        public void onMenuItemClick(int postion);
    }

    private TextView mTitle;
    private RecyclerView mListView;
    private DefaultRecycleViewAdapter mAdapter;
    private List<RemarkInfo> mList;
    /**
     * Read when the adapter binds a row, so it must be set before setData for the rows bound then
     * to get the context menu.
     */
    private MenuItemClickListener listener;

    public void setListener(MenuItemClickListener listener) {
        this.listener = listener;
    }

    public RemarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RemarkView);
        if (a != null) {
            String title = a.getString(R.styleable.RemarkView_remarkTitle);
            // A missing attribute yields null, which leaves the title empty.
            mTitle.setText(title);
        }
    }

    public RemarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RemarkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_remark, this, true);
        mListView = (RecyclerView) findViewById(R.id.view_remark_listview);
        mTitle = (TextView) findViewById(R.id.view_remark_title);
        // The adapter is built over this same list instance, so setData must change it in place
        // rather than replace it.
        mList = new ArrayList<>();
        // 18 is the data binding variable id of the item layout
        mAdapter = new DefaultRecycleViewAdapter<RemarkInfo, ItemRemarkViewBinding>(mList, context, R.layout.item_remark_view, 18) {
            @Override
            public void setOtherVariable(ItemRemarkViewBinding binding, int position) {

                if (listener != null) {
                    binding.getRoot().setOnCreateContextMenuListener(new OnCreateContextMenuListener() {
                        @Override
                        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

                            // Group 0, item id 1, order 0. The position captured at bind time is
                            // reported, and returning true marks the click as handled.
                            menu.add(0, 1, 0, "复制").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    listener.onMenuItemClick(position);
                                    return true;
                                }
                            });
                        }
                    });
                }
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(manager);
        mListView.setAdapter(mAdapter);
    }

    public void setData(List<RemarkInfo> list) {
        // clear runs before addAll, so passing the list returned by getData empties the view. A
        // null list throws from addAll after the clear.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public List<RemarkInfo> getData() {
        // Returns the internal list itself, so a caller's edits change what the adapter shows once
        // it is notified.
        return mList;
    }
}
