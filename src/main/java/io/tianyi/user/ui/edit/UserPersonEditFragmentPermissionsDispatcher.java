/*
 * Gates startSelectImg behind the READ_EXTERNAL_STORAGE permission. The check opens the picker at
 * once when the permission is held, and otherwise requests it with code 0. The result forwarded
 * from the fragment opens the picker only when granted.
 */
package io.tianyi.user.ui.edit;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class UserPersonEditFragmentPermissionsDispatcher {
  private static final int REQUEST_STARTSELECTIMG = 0;

  private static final String[] PERMISSION_STARTSELECTIMG = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private UserPersonEditFragmentPermissionsDispatcher() {
  }

  static void startSelectImgWithPermissionCheck(@NonNull UserPersonEditFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STARTSELECTIMG)) {
      target.startSelectImg();
    } else {
      target.requestPermissions(PERMISSION_STARTSELECTIMG, REQUEST_STARTSELECTIMG);
    }
  }

  static void onRequestPermissionsResult(@NonNull UserPersonEditFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTSELECTIMG:
      // A denial does nothing, so the user must tap the avatar button again.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startSelectImg();
      }
      break;
      default:
      break;
    }
  }
}
