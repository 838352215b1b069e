/*
 * Writes debug and info messages to logcat under one fixed tag, for filtering.
 */
package com.amlzq.android.util;

import android.util.Log;

/**
 * @description 日志工具，统一写到同一个标签下。
 */
public class Logger {
	public static final String TAG = "Logger";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
