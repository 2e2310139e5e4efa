/*
 * Turns a page number into the section's greeting text, so 2 becomes "Hello world from section:
 * 2".
 */
package com.WelbeZa.STPhatPhap.NORRRR.ui.main;

import android.arch.core.util.Function;

class SectionTitleMapper implements Function<Integer, String> {
    final PageViewModel model;

    SectionTitleMapper(PageViewModel model) {
        this.model = model;
    }

    @Override
    public String apply(Integer input) {
        return "Hello world from section: " + input;
    }
}
