/*
 * Typed response wrapper whose BaseJson payload is a list of Channel entries.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.entity.Channel;

import java.util.List;

public class ChannelList extends BaseJson<List<Channel>> {
}
