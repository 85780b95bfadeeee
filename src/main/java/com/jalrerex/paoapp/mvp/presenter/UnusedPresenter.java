/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalrerex.paoapp.mvp.presenter;

public class UnusedPresenter {}
