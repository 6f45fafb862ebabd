/*
 * Looks up view ids by fixed resource names through the ResourceHelper instance for the given
 * context, one method per view; each call fetches the helper anew.
 */
package com.umeng.common.resources;

import android.content.Context;

import com.umeng.common.ResourceHelper;

/**
 * 用于获取id
 */
public class NotificationViewIds {
	public static int getDescriptionId(Context context) {
		return ResourceHelper.getInstance(context).getId(
				"umeng_common_description");
	}

	public static int getProgressTextId(Context context) {
		return ResourceHelper.getInstance(context).getId(
				"umeng_common_progress_text");
	}

	public static int getProgressBarId(Context context) {
		return ResourceHelper.getInstance(context).getId(
				"umeng_common_progress_bar");
	}
	
	public static int getTitleId(Context context) {
		return ResourceHelper.getInstance(context).getId(
				"umeng_common_title");
	}

	public static int getAppIconId(Context context) {
		// This name mixes case, so the id in the resources must be spelled exactly this way.
		return ResourceHelper.getInstance(context).getId(
				"umeng_common_appIcon");
	}

}
