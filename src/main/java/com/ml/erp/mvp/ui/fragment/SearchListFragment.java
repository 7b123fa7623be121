/*
 * Provides a search screen where typing a name and pressing Enter opens a results screen. initData
 * focuses the search box, asks the window to keep the soft keyboard visible and installs a key
 * listener. On Enter key-down the listener starts SingleFragmentActivity with SearchResultFragment
 * as the fragment class, a results title and the typed text under "employee_search".
 * SearchResultFragment reads that text from its own activity's Intent. The cancel view only clears
 * the text.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;

public class SearchListFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.search_cancel)
    TextView searchCancel;
    @BindView(R.id.search_list_view_1)
    ListView searchListView1;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        searchText.setFocusable(true);
        searchText.setFocusableInTouchMode(true);
        searchText.requestFocus();
        // This soft-input mode applies to the whole host window, not just this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Enter sends both a down and an up event, so handling only key-down starts one
                // search per press. Returning true consumes the event, and other keys return false
                // so the EditText handles them normally.
                if (keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.getAction() == KeyEvent.ACTION_DOWN) {

                    Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
                    // The Class object itself is passed as a Serializable extra, naming which
                    // fragment the host activity should show.
                    intent.putExtra("fragment", SearchResultFragment.class);
                    intent.putExtra("title",getString(R.string.employee_search_results));
                    // Empty text is sent as well; SearchResultFragment then skips the search and
                    // leaves its list empty.
                    intent.putExtra("employee_search",searchText.getText().toString());
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.search_cancel)
    public void onViewClicked() {
        // Only clears the field; it does not close the screen or hide the keyboard.
        searchText.setText("");
    }
}
