/*
 * Runs under Robolectric with the app's resources and checks that NotificationViewIds and
 * NotificationLayoutIds give the same ids as the generated R class. It also checks that
 * ResourceHelper gives 0 for a name that is missing, or that exists only under another resource
 * type.
 */
package com.umeng.common.resources;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.caldalin.free.inputmethod.pinyin.R;
import com.umeng.common.ResourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationIdsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void idsAndLayoutAreFoundByName() {
    assertEquals(R.id.umeng_common_description, NotificationViewIds.getDescriptionId(context));
    assertEquals(R.id.umeng_common_progress_text, NotificationViewIds.getProgressTextId(context));
    assertEquals(R.id.umeng_common_progress_bar, NotificationViewIds.getProgressBarId(context));
    assertEquals(R.id.umeng_common_title, NotificationViewIds.getTitleId(context));
    assertEquals(R.id.umeng_common_appIcon, NotificationViewIds.getAppIconId(context));
    assertEquals(R.layout.umeng_common_download_notification,
        NotificationLayoutIds.getDownloadNotificationLayoutId(context));
  }

  @Test
  public void aNameThatIsNotThereGivesZero() {
    assertEquals(0, ResourceHelper.getInstance(context).getId("umeng_common_missing"));
    // "umeng_common_title" exists as an id, as the first test shows, but not as a layout, so the
    // lookup type matters and this gives 0.
    assertEquals(0, ResourceHelper.getInstance(context).getLayout("umeng_common_title"));
  }
}
