/*
 * Hosts a CustomerListFragment and sets the title, search bar and top-bar actions from the entry
 * mode in the intent. initData copies the "type" extra and an optional "info" extra into the
 * fragment's arguments, then either adds the fragment or, after a restore, reuses the one already
 * in the container. Text posted on the event bus under the tag "search_crm" is shown in the search
 * view and forwarded to the fragment.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerCustomerComponent;
import com.ml.erp.di.module.CustomerModule;
import com.ml.erp.mvp.contract.CustomerContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.entity.Customers;
import com.ml.erp.mvp.presenter.CustomerPresenter;
import com.ml.erp.mvp.ui.fragment.CustomerListFragment;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.simple.eventbus.Subscriber;

public class CustomerListActivity extends BaseActivity<CustomerPresenter> implements CustomerContract.View{

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(value = R.id.search_view)
    SearchView mSearchView;

    private String title;
    private Constant.Entry type;
    private String titleInfo;                 //外部查询条件,不为空时作为标题
    /**
     * Created eagerly; after a restore it is replaced by the instance found in the container,
     * which keeps the arguments it was saved with.
     */
    private CustomerListFragment fragment = new CustomerListFragment();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCustomerComponent.builder()
                .appComponent(appComponent)
                .customerModule(new CustomerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent, type stays null, the fragment gets no arguments and no title is
        // chosen from the type.
        if (intent!=null){
            type = (Constant.Entry) intent.getSerializableExtra("type");
            titleInfo = intent.getStringExtra("data");
            Bundle bundle = new Bundle();
            bundle.putSerializable("type",type);
            // "info" goes into the arguments only when the extra is present.
            if (getIntent().getSerializableExtra("info")!=null)
                bundle.putSerializable("info",getIntent().getSerializableExtra("info"));
            // Only the vague-search mode shows the search bar.
            if (type == Constant.Entry.VagueCustomer) {
                mSearchView.setVisibility(View.VISIBLE);
            }
            fragment.setArguments(bundle);
        }
        initTopBar();
        FragmentManager manager = getSupportFragmentManager();
        // The fragment manager has already put the saved fragment back, so adding the new one as
        // well would place a second list in the container.
        if (savedInstanceState != null && manager.findFragmentById(R.id.fragment_container) instanceof CustomerListFragment) {
            fragment = (CustomerListFragment) manager.findFragmentById(R.id.fragment_container);
        } else {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container,fragment);
            fragmentTransaction.commit();
        }
    }

    @Subscriber(tag = "search_crm")
    public void vagueSearch(String text){
        mSearchView.setText(text);
        fragment.vagueSearch(text);
    }

    private void initTopBar() {
        // Any type other than the three handled here leaves title null; a non-empty titleInfo
        // overrides the title in every case.
        if(type == Constant.Entry.SearchCustomer) title = getString(R.string.select_customers);
        else if(type == Constant.Entry.VirtualCustomer){
            title = getString(R.string.virtual_pool);
            // Only the virtual-pool mode gets the query button, which opens CustomerSearchActivity
            // with type SearchXuNiChi.
            mTopBar.addRightTextButton("查询", R.id.topbar_right_about_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(CustomerListActivity.this,CustomerSearchActivity.class).putExtra("type",Constant.Entry.SearchXuNiChi));
                }
            });
        }
        else if(type == Constant.Entry.VagueCustomer)  title = getString(R.string.search_result);

        if(TextUtils.isEmpty(titleInfo)) mTopBar.setTitle(title);
        else mTopBar.setTitle(titleInfo);
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showView(Customers customers) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
