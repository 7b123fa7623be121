/*
 * Binds an ExpoDetailActivity to its views. The constructor looks up each required view under a
 * source view and stores it in the matching activity field. It also routes clicks on the two image
 * views to expoProfile and expoSummary through debouncing listeners. Those two clickable views are
 * kept in fields so unbind can detach their listeners later. unbind may run only once per binding;
 * a second call throws because target has already been cleared.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.FloatActionButton;
import com.ml.erp.mvp.ui.widget.GuideViewItem;
import com.ml.erp.mvp.ui.widget.ListViewForScrollView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ExpoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null also marks the binding as
     * already released.
     */
    private ExpoDetailActivity target;
    /**
     * Holds the profile image view so unbind can remove its click listener before dropping the
     * reference.
     */
    private View view2131296651;
    private View view2131296652;

    @UiThread
    public ExpoDetailActivity_ViewBinding(ExpoDetailActivity target) {
        // The window's decor view is used as the lookup root, so every id is searched across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpoDetailActivity_ViewBinding(final ExpoDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field if the id is absent or the
        // view has a different class, so layout and field types must stay in step.
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.expo_detail_grid_view, "field 'mGridView'", RecyclerView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.expo_detail_customer_list, "field 'mListView'", RecyclerView.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.mCustomerItem = Utils.findRequiredViewAsType(source, R.id.expo_detail_customer_list_item, "field 'mCustomerItem'", LinearLayout.class);
        target.mSigninItem = Utils.findRequiredViewAsType(source, R.id.expo_detail_signin_item, "field 'mSigninItem'", GuideViewItem.class);
        target.mSignInListView = Utils.findRequiredViewAsType(source, R.id.expo_detail_signin_list, "field 'mSignInListView'", ListViewForScrollView.class);
        target.mSignInBtn = Utils.findRequiredViewAsType(source, R.id.expo_detail_signin_btn, "field 'mSignInBtn'", Button.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.expo_detail_func_btn, "field 'btn'", FloatActionButton.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.expo_detail_load_layout, "field 'mLoadLayout'", LinearLayout.class);
        // The view is looked up once and then both cast into the field and given the listener,
        // because this id backs a field and a click method.
        view = Utils.findRequiredView(source, R.id.expo_detail_img_expo_profile, "field 'mImgExpoProfile' and method 'expoProfile'");
        target.mImgExpoProfile = Utils.castView(view, R.id.expo_detail_img_expo_profile, "field 'mImgExpoProfile'", ImageView.class);
        view2131296651 = view;
        // The debouncing listener keeps rapid repeated taps from each triggering expoProfile.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.expoProfile();
            }
        });
        view = Utils.findRequiredView(source, R.id.expo_detail_img_expo_summary, "field 'mImgExpoSummary' and method 'expoSummary'");
        target.mImgExpoSummary = Utils.castView(view, R.id.expo_detail_img_expo_summary, "field 'mImgExpoSummary'", ImageView.class);
        view2131296652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.expoSummary();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpoDetailActivity target = this.target;
        // Reading and nulling target first makes a second unbind throw instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGridView = null;
        target.mListView = null;
        target.mTopBar = null;
        target.mCustomerItem = null;
        target.mSigninItem = null;
        target.mSignInListView = null;
        target.mSignInBtn = null;
        target.btn = null;
        target.mLoadLayout = null;
        target.mImgExpoProfile = null;
        target.mImgExpoSummary = null;

        // Clearing the listeners stops these views from holding the anonymous listeners, which
        // reference the activity.
        view2131296651.setOnClickListener(null);
        view2131296651 = null;
        view2131296652.setOnClickListener(null);
        view2131296652 = null;
    }
}
