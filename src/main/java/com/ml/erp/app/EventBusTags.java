package com.ml.erp.app;

/**
 * EventBus 的 Tag
 */
public interface EventBusTags {
}
