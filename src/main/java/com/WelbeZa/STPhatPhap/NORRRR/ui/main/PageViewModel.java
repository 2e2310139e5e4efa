/*
 * Holds the current page number as LiveData and derives the page's display text from it through
 * SectionTitleMapper.
 */
package com.WelbeZa.STPhatPhap.NORRRR.ui.main;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

public class PageViewModel extends ViewModel {

    private MutableLiveData<Integer> sectionIndex = new MutableLiveData<>();
    /**
     * Transformations.map reruns the mapper on each new index while the mapped LiveData has active
     * observers.
     */
    private LiveData<String> sectionText = Transformations.map(sectionIndex, new SectionTitleMapper(this));

    public void setSection(int index) {
        // setValue must run on the main thread.
        sectionIndex.setValue(index);
    }
}
