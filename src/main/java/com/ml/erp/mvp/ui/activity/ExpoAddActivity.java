/*
 * Lets the user create a new expo or edit an existing one by gathering its fields into one
 * ExpoInfo, which is bound to the layout and then handed to the presenter. initData picks the
 * mode. With no "info" extra it starts an empty record and asks the presenter for default
 * advisers, which come back through showDefaultAdviser. Otherwise it loads the passed record and
 * rebuilds the adviser list from its staff photos. Advisers are held twice, as grid cells in mList
 * and as ids in info's staff_ids, and every add and remove keeps the two in the same order. Picker
 * screens report back through onActivityResult, and onSubmit validates the record before calling
 * the presenter.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.databinding.ActivityExpoAddBinding;
import com.ml.erp.databinding.ItemAdviserBinding;
import com.ml.erp.di.component.DaggerExpoAddComponent;
import com.ml.erp.di.module.ExpoAddModule;
import com.ml.erp.mvp.contract.ExpoAddContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.bean.ExpoInfo;
import com.ml.erp.mvp.model.entity.ExpoAdviser;
import com.ml.erp.mvp.presenter.ExpoAddPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.fragment.CommunicationListFragment;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;
import com.ml.erp.mvp.ui.widget.MaxLengthWatcher;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class ExpoAddActivity extends BaseActivity<ExpoAddPresenter> implements ExpoAddContract.View{
    @BindView(R.id.expo_add_submit)
    Button mSubmitBtn;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.expo_add_grid_view)
    RecyclerView mGridView;
    @BindView(R.id.expo_add_title)
    EditText mExpoTitle;
    private DefaultRecycleViewAdapter mAdapter;
    /**
     * Holds the adviser cells shown in the grid. Index i must match index i of info's staff_ids,
     * because onItemClick compares the two by position when removing.
     */
    private List<ParentTreeItemHolder.ParentTreeItem> mList = new ArrayList<>();
    /**
     * The one record edited here: bound to the layout, filled in by picker results, checked by
     * prepareSubmit and passed to the presenter on submit.
     */
    private ExpoInfo info;
    /**
     * Defaults to adding and is replaced by the "type" extra when a record is passed in.
     * initTopBar picks the title from it, and onSubmit passes it to the presenter along with info.
     */
    private Constant.Entry mMode = Constant.Entry.ExpoAdd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerExpoAddComponent
                .builder()
                .appComponent(appComponent)
                .expoAddModule(new ExpoAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns 0 because initData sets the content view itself through DataBindingUtil, so that
        // the binding object is available there.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityExpoAddBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_expo_add);

        // With no passed record, this starts an empty one with fresh id lists; the default
        // advisers arrive later in showDefaultAdviser.
        if (getIntent() == null || getIntent().getSerializableExtra("info") == null) {
            info = new ExpoInfo();
            info.setDept_ids(new ArrayList<>());
            info.setStaff_ids(new ArrayList<>());
            mPresenter.getDefaultAdviser();
        } else {
            info = (ExpoInfo) getIntent().getSerializableExtra("info");
            // staff_ids is reset and then rebuilt in the loop from the photo list, so its order
            // matches mList entry for entry.
            info.setStaff_ids(new ArrayList<>());
            mMode = (Constant.Entry) getIntent().getSerializableExtra("type");
            for (int i = 0; i < info.getStaffPhotoList().size(); i++) {
                ParentTreeItemHolder.ParentTreeItem viewItem = new ParentTreeItemHolder.ParentTreeItem(
                        1,
                        info.getStaffPhotoList().get(i).getPhoto1(),
                        info.getStaffPhotoList().get(i).getName(),
                        info.getStaffPhotoList().get(i).getStaffId(),"");
                mList.add(viewItem);
                info.getStaff_ids().add(info.getStaffPhotoList().get(i).getStaffId());
            }
        }
        // Binding must come after setContentView: the view lookups need the inflated layout and
        // throw when a required view is missing.
        ButterKnife.bind(this);
        binding.setParam(ParamUtils.getInstance(this));
        // prepareSubmit reads info rather than the views, so validation sees the values held in
        // this bound object.
        binding.setExpoInfo(info);
        initTopBar();
        initRecycleView();
        mExpoTitle.addTextChangedListener(new MaxLengthWatcher(50, mExpoTitle));
        // 当需要自动focus但是需要将光标放在editText后面时需要使用这个方法
        mExpoTitle.setOnFocusChangeListener((view, b) -> {
            // Runs only when the field gains focus and has text; for a 12-character title the
            // cursor is put at index 12, after the last character.
            if (b && !TextUtils.isEmpty(mExpoTitle.getText())) {
                mExpoTitle.setSelection(mExpoTitle.getText().length());
            }
        });
    }

    private void initRecycleView() {
        // The click handler treats position mList.size() as the add tile, which is the cell
        // getDefaultView supplies after the advisers.
        mAdapter = new DefaultRecycleViewAdapter<ParentTreeItemHolder.ParentTreeItem, ItemAdviserBinding>(mList, this, R.layout.item_adviser_tree,
                18, true) {
            @Override
            protected ParentTreeItemHolder.ParentTreeItem getDefaultView() {
                return new ParentTreeItemHolder.ParentTreeItem(1, "ic_add","","","");
                }
        };
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mGridView.setLayoutManager(manager);
        mGridView.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // With 3 advisers, positions 0 to 2 remove that adviser, and position 3 opens the
                // contact list; the picks come back under request code 0x1015.
                if (position == mList.size()) {
                    Intent intent = new Intent(ExpoAddActivity.this, SingleFragmentActivity.class);
                    intent.putExtra("fragment", CommunicationListFragment.class);
                    intent.putExtra("title", getString(R.string.home_contact_tab));
                    intent.putExtra("type", Constant.Entry.ExpoAdvContact);
                    ExpoAddActivity.this.startActivityForResult(intent, 0x1015);
                } else {
                    // The id is dropped only when the id at the same index belongs to this cell,
                    // which relies on mList and staff_ids staying aligned. The cell itself is
                    // removed either way.
                    if (info.getStaff_ids().get(position).equals(mList.get(position).staffId)) {
                        info.getStaff_ids().remove(position);
                    }
                    mList.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initTopBar() {
        // Editing mode shows the alter title; every other mode, including the default add mode,
        // shows the new-expo title.
        if (Constant.Entry.ExpoModify == mMode) {
            mTopBar.setTitle(R.string.alter_exhibition);
        } else {
            mTopBar.setTitle(R.string.new_expo);
        }
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.expo_add_submit)
    public void onSubmit() {
        // 防止再次提交
        mSubmitBtn.setEnabled(false);
        // The button stays disabled while the request runs. It is re-enabled here when validation
        // fails, and in showFailedMessage when the presenter reports an error.
        if (prepareSubmit()) {
            mPresenter.loadData(info, mMode);
        } else {
            mSubmitBtn.setEnabled(true);
        }
    }

    @Override
    public void showFailedMessage(String message) {
        mSubmitBtn.setEnabled(true);
        super.showFailedMessage(message);
    }


    /**
     * Checks run in a fixed order and stop at the first missing or invalid field, which shows its
     * message and returns false.
     */
    private boolean prepareSubmit() {
        if (TextUtils.isEmpty(info.getTitle())) {
            showInfo("展会主题不能为空");
            return false;
        } else if (TextUtils.isEmpty(info.getCountryTkey())) {
            showInfo("国家不能为空");
            return false;
        } else if (TextUtils.isEmpty(info.getProjectTkey())) {
            showInfo("项目不能为空");
            return false;
        } else if (TextUtils.isEmpty(info.getCityTkey())) {
            showInfo("展会地点不能为空");
            return false;
        } else if (TextUtils.isEmpty(info.getExpoTkey())) {
            showInfo("展会类型不能为空");
            return false;
        } else if (TextUtils.isEmpty(info.getAddress())) {
            showInfo("展会地点不能为空");
            return false;
        } else if (TextUtils.isEmpty(info.getStartTime())) {
            showInfo("时间设置错误");
            return false;
        } else if (TextUtils.isEmpty(info.getEndTime())) {
            showInfo("时间设置错误");
            return false;
        } else if (info.getEndTime().compareTo(info.getStartTime()) <= 0) {
            showInfo("时间设置错误");
            return false;
        } else if(info.getStaff_ids() == null || info.getStaff_ids().size() == 0) {
            showInfo("参与顾问不能为空");
            return false;
        }
        return true;
    }

    @OnClick(R.id.expo_add_address)
    public void selectAddress() {
        Intent intent = new Intent(this, PoiSearchActivity.class);
        // Request code 0x1023 routes the chosen place to the last branch of onActivityResult.
        intent.putExtra("type", 0);
        startActivityForResult(intent, 0x1023);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only when resultCode is 0 and data is present; any other result leaves
        // the record unchanged.
        if (requestCode == 0x1011 && resultCode == 0 && data != null) {
            ParentTreeItemHolder.ParentTreeItem treeItem = (ParentTreeItemHolder.ParentTreeItem) data.getSerializableExtra("data");
            // The address becomes the parent name followed directly by the item name, with no
            // separator between them.
            info.setAddress(treeItem.parentName + treeItem.name);
        } else if (requestCode == 0x1015 && resultCode == 0 && data != null) {
            List<ContactInfo> infoList = (List<ContactInfo>) data.getSerializableExtra("info");
            for (ContactInfo contactInfo : infoList) {
                ParentTreeItemHolder.ParentTreeItem item = new ParentTreeItemHolder.ParentTreeItem(1,
                        contactInfo.getPhotourl(), contactInfo.getName(), contactInfo.getId(),contactInfo.getPostName());
                // Duplicates, as judged by ParentTreeItem's equals, are skipped. Each new cell is
                // appended together with its id so the two lists stay aligned.
                if (!mList.contains(item)) {
                    mList.add(item);
                    if(item.type == 1) {
                        info.getStaff_ids().add(item.staffId);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }else if (requestCode == 0x1023 && resultCode == 0 && data != null) {
            // A place picked on the search screen fills the address, detailed address, city key
            // and coordinates; latitude and longitude are stored as decimal strings.
            PoiInfo poiInfo = data.getParcelableExtra("info");
            info.setAddress(poiInfo.name);
            info.setDetailedAddress(poiInfo.address);
            info.setCityTkey(poiInfo.city);
            info.setLatitude(poiInfo.location.latitude + "");
            info.setLongitude(poiInfo.location.longitude + "");
        }
        // Passed on to the base class after this activity's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDefaultAdviser(ExpoAdviser expoAdviser) {
        // Ignored when the presenter returns no data; otherwise cells and ids are appended in the
        // same order, keeping the lists aligned.
        if(expoAdviser.getData() != null && expoAdviser.getData().size() > 0) {
            mList.addAll(expoAdviser.getData());
            mAdapter.notifyDataSetChanged();
            for (ParentTreeItemHolder.ParentTreeItem item : expoAdviser.getData()) {
                info.getStaff_ids().add(item.staffId);
            }
        }
    }
}
