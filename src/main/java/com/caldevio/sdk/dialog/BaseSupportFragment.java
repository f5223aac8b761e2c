package com.caldevio.sdk.dialog;

import androidx.fragment.app.Fragment;

/** The AndroidX fragment the SDK's fragments build on. */
public class BaseSupportFragment extends Fragment {
}
