/*
 * Binds BaseJson's type argument to a list of ParentTreeItemHolder.ParentTreeItem tree items.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;

import java.util.List;

public class ExpoAdviser extends BaseJson<List<ParentTreeItemHolder.ParentTreeItem>> {}
