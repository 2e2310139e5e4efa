/*
 * Creates one pager page: newInstance packs a page number into the fragment arguments, onCreate
 * reads it back and hands it to a PageViewModel scoped to this fragment, and onCreateView inflates
 * a fixed layout.
 */
package com.WelbeZa.STPhatPhap.NORRRR.ui.main;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.WelbeZa.STPhatPhap.R;

public class SectionFragment extends Fragment {

    /**
     * The Bundle key that both newInstance and onCreate use, so the two must agree on this one
     * string.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    private PageViewModel pageViewModel;

    /**
     * Stores the page number in a Bundle under ARG_SECTION_NUMBER, where onCreate reads it back.
     */
    public static SectionFragment newInstance(int index) {
        SectionFragment fragment = new SectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_fragment_policy, container, false);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NewInstanceFactory builds PageViewModel through its no-argument constructor, and a
        // provider tied to this fragment hands back the same instance after a configuration
        // change.
        pageViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PageViewModel.class);
        // Section 1 is the default when getArguments() returns null, matching the first page's
        // number.
        int index = 1;
        if (getArguments() != null) {
            // If arguments exist but lack the key, getInt yields 0 rather than 1.
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        pageViewModel.setSection(index);
    }
}
