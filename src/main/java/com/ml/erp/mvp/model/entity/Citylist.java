/*
 * Declares an empty class with no fields or methods.
 */
package com.ml.erp.mvp.model.entity;

public class Citylist {}
