// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions3), written from this app's
// calls only. Permissions already granted are answered at once; the others are asked of the system
// through a headless fragment, and the answer is emitted from its onRequestPermissionsResult.
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private static final String TAG = "rxpermissions3.PermissionFragment";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** One true when every permission is granted, else one false. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            Context context = activity != null ? activity : fragment.requireContext();
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            holder().ask(missing.toArray(new String[0]), (names, results) -> {
                boolean granted = results.length == missing.size();
                for (int result : results) granted &= result == PackageManager.PERMISSION_GRANTED;
                emitter.onNext(granted);
                emitter.onComplete();
            });
        });
    }

    private PermissionFragment holder() {
        FragmentManager fm = activity != null
                ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        PermissionFragment f = (PermissionFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new PermissionFragment();
            fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
        }
        return f;
    }

    interface Answer {
        void onAnswer(String[] names, int[] results);
    }

    /** Headless fragment that asks the system and hands back its answer. */
    @SuppressWarnings("deprecation")
    public static class PermissionFragment extends Fragment {
        private final Map<Integer, Answer> pending = new HashMap<>();
        private int nextCode = 1;

        void ask(String[] names, Answer answer) {
            int code = nextCode;
            nextCode = nextCode % 0xff + 1;
            pending.put(code, answer);
            requestPermissions(names, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            Answer answer = pending.remove(requestCode);
            if (answer != null) answer.onAnswer(permissions, grantResults);
        }
    }
}
