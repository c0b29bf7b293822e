// Stand-in for the XXPermissions library: checks permissions, and requests the missing ones through a
// headless Fragment, reporting once through OnPermission. constantRequest asks again while Android lets it.
package com.belsano.XXPermissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Activity mActivity;
    private String[] mPermissions = new String[0];
    private boolean mConstant;

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public XXPermissions constantRequest() {
        mConstant = true;
        return this;
    }

    public XXPermissions permission(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public void request(OnPermission call) {
        if (hasPermission(mActivity, mPermissions)) {
            call.hasPermission(Arrays.asList(mPermissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mPermissions = mPermissions;
        fragment.mConstant = mConstant;
        fragment.mCall = call;
        mActivity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        String[] mPermissions;
        boolean mConstant;
        OnPermission mCall;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (mCall == null) { // recreated by the system: nobody waits for it
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(mPermissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean askable = false; // a denied one may still be asked for
            for (String permission : mPermissions) {
                if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    askable |= activity.shouldShowRequestPermissionRationale(permission);
                }
            }
            if (mConstant && askable) {
                requestPermissions(denied.toArray(new String[0]), 1);
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                mCall.hasPermission(granted, denied.isEmpty());
            } else {
                mCall.noPermission(denied, !askable);
            }
        }
    }
}
