/*
 * Supplies a layout id and a Holder built around that layout's view.
 */
package com.ml.erp.mvp.ui.holder;

import android.view.View;

public interface CBViewHolderCreator {

    /**
     * 承载你布局的ViewHolder
     */
    Holder createHolder(View itemView);

    /**
     * 填充UI的布局文件
     */
    int getLayoutId();
}
