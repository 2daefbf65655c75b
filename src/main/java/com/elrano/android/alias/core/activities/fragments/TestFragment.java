/*
 * A Fragment with nothing added, so it shows no view of its own.
 */
package com.elrano.android.alias.core.activities.fragments;

import androidx.fragment.app.Fragment;

public class TestFragment extends Fragment {
}
