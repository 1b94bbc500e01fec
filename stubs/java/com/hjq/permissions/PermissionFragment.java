/*
 * Replacement of the XXPermissions library (not served): a headless fragment that asks for the
 * permissions when it is added, hands the answer to the OnPermissionCallback and removes itself.
 */
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {

    private List<String> permissions;
    private OnPermissionCallback callback;
    private boolean requested;

    static void launch(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName() + "@" + System.identityHashCode(fragment))
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its request (after a process restart): nothing to do.
        if (permissions == null || callback == null) {
            detach();
            return;
        }
        if (!requested) {
            requested = true;
            requestPermissions(permissions.toArray(new String[0]), XXPermissions.REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != XXPermissions.REQUEST_CODE) {
            return;
        }
        OnPermissionCallback callback = this.callback;
        List<String> requestedPermissions = this.permissions;
        FragmentActivity activity = getActivity();
        detach();
        if (callback == null || activity == null || requestedPermissions == null) {
            return;
        }
        // Results are looked up by name; a request that was interrupted has none, so everything
        // counts as denied then.
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : requestedPermissions) {
            boolean isGranted = false;
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (permission.equals(permissions[i])) {
                    isGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    break;
                }
            }
            if (isGranted) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        // Denied for good when the system would no longer explain and ask again.
        boolean never = false;
        for (String permission : denied) {
            if (permissions.length > 0
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                never = true;
                break;
            }
        }
        callback.onDenied(denied, never);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
    }

    private void detach() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
