/*
 * Lets the user pick staff from the organisation tree, or provinces and cities, in a tree that
 * loads one level at a time. Tapping an unloaded department or province row (type 2) sends a
 * request for its children. The presenter's reply arrives in showDepartment or
 * showProvinceAndCity, which caches it in map under the requested parent id and adds child nodes
 * under the tapped node. In SelectChild mode a tap on a type 1 leaf returns it at once. In other
 * modes except SelectParent, a Done button returns mCheckedMap. The click handler and both reply
 * handlers share mCurrentNode, mCurrentParentId and mPendingParentId.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerOrganizationalStructureActivityComponent;
import com.ml.erp.di.module.OrganizationalStructureActivityModule;
import com.ml.erp.mvp.contract.OrganizationalStructureActivityContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.OrganizationalStructureInfo;
import com.ml.erp.mvp.model.entity.OrganizationalStructure;
import com.ml.erp.mvp.model.entity.ProvinceAndCity;
import com.ml.erp.mvp.presenter.OrganizationalStructureActivityPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultCommonExpandableListViewAdapter;
import com.ml.erp.mvp.ui.holder.ChildTreeHolder;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 在各项功能模块中调用此activity,可以选择上级领导的基本信息或者同事信息
 * <p>
 * 启动时通过 "data" 传入选择模式, 通过 "type" 传入数据类型(员工/省份城市),
 * 未传入时分别默认为 SelectChild 和 SelectStaff
 */
public class OrganizationalStructureActivityActivity extends BaseActivity<OrganizationalStructureActivityPresenter> implements OrganizationalStructureActivityContract.View {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.activity_organization_layout)
    AutoLinearLayout mLayout;

    /**
     * These are the ids for the first request: "shengfen" for the province list and "1" for the
     * staff tree. The province id is also the parent_id that marks a reply row as a province.
     */
    private static final String PROVINCE_PARENT_ID = "shengfen", STAFF_PARENT_ID = "1";
    /**
     * mMode decides single or multiple picking and whether leaf rows are added; mType decides
     * which presenter call loadData makes.
     */
    private Constant.Entry mMode, mType;
    /**
     * Caches loaded children by parent id. A key being present means that node was already filled,
     * so it is neither requested nor rendered again.
     */
    private Map map = new HashMap<String, Object>();
    /**
     * The tree's root; first-level results attach here because mCurrentNode starts at it.
     */
    private final TreeNode root = TreeNode.root();
    private AndroidTreeView treeView;
    /**
     * When true, a single pick is posted on the event bus under "set_image_view" instead of being
     * returned as the activity result.
     */
    private boolean mHandler;

    /**
     * 请求服务器的参数,根据需要进行修改
     * 如果有加载子数据,Presenter中需要根据子数据请求的加的变量ID
     * 通过ID从Map中取值,相同的ID就没有必要请求服务器
     */
    private String mCurrentParentId = "0";
    /**
     * 正在请求中的父级ID,返回前不再请求其他部门
     */
    private String mPendingParentId;
    /**
     * 父级目录节点
     */
    private TreeNode mCurrentNode = root;
    /**
     * Passed to every node holder, and the Done button returns this whole map as the result.
     */
    private Map<String, ParentTreeItemHolder.ParentTreeItem> mCheckedMap = new HashMap<>();
    private DefaultCommonExpandableListViewAdapter mAdapter;
    private boolean[] isLoadSuccess;

    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {
            ParentTreeItemHolder.ParentTreeItem item = (ParentTreeItemHolder.ParentTreeItem) value;
            // Type 2 marks a department or province row; a type 2 row whose id is already in map
            // sends no request.
            if (item.type == 2 && !map.containsKey(item.staffId)) {
                // While a reply for another parent is outstanding, taps on other unloaded rows are
                // ignored. Tapping the pending row again sends a second request, and the map check
                // discards its reply.
                if (mPendingParentId != null && !mPendingParentId.equals(item.staffId)) return;
                // Both values must be set before loadData, because the reply handlers read them to
                // know which id to cache and which node to attach children to.
                mCurrentNode = node;
                mCurrentParentId = item.staffId;
                loadData();
            } else if (mMode == Constant.Entry.SelectChild && item.type == 1) {
                if (mHandler) {
                    EventBus.getDefault().post(item, "set_image_view");
                    OrganizationalStructureActivityActivity.this.finish();
                } else {
                    Intent data = new Intent();
                    data.putExtra("data", item);
                    // Result code 0 is used for both single and multiple picks; the "data" extra
                    // holds an item in one case and the checked map in the other.
                    OrganizationalStructureActivityActivity.this.setResult(0, data);
                    OrganizationalStructureActivityActivity.this.finish();
                }
            }
        }
    };
    /**
     * 从网络加载数据的时候，获取到当前节点
     * 并分别渲染子节点的员工
     * 和父节点的部门
     */
    @Override
    public void showDepartment(OrganizationalStructure structure) {
        // Caches the reply and clears the pending id before rendering. A reply for an id already
        // cached is dropped, so children are never added twice.
        if (!map.containsKey(mCurrentParentId)) {
            map.put(mCurrentParentId, structure.getData());
            mPendingParentId = null;
        } else {
            return;
        }
        TreeNode child;
        // Parent-selection modes show only departments, so staff leaves are skipped.
        if (mMode != Constant.Entry.SelectParent && mMode != Constant.Entry.SelectMultiParent) {
            List<OrganizationalStructureInfo.StaffBean> staffBeanList = structure.getData().getStaff();
            for (int i = 0; i < staffBeanList.size(); i++) {
                // Each staff member becomes a type 1 leaf carrying photo, name, staff id and job
                // type.
                child = new TreeNode(new ParentTreeItemHolder.ParentTreeItem(1, staffBeanList.get(i).getPhoto1(), staffBeanList.get(i).getName(), staffBeanList.get(i).getStaffId(), staffBeanList.get(i).getJobtype()))
                        .setViewHolder(new ChildTreeHolder(this, mCheckedMap, mMode));
                treeView.addNode(mCurrentNode, child);
            }
        }
        List<OrganizationalStructureInfo.DeptBean> deptBeanList = structure.getData().getDept();
        for (int i = 0; i < deptBeanList.size(); i++) {
            // Departments become type 2 rows keyed by department id, so tapping one calls loadData
            // with that id as the parent.
            child = new TreeNode(new ParentTreeItemHolder.ParentTreeItem(2, null, deptBeanList.get(i).getName(), deptBeanList.get(i).getDepartmentId(), null))
                    .setViewHolder(new ParentTreeItemHolder(this, mCheckedMap, mMode));
            treeView.addNode(mCurrentNode, child);
        }
    }

    /**
     * 此处用于选择省份和城市,根据传进来的规则匹配数据
     */
    @Override
    public void showProvinceAndCity(ProvinceAndCity provinceAndCity) {
        if (!map.containsKey(mCurrentParentId)) {
            map.put(mCurrentParentId, provinceAndCity.getData());
            mPendingParentId = null;
        } else {
            return;
        }
        List<ProvinceAndCity.Data> list = provinceAndCity.getData();
        // City leaves record the name of the province they were loaded under; at the root this
        // stays empty.
        String parent_name = "";
        if (mCurrentNode != root)
            parent_name = ((ParentTreeItemHolder.ParentTreeItem) mCurrentNode.getValue()).name;
        TreeNode child;
        for (int i = 0; i < list.size(); i++) {
            child = null;
            // A row whose parent_id is "shengfen" is a province and becomes an expandable type 2
            // row keyed by its dictionaries_id. Any other row is a city leaf, which is left out in
            // parent-selection modes. For example, the first request lists provinces at the root,
            // and tapping one requests its cities with that province's id.
            if (list.get(i).getParent_id().equals(PROVINCE_PARENT_ID)) {
                child = new TreeNode(new ParentTreeItemHolder.ParentTreeItem(2, null, list.get(i).getName(), list.get(i).getDictionaries_id(), null))
                        .setViewHolder(new ParentTreeItemHolder(this, mCheckedMap, mMode));
            } else if (mMode != Constant.Entry.SelectParent && mMode != Constant.Entry.SelectMultiParent) {
                child = new TreeNode(new ParentTreeItemHolder.ParentTreeItem(1, null, list.get(i).getName(), list.get(i).getDictionaries_id(), null, list.get(i).getParent_id(), parent_name))
                        .setViewHolder(new ChildTreeHolder(this, mCheckedMap, mMode));
            }
            if (child != null) {
                treeView.addNode(mCurrentNode, child);
            }
        }
    }

    /**
     * 从网络加载数据
     */
    private void loadData() {
        // Marks the request as pending before sending it, so taps on other unloaded rows are
        // ignored until a reply is cached.
        mPendingParentId = mCurrentParentId;
        switch (mType) {
            case SelectStaff:
                mPresenter.loadOrganizationalStructure(mCurrentParentId);
                break;
            case SelectCity:
                mPresenter.loadProvinceAndCity(mCurrentParentId);
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrganizationalStructureActivityComponent
                .builder()
                .appComponent(appComponent)
                .organizationalStructureActivityModule(new OrganizationalStructureActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mMode = (Constant.Entry) getIntent().getSerializableExtra("data");
        mType = (Constant.Entry) getIntent().getSerializableExtra("type");
        mHandler = getIntent().getBooleanExtra("info", false);
        // These defaults make a plain launch a single-pick staff selector.
        if (mMode == null) {
            mMode = Constant.Entry.SelectChild;
        }
        if (mType == null) {
            mType = Constant.Entry.SelectStaff;
        }

        // Any type other than SelectStaff starts from the province list.
        if (mType == Constant.Entry.SelectStaff) {
            mCurrentParentId = STAFF_PARENT_ID;
        } else {
            mCurrentParentId = PROVINCE_PARENT_ID;
        }
        // initTopBar reads mMode, so it must run after the defaults are set. initTreeView sends
        // the first request using mCurrentParentId, so the id must be set first.
        initTopBar();
        initTreeView();
    }

    private void initTreeView() {
        treeView = new AndroidTreeView(this, root);
        treeView.setDefaultAnimation(true);
        treeView.setDefaultContainerStyle(R.style.TreeNodeStyleDivided, true);
        treeView.setDefaultNodeClickListener(nodeClickListener);
        mLayout.addView(treeView.getView());
        // The first reply attaches under root, because mCurrentNode still points at it.
        loadData();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.mln);

        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Single-pick modes get no Done button.
        if (mMode == Constant.Entry.SelectParent || mMode == Constant.Entry.SelectChild) return;
        mTopBar.addRightTextButton("完成", R.id.topbar_right_change_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                // HashMap implements Serializable, so the whole checked map goes back to the
                // caller in one extra.
                data.putExtra("data", (Serializable) mCheckedMap);
                OrganizationalStructureActivityActivity.this.setResult(0, data);
                OrganizationalStructureActivityActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organizational_structure;
    }
}
