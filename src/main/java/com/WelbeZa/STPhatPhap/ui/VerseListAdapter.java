/*
 * Feeds a RecyclerView a mixed list in which an Integer element gives an image slider, a String a
 * header, and an Article a title row with a heart icon. The caller's list is shown and filtered in
 * place, while allItems keeps a copy that filter searches by title with Vietnamese marks stripped.
 * ItemClickListener moves selectedPosition, redraws the old and new rows and opens the article.
 * FavouriteClickListener flips the article's love value in favourites and in the Datalove table
 * through database. The slider bind refills its slides and restarts one SliderTransformTimer that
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

public class VerseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they
     * must stay distinct and none may be -1, the code for an unknown element.
     */
    private static final int TYPE_SLIDER = 0;
    private static final int TYPE_RVLINE = 1;
    private static final int TYPE_HEADER = 2;

    /**
     * The very list the caller passed in; filter clears and refills it, so the caller sees the
     * filtered contents.
     */
    List<Object> items;
    Context context;
    /**
     * Parallel to allItems, one entry per element in the same order, slider and header places
     * included; FavouriteClickListener flips love at an article's allItems index and writes
     * Datalove row Id index + 1.
     */
    ArrayList<FavouriteItem> favourites;
    /**
     * Pool the SliderTransformTimer shuffles; the slider bind fills it before starting the timer,
     * so index 1 exists on the first tick.
     */
    ArrayList<SliderLayout.Transformer> transitions = new ArrayList<>();
    /**
     * ItemClickListener redraws the row at the old value, stores the clicked position here, then
     * redraws that row; -1 at start matches no row.
     */
    int selectedPosition = -1;
    /**
     * Where the hearts write: the screen's own helper when it hands one in, else
     * cuocdoiducphat.sqlite.
     */
    public LessonDbHelper database;
    /**
     * FavouriteClickListener stores the clicked position here and redraws that row; this class
     * does not read it.
     */
    int lastLovedPosition = -1;
    // The one timer of the slider row; a new bind replaces it.
    SliderTransformTimer sliderTimer;
    /**
     * Shallow copy of the starting list, made once in the constructor; filter always rebuilds
     * items from it, and heart lookups use its indices.
     */
    List<Object> allItems;
    /**
     * Marked lower-case vowels, grouped by the base letter they become in removeAccents; only
     * lower case is needed because the text is lower-cased first.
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
     * 'đ' is its own letter rather than a vowel with a mark, so it maps to 'd' on its own.
     */
    private char[] dStroke = new char[]{'đ'};

    /**
     * itemList must already hold every slider, header and article element, because allItems is
     * copied from it only here.
     */
    public VerseListAdapter(Context ctx, List<Object> itemList, ArrayList<FavouriteItem> favouriteList) {
        items = itemList;
        context = ctx;
        favourites = favouriteList;
        allItems = new ArrayList<>();
        allItems.addAll(itemList);
    }

    /**
     * Lower-cases the text, then for each char that appears in one of the arrays replaces all its
     * occurrences with the base letter; for example "Kinh Pháp Cú" becomes "kinh phap cu". replace
     * keeps the length the same, so the index loop stays valid.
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

    // Filters the articles by title, ignoring Vietnamese diacritics
    public void filter(String charText) {
        // The query and titles are normalised the same way, so "phap" finds "Pháp" and "PHÁP" as a
        // substring.
        charText = charText.toLowerCase(Locale.getDefault());
        charText = removeAccents(charText);
        items.clear();
        // An empty query puts back every element, slider and header included.
        if (charText.length() == 0) {
            items.addAll(allItems);
        } else {
            // A non-empty query keeps only Article elements, in allItems order, so the slider and
            // header rows are hidden while it applies.
            for (int i = 0; i < allItems.size(); i++) {
                if (allItems.get(i) instanceof Article) {
                    String name = ((Article) allItems.get(i)).getTitle().toLowerCase(Locale.getDefault());
                    if (removeAccents(name).contains(charText)) {
                        items.add(allItems.get(i));
                    }
                }
            }
        }
        // Positions of all rows may have changed, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in the order Integer, String, Article; an Integer's value is not read here, and
        // a String element is used as the header's text.
        if (items.get(position) instanceof Integer)
            return TYPE_SLIDER;
        else if (items.get(position) instanceof String)
            return TYPE_HEADER;
        else if (items.get(position) instanceof Article)
            return TYPE_RVLINE;
        // No case below handles -1, so such an element gets no holder and is not bound.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null when the view type matches no case.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        switch (viewType) {
            case TYPE_SLIDER:
                // attachToRoot is false because RecyclerView attaches the row itself; parent only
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
                // The transition pool is filled before the timer starts, so the timer's first tick
                // can read index 1; then the slides are rebuilt, the fixed look is set and the
                // timer is replaced.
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
                // Keyed by the slide title from the resources: each distinct title yields one
                // slide, in HashMap iteration order rather than the order of these puts.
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
                // Each slide uses its title as the caption and also stores it in its bundle under
                // "extra".
                for (String name : slider.keySet()) {
                    BaseSliderView description = new com.daimajia.slider.library.SliderTypes.TextSliderView(context);
                    description.description(name);
                    description.image(slider.get(name).intValue());
                    description.setScaleType(BaseSliderView.ScaleType.CenterCrop);
                    description.bundle(new Bundle());
                    description.getBundle().putString("extra", name);
                    sliderHolder.slider.addSlider(description);
                }

                // Only the starting transition; every 4000 ms tick of the timer swaps in a
                // shuffled one.
                sliderHolder.slider.setPresetTransformer(SliderLayout.Transformer.ZoomOut);
                sliderHolder.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                sliderHolder.slider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
                // 5000 ms between automatic slide changes.
                sliderHolder.slider.setDuration(5000);

                // The old timer restarts itself on finish, so without this cancel it would keep
                // changing the slider alongside the new one.
                if (sliderTimer != null) sliderTimer.cancel();
                // 90000 ms with a 4000 ms interval gives about 22 transition changes per run
                // before onFinish starts the run over.
                sliderTimer = new SliderTransformTimer(this, 90000, 4000, sliderHolder);
                sliderTimer.start();
                break;
            case TYPE_RVLINE:
                ItemHolder itemHolder = (ItemHolder) holder;
                // Only an Article element reaches this case, so the cast holds.
                Article article = (Article) items.get(position);
                itemHolder.title.setText(article.getTitle());
                // Recycled rows keep the old colour, so both branches must set one; the colour is
                // #AARRGGBB, and alpha 0xbe leaves it partly transparent.
                if (selectedPosition == position)
                    itemHolder.itemView.setBackgroundColor(Color.parseColor("#beb1defa"));
                else
                    itemHolder.itemView.setBackgroundColor(Color.WHITE);
                // The heart state is looked up by the article's place in allItems, so a filtered
                // row shows its own.
                if (favourites.get(allItems.indexOf(article)).getLove() == 0)
                    itemHolder.loveIcon.setImageResource(R.drawable.unlove);
                else
                    itemHolder.loveIcon.setImageResource(R.drawable.love);
                break;
            case TYPE_HEADER:
                HeaderHolder header = (HeaderHolder) holder;
                // toString on a String element returns the element itself, so the header shows its
                // text unchanged.
                header.headerText.setText(items.get(position).toString());
                break;
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView loveIcon;

        ItemHolder(View view) {
            super(view);
            // The views are looked up once per holder and reused by every bind.
            title = (TextView) view.findViewById(R.id.tieude);
            loveIcon = (ImageView) view.findViewById(R.id.love);
            // Listeners are attached once per holder and get the holder itself, so each click
            // reads the holder's current adapter position rather than the position at creation.
            view.findViewById(R.id.love).setOnClickListener(new FavouriteClickListener(this, VerseListAdapter.this));
            view.setOnClickListener(new ItemClickListener(this, VerseListAdapter.this));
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
