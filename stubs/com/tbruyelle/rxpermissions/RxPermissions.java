// Stand-in for RxPermissions for RxJava 1 (com.tbruyelle.rxpermissions.RxPermissions), not served.
// request(...) emits one Boolean, true only when every permission is granted (at once when all already are).
// Otherwise a headless support Fragment added to the activity (which must be a FragmentActivity) asks the
// system for the missing ones at subscription, and the answer comes back through the activity's
// onRequestPermissionsResult, which the support FragmentActivity hands to that fragment; an empty answer
// (a cancelled request) counts as denied. Under Robolectric the system records the request: a test answers
// it with activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, grantResults), req
// being shadowOf(activity).getLastRequestedPermission(), or through the platform, which also lets the same
// activity ask again: shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
// RESULT_OK, an Intent with the extras android.content.pm.extra.REQUEST_PERMISSIONS_NAMES (String[]) and
// android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS (int[])).
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.subjects.AsyncSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    return Observable.just(true);
                }
                return getFragment().ask(missing.toArray(new String[0]));
            }
        });
    }

    private PermissionsFragment getFragment() {
        FragmentManager manager = ((FragmentActivity) mActivity).getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that sends the system request and receives its answer. */
    public static class PermissionsFragment extends Fragment {

        private final SparseArray<AsyncSubject<Boolean>> mPending = new SparseArray<>();
        private int mNextCode = 1;

        Observable<Boolean> ask(String[] permissions) {
            int code = mNextCode++;
            AsyncSubject<Boolean> subject = AsyncSubject.create();
            mPending.put(code, subject);
            requestPermissions(permissions, code);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            AsyncSubject<Boolean> subject = mPending.get(requestCode);
            if (subject == null) {
                return;
            }
            mPending.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onCompleted();
        }
    }
}
