package com.caldevio.sdk.util.rx.permissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayDeque;
import java.util.Queue;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for one runtime permission and answers whether it was granted. A permission already held
 * answers at once; otherwise a headless fragment in the activity makes the request and receives
 * its result.
 */
public class PermissionRequester {
    private static final String TAG = "PermissionRequester";
    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> requestPermission(String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return Observable.just(true);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Boolean> result = PublishSubject.create();
        fragment.results.add(result);
        fragment.requestPermissions(new String[]{permission}, 42);
        return result;
    }

    public static class RequestFragment extends Fragment {
        // One per pending request: each request gets one result (a cancelled one an empty one), in request order.
        final Queue<PublishSubject<Boolean>> results = new ArrayDeque<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<Boolean> result = results.poll();
            if (result == null) return;
            result.onNext(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            result.onComplete();
        }
    }
}
