/*
 * Feeds a RecyclerView a mixed list in which each element's runtime type picks its row: an Integer
 * gives an image slider, a String a header, and an Article a title row with a heart icon. The
 * constructor keeps the caller's list as the shown items and a copy as allItems. filter rebuilds
 * the shown list from that copy by matching titles with Vietnamese marks stripped. The heart icon
 * is read from favourites at the article's index in allItems, and selectedPosition picks the
 * highlighted row. Binding the slider row refills its slides and replaces the one timer that
 * varies its transition.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.WelbeZa.STPhatPhap.R;
import com.WelbeZa.STPhatPhap.model.Article;
import com.WelbeZa.STPhatPhap.model.FavouriteItem;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * THEM CHUC NANG CHO TIM KIEM BO DAU
 */
public class SearchableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct and none may be -1, which getItemViewType returns
     * for any other element type.
     */
    private static final int TYPE_SLIDER = 0;
    private static final int TYPE_RVLINE = 1;
    private static final int TYPE_HEADER = 2;

    /**
     * The list on screen; it is the very object the caller passed in, so filter's clear and add
     * change the caller's list too.
     */
    List<Object> items;
    Context context;
    /**
     * Parallel to allItems, one entry per element in the same order, slider and header places
     * included; a love value of 0 shows the empty heart and any other value the full one.
     */
    ArrayList<FavouriteItem> favourites;
    /**
     * Pool the slider timer picks its transitions from; it is filled during the slider bind before
     * the timer starts, so it holds at least two entries when index 1 is read.
     */
    ArrayList<SliderLayout.Transformer> transitions = new ArrayList<>();
    /**
     * Adapter position of the highlighted row; -1 matches no position, so nothing is highlighted
     * at first.
     */
    int selectedPosition = -1;
    /**
     * Not opened or read anywhere in this class.
     */
    LessonDbHelper database;
    /**
     * Starts at -1; this class neither reads nor changes it.
     */
    int lastLovedPosition = -1;
    // The one timer of the slider row; a new bind replaces it.
    SliderShuffleTimer sliderTimer;
    /**
     * Shallow copy of the starting list, taken in the constructor; filter always rebuilds items
     * from it, so rows a query dropped come back once the query is empty.
     */
    List<Object> allItems;
    /**
     * Marked lower-case Vietnamese vowels, one array per base letter, compared char by char in
     * removeAccents; upper-case forms are not listed because the text is lower-cased first.
     */
    private char[] aAccents = new char[]{'à', 'á', 'ạ', 'ả', 'ã', 'â', 'ầ', 'ấ', 'ậ', 'ẩ', 'ẫ', 'ă',
            'ằ', 'ắ', 'ặ', 'ẳ', 'ẵ',};
    private char[] eAccents = new char[]{'ê', 'ề', 'ế', 'ệ', 'ể', 'ễ',
            'è', 'é', 'ẹ', 'ẻ', 'ẽ',};
    private char[] iAccents = new char[]{'ì', 'í', 'ị', 'ỉ', 'ĩ',};
    private char[] oAccents = new char[]{'ò', 'ó', 'ọ', 'ỏ', 'õ', 'ô', 'ồ', 'ố',
            'ộ', 'ổ', 'ỗ', 'ơ', 'ờ', 'ớ', 'ợ', 'ở', 'ỡ',};
    private char[] uAccents = new char[]{'ù', 'ú', 'ụ', 'ủ', 'ũ', 'ư', 'ừ', 'ứ', 'ự',
            'ử', 'ữ',};
    private char[] yAccents = new char[]{'ỳ', 'ý', 'ỵ', 'ỷ', 'ỹ',};
    /**
     * 'đ' is a letter of its own, not a vowel with a mark, so it gets its own array mapped to 'd'.
     */
    private char[] dStroke = new char[]{'đ'};

    /**
     * itemList must already hold the slider, header and article elements; allItems is copied now,
     * so elements added to itemList later are not searched.
     */
    public SearchableListAdapter(Context ctx, List<Object> itemList, ArrayList<FavouriteItem> favouriteList) {
        items = itemList;
        context = ctx;
        favourites = favouriteList;
        allItems = new ArrayList<>();
        allItems.addAll(itemList);
    }

    /**
     * Lower-cases the text, then for each char found in one of the arrays replaces every
     * occurrence with its base letter; for example "Đức Phật" becomes "đức phật" and then "duc
     * phat". replace keeps the length, so the index loop stays in range, and chars in no array
     * pass through unchanged.
     */
    private String removeAccents(String text) {
        String plain = text.toLowerCase();
        for (int i = 0; i < plain.length(); i++) {
            char c = plain.charAt(i);
            for (char accent : aAccents) if (accent == c) plain = plain.replace(c, 'a');
            for (char accent : dStroke) if (accent == c) plain = plain.replace(c, 'd');
            for (char accent : eAccents) if (accent == c) plain = plain.replace(c, 'e');
            for (char accent : iAccents) if (accent == c) plain = plain.replace(c, 'i');
            for (char accent : oAccents) if (accent == c) plain = plain.replace(c, 'o');
            for (char accent : uAccents) if (accent == c) plain = plain.replace(c, 'u');
            for (char accent : yAccents) if (accent == c) plain = plain.replace(c, 'y');
        }
        return plain;
    }

    @Override
    public int getItemCount() {
        // Counts the shown and possibly filtered list, not allItems.
        return items.size();
    }

    // Redraws one row, as the row listeners call it after changing the selection or a like
    void refreshItem(int position) {
        notifyItemChanged(position);
    }

    // Filters the articles by title, ignoring Vietnamese diacritics
    public void filter(String charText) {
        // The query and each title go through the same lower-casing and stripping, so "phat" and
        // "PHẬT" both match the title "Đức Phật" as a substring.
        charText = charText.toLowerCase(Locale.getDefault());
        charText = removeAccents(charText);
        items.clear();
        // An empty query restores every element, slider and header included.
        if (charText.length() == 0) {
            items.addAll(allItems);
        } else {
            // A non-empty query keeps only Article elements in allItems order, so the slider and
            // header rows vanish while it is in effect.
            for (int i = 0; i < allItems.size(); i++) {
                if (allItems.get(i) instanceof Article) {
                    String name = ((Article) allItems.get(i)).getTitle().toLowerCase(Locale.getDefault());
                    if (removeAccents(name).contains(charText)) {
                        items.add(allItems.get(i));
                    }
                }
            }
        }
        // Every position may have moved, so the whole list is redrawn rather than single rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The Integer's value is not read anywhere in this class, and a String element is used as
        // the header's text.
        if (items.get(position) instanceof Integer)
            return TYPE_SLIDER;
        else if (items.get(position) instanceof String)
            return TYPE_HEADER;
        else if (items.get(position) instanceof Article)
            return TYPE_RVLINE;
        // -1 matches no case below, so such an element gets no holder and no binding.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type that no case handles.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        switch (viewType) {
            case TYPE_SLIDER:
                // attachToRoot is false because RecyclerView adds the row view itself; parent only
                // supplies the layout params.
                view = inflater.inflate(R.layout.line_slide, parent, false);
                viewHolder = new SliderHolder(view);
                break;
            case TYPE_RVLINE:
                view = inflater.inflate(R.layout.line_rview, parent, false);
                viewHolder = new ItemHolder(view);
                break;
            case TYPE_HEADER:
                view = inflater.inflate(R.layout.line_header, parent, false);
                viewHolder = new HeaderHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_SLIDER:
                // The slider bind appends the transition pool, rebuilds the slides, sets their
                // fixed look and replaces the timer, in that order; the pool must be filled before
                // the timer's first tick reads index 1.
                SliderHolder sliderHolder = (SliderHolder) holder;
                // quen viec them cac transform nay la lam xao tron list
                transitions.add(SliderLayout.Transformer.Fade);
                transitions.add(SliderLayout.Transformer.DepthPage);
                transitions.add(SliderLayout.Transformer.FlipPage);
                transitions.add(SliderLayout.Transformer.ZoomOutSlide);
                transitions.add(SliderLayout.Transformer.ZoomOut);
                transitions.add(SliderLayout.Transformer.Accordion);
                transitions.add(SliderLayout.Transformer.Background2Foreground);
                transitions.add(SliderLayout.Transformer.CubeIn);
                transitions.add(SliderLayout.Transformer.Default);
                transitions.add(SliderLayout.Transformer.FlipHorizontal);
                transitions.add(SliderLayout.Transformer.RotateDown);
                transitions.add(SliderLayout.Transformer.RotateUp);
                transitions.add(SliderLayout.Transformer.Stack);
                transitions.add(SliderLayout.Transformer.Tablet);
                transitions.add(SliderLayout.Transformer.ZoomIn);
                // them hinh anh vao day

                HashMap<String, Integer> slider = new HashMap<>();
                // Slides are keyed by their title from the string resources, so each distinct
                // title yields one slide, and HashMap iteration order, not the order of these
                // puts, sets the slide order.
                slider.put(context.getString(R.string.tieude1), R.drawable.h1);
                slider.put(context.getString(R.string.tieude1), R.drawable.h2);
                slider.put(context.getString(R.string.tieude2), R.drawable.h4);
                slider.put(context.getString(R.string.tieude2), R.drawable.h3);
                slider.put(context.getString(R.string.tieude3), R.drawable.h5);
                slider.put(context.getString(R.string.tieude3), R.drawable.h5);
                slider.put(context.getString(R.string.tieude4), R.drawable.h3);
                slider.put(context.getString(R.string.tieude5), R.drawable.h2);
                slider.put(context.getString(R.string.tieude5), R.drawable.h1);

                // A bind of a holder that already shows the slides starts it afresh.
                sliderHolder.slider.removeAllSliders();
                // Each slide shows its title as the caption and also carries it in its bundle
                // under "extra".
                for (String name : slider.keySet()) {
                    BaseSliderView description = new com.daimajia.slider.library.SliderTypes.TextSliderView(context);
                    description.description(name);
                    description.image(slider.get(name).intValue());
                    description.setScaleType(BaseSliderView.ScaleType.CenterCrop);
                    description.bundle(new Bundle());
                    description.getBundle().putString("extra", name);
                    sliderHolder.slider.addSlider(description);
                }

                // ZoomOut is only the first transition; each tick of the timer replaces it with
                // one taken from the shuffled pool.
                sliderHolder.slider.setPresetTransformer(SliderLayout.Transformer.ZoomOut);
                sliderHolder.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                sliderHolder.slider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
                // 5000 ms between automatic slide changes.
                sliderHolder.slider.setDuration(5000);

                // Cancelling the previous timer leaves only the newest one driving a slider.
                if (sliderTimer != null) sliderTimer.cancel();
                // CountDownTimer takes these as 90000 ms in total with a tick every 4000 ms.
                sliderTimer = new SliderShuffleTimer(this, 90000, 4000, sliderHolder);
                sliderTimer.start();
                break;
            case TYPE_RVLINE:
                ItemHolder itemHolder = (ItemHolder) holder;
                // This case is chosen only when the element is an Article, so the cast holds.
                Article article = (Article) items.get(position);
                itemHolder.title.setText(article.getTitle());
                // Recycled rows keep their old colour, so both branches must set one; the string
                // is #AARRGGBB, and alpha 0xbe makes the highlight partly transparent.
                if (selectedPosition == position)
                    itemHolder.itemView.setBackgroundColor(Color.parseColor("#beb1defa"));
                else
                    itemHolder.itemView.setBackgroundColor(Color.WHITE);
                // favourites is indexed by the same position as allItems, counting the slider and
                // header rows, so a filtered row looks up its article's place there.
                if (favourites.get(allItems.indexOf(article)).getLove() == 0)
                    itemHolder.loveIcon.setImageResource(R.drawable.unlove);
                else
                    itemHolder.loveIcon.setImageResource(R.drawable.love);
                break;
            case TYPE_HEADER:
                HeaderHolder header = (HeaderHolder) holder;
                // toString on a String element returns the element itself, so the header shows
                // that text unchanged.
                header.headerText.setText(items.get(position).toString());
                break;
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        final SearchableListAdapter adapter = SearchableListAdapter.this;
        TextView title;
        ImageView loveIcon;

        ItemHolder(View view) {
            super(view);
            // The views are looked up once per holder here and reused by every later bind.
            title = (TextView) view.findViewById(R.id.tieude);
            loveIcon = (ImageView) view.findViewById(R.id.love);
            // Both listeners are set once per holder, not per bind, and get the holder itself so
            // they can read its current adapter position when clicked.
            view.findViewById(R.id.love).setOnClickListener(new LoveToggleListener(this, SearchableListAdapter.this));
            view.setOnClickListener(new ReadLessonClickListener(this, SearchableListAdapter.this));
        }
    }

    public class SliderHolder extends RecyclerView.ViewHolder {
        SliderLayout slider;

        SliderHolder(View view) {
            super(view);
            // The slider bind fills this view with slides each time the holder is bound.
            slider = (SliderLayout) view.findViewById(R.id.slider);
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        TextView headerText;

        HeaderHolder(View view) {
            super(view);
            headerText = (TextView) view.findViewById(R.id.header_id);
        }
    }
}
