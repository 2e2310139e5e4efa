package com.WelbeZa.STPhatPhap.NORRRR.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.WelbeZa.STPhatPhap.R;

public class SectionFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";

    private PageViewModel pageViewModel;

    /**
     * Stores the page number in a Bundle under ARG_SECTION_NUMBER, where c reads it back.
     */
    public static SectionFragment newInstance(int index) {
        SectionFragment fragment = new SectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.m(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fragment_policy, container, false);
        return root;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // Section 1 is the default when i() returns null, matching the first page's number.
        int index = 1;
        if (i() != null) {
            index = i().getInt(ARG_SECTION_NUMBER);
        }
        pageViewModel.setSection(index);
    }
}
