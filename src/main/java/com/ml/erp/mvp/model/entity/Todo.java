package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.TodoInfo;

import java.util.List;

public class Todo extends BaseJson<List<TodoInfo>> {

}
