/*
 * Hosts the feedback fragment on its own, without launching the app, and checks the order of steps
 * behind its first picture slot. The click first starts Android's permission request. The test
 * then grants it through onRequestPermissionsResult on the host activity, and only after that does
 * the gallery activity start for a result.
 */
package io.tianyi.user.ui.customer;

import static io.tianyi.TestSupport.host;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import io.tianyi.user.R;
import io.tianyi.user.ui.galler.UserGalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The feedback form's first picture slot: it asks for storage first and opens the picker once granted. */
@RunWith(RobolectricTestRunner.class)
public class UserCustomerOpinionFragmentTest {

    @Test
    public void theFirstSlotOpensThePickerOnceStorageIsGranted() {
        UserCustomerOpinionFragment fragment = host(UserCustomerOpinionFragment.newInstance());
        ShadowActivity activity = shadowOf(fragment.requireActivity());
        fragment.requireView().findViewById(R.id.img_0).performClick();
        // Robolectric records a runtime permission request as an activity started for result with
        // ACTION_REQUEST_PERMISSIONS, so the first started intent is the request, not the picker.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, activity.getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // The grant goes to the host activity with the recorded request code, as the system would
        // deliver it.
        fragment.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals(UserGalleryActivity.class.getName(), picker.getComponent().getClassName());
        // The picker may hand back one picture; 0 is only the default read when the extra is
        // missing.
        assertEquals(1, picker.getIntExtra("Limit", 0));
    }
}
