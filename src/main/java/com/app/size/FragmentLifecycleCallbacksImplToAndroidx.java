/*
 * Forwards every androidx fragment creation to the AdaptStrategy in callback, passing the fragment
 * and its hosting activity. While callback is null, creation events are ignored.
 */
package com.app.size;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import autosize.AdaptStrategy;

/**
 * 将 androidx Fragment 的创建事件转发给监听者
 */
public class FragmentLifecycleCallbacksImplToAndroidx extends FragmentManager.FragmentLifecycleCallbacks {

    public AdaptStrategy callback;

    @Override
    public final void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment fragment, @Nullable Bundle savedInstanceState) {
        if (callback != null) {
            callback.applyAdapt(fragment, fragment.getActivity());
        }
    }
}
