/*
 * Declares a type that has no fields or methods of its own.
 */
package com.ml.erp.mvp.model.entity;

public class User {
}
