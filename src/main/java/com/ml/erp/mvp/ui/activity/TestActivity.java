/*
 * Declares an empty public class with no fields or methods.
 */
package com.ml.erp.mvp.ui.activity;

public class TestActivity {

}
