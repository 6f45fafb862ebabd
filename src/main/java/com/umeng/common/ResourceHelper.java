package com.umeng.common;

import android.content.Context;

/**
 * Finds the app's resources by name and kind, so that code shipped without the app's R class can
 * still reach its layouts and views.
 */
public class ResourceHelper {
	private static ResourceHelper instance;

	private final Context context;

	private ResourceHelper(Context context) {
		this.context = context;
	}

	/** One helper for the application, made on its first use. */
	public static synchronized ResourceHelper getInstance(Context context) {
		Context application = context.getApplicationContext();
		if (instance == null || instance.context != application) {
			instance = new ResourceHelper(application);
		}
		return instance;
	}

	/** The id of the view id resource of this name, 0 when there is none. */
	public int getId(String name) {
		return getIdentifier(name, "id");
	}

	/** The id of the layout of this name, 0 when there is none. */
	public int getLayout(String name) {
		return getIdentifier(name, "layout");
	}

	private int getIdentifier(String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
