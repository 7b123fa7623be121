/*
 * Reuses HouseContractAdapter unchanged for down-payment voucher pictures; all behaviour comes
 * from the parent.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

/**
 * 首付凭证图片适配器: the same picture cells, delete marks and add cell as HouseContractAdapter.
 */
public class DpVoucherAdapter extends HouseContractAdapter {

    public DpVoucherAdapter(Context context, List<Bitmap> list) {
        super(context, list);
    }
}
