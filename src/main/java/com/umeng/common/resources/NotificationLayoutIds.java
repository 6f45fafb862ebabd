/*
 * Resolves the download notification layout's resource id by name, through the ResourceHelper
 * instance for the given context.
 */
package com.umeng.common.resources;

import android.content.Context;

import com.umeng.common.ResourceHelper;

/**
 * 用于获取布局文件id
 */
public class NotificationLayoutIds {
	public static int getDownloadNotificationLayoutId(Context context) {
		ResourceHelper resourceHelper = ResourceHelper.getInstance(context);
		return resourceHelper.getLayout("umeng_common_download_notification");
	}
}
