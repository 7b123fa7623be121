/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.ml.erp.mvp.model.entity;

public class ManagerHouseInfo{
}
