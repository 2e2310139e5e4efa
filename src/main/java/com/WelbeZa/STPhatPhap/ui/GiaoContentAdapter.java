/*
 * Shows a mixed list in a RecyclerView and narrows it by title search. Two lists are kept:
 * allItems, fixed at construction, and the shown items list, which filter empties and refills from
 * allItems. An empty query brings back every entry; any other query keeps only articles whose
 * accent-stripped title contains the stripped query. Each article row takes its background from
 * selectedPosition and its icon from favorites. Binding the slider row rebuilds its slides and
 * hands the row to a new SliderTimer after cancelling the old one.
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
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for a mixed list. Integer entries show the slider, String entries a header, Article
 * entries a tappable row with a love icon. favorites is looked up by the same position as
 * allItems.
 */
public class GiaoContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<SliderLayout.Transformer> transitions = new ArrayList<>();
    /**
     * -1 matches no position, so every row draws white until one is tapped.
     */
    int selectedPosition = -1;
    // Vị trí của lần bấm thích gần nhất
    int lastLovedPosition = -1;
    // The one timer of the slider row; a new bind replaces it.
    SliderTimer sliderTimer;
    // Các ký tự tiếng Việt có dấu cần đổi sang không dấu
    private char[] charsA = new char[]{'à', 'á', 'ạ', 'ả', 'ã', 'â', 'ầ', 'ấ', 'ậ', 'ẩ', 'ẫ', 'ă', 'ằ', 'ắ', 'ặ', 'ẳ', 'ẵ'};
    /**
     * Each table lists lowercase letters only, which is enough because removeDiacritics lowercases
     * the text before comparing.
     */
    private char[] charsE = new char[]{'ê', 'ề', 'ế', 'ệ', 'ể', 'ễ', 'è', 'é', 'ẹ', 'ẻ', 'ẽ'};
    /**
     * The seven tables share no character, so any one character can match at most one of them.
     */
    private char[] charsY = new char[]{'ỳ', 'ý', 'ỵ', 'ỷ', 'ỹ'};
    private char[] charsU = new char[]{'ù', 'ú', 'ụ', 'ủ', 'ũ', 'ư', 'ừ', 'ứ', 'ự', 'ử', 'ữ'};
    private char[] charsI = new char[]{'ì', 'í', 'ị', 'ỉ', 'ĩ'};
    private char[] charsO = new char[]{'ò', 'ó', 'ọ', 'ỏ', 'õ', 'ô', 'ồ', 'ố', 'ộ', 'ổ', 'ỗ', 'ơ', 'ờ', 'ớ', 'ợ', 'ở', 'ỡ'};
    /**
     * 'Đ' is covered too, because it lowercases to this letter before the lookup.
     */
    private char[] charsD = new char[]{'đ'};
    // Biến dùng để thêm xoá bài yêu thích
    LessonDbHelper database;
    // Mảng chứa danh sách Items được đổ vào adapter
    List<Object> items;
    // Mảng dùng để tham chiếu đến đối tượng Items khi tìm kiếm
    List<Object> allItems;
    // Biến đổ dữ liệu giao diện
    Context context;
    // Mảng yêu thích
    // Lưu ý đây là mảng các đối tượng Favourites
    // Trong khi đừng nhầm lẫn với items là mảng các đối tượng Truyện
    ArrayList<FavouriteItem> favorites;

    //Hàm khởi tạo (ta cần đưa giao diện và danh sách được đổ vào list view)
    public GiaoContentAdapter(Context context, List<Object> items, ArrayList<FavouriteItem> favorites) {
        this.items = items;
        this.context = context;
        // Stored as given; the adapter only reads each entry's love flag.
        this.favorites = favorites;
        // allItems is a separate copy because filter clears items and refills it from the full
        // list. items is the caller's list and is changed in place.
        allItems = new ArrayList<>();
        // addAll copies references, so the Article objects are shared while the list itself is
        // separate.
        allItems.addAll(items);
    }

    //Hàm chuyển chuỗi tiếng Việt có dấu sang không dấu
    private String removeDiacritics(String src) {
        // Example: "Đức" becomes "đức", then "duc".
        String unicodeText = src.toLowerCase();
        for (int i = 0; i < unicodeText.length(); i++) {
            char c = unicodeText.charAt(i);
            // For each position all seven tables are scanned, even after a match. Example "Trời":
            // at i 2 'ờ' is found in charsO and becomes 'o', giving "troi".
            for (char c2 : charsA) {
                if (c2 == c) {
                    // replace changes every occurrence of c at once. The string length never
                    // changes, so index i stays valid.
                    unicodeText = unicodeText.replace(c, 'a');
                }
            }
            for (char c2 : charsD) {
                if (c2 == c) {
                    unicodeText = unicodeText.replace(c, 'd');
                }
            }
            for (char c2 : charsE) {
                if (c2 == c) {
                    unicodeText = unicodeText.replace(c, 'e');
                }
            }
            for (char c2 : charsI) {
                if (c2 == c) {
                    unicodeText = unicodeText.replace(c, 'i');
                }
            }
            for (char c2 : charsO) {
                if (c2 == c) {
                    unicodeText = unicodeText.replace(c, 'o');
                }
            }
            for (char c2 : charsU) {
                if (c2 == c) {
                    unicodeText = unicodeText.replace(c, 'u');
                }
            }

            for (char c2 : charsY) {
                if (c2 == c) {
                    unicodeText = unicodeText.replace(c, 'y');
                }
            }
        }
        // Characters in none of the tables, such as digits or spaces, pass through unchanged.
        return unicodeText;
    }

    @Override
    public int getItemCount() {
        // The rows shown now, which shrink to the matching articles after a non-empty filter.
        return items.size();
    }

    // Lọc danh sách theo tiêu đề
    public void filter(String charText) {
        // Query and titles go through the same lowercasing and stripping, so "phap" matches a
        // title "Pháp".
        charText = charText.toLowerCase(Locale.getDefault());
        // removeDiacritics lowercases again, which leaves the already lowercased query unchanged.
        charText = removeDiacritics(charText);
        // A query that matches nothing leaves items empty, so no rows are shown at all.
        items.clear();
        // An empty query restores the full list, slider and headers included. Any other query
        // keeps only matching Articles.
        if (charText.length() == 0) {
            // The refill keeps allItems order, so every entry goes back to its place.
            items.addAll(allItems);
        } else {
            // Walks allItems by index, so the entries are tested in their original order.
            for (int i = 0; i < allItems.size(); i++) {
                if (allItems.get(i) instanceof Article) {
                    // Each title is lowercased here and again inside removeDiacritics, with the
                    // same result.
                    String selectedLatin = ((Article) allItems.get(i)).getTitle().toLowerCase(Locale.getDefault());
                    selectedLatin = removeDiacritics(selectedLatin);
                    // A substring test: the query "truyen" keeps a title that starts with
                    // "Truyện", which strips to "truyen".
                    if (selectedLatin.contains(charText)) {
                        // Kept in allItems order.
                        items.add(allItems.get(i));
                    }
                }
            }
        }
        // Every position may have shifted, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // These codes must match the cases in onCreateViewHolder and onBindViewHolder. An item of
        // any other class gets -1, which neither handles.
        if (items.get(position) instanceof Integer)
            return 0;
        else if (items.get(position) instanceof String)
            return 2;
        else if (items.get(position) instanceof Article)
            return 1;
        return -1;
    }

    //Nạp view vào view holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type outside 0 to 2.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.line_slide, parent, false);
                viewHolder = new SliderViewHolder(view);
                break;
            // Code 1 is for article rows, although getItemViewType tests for Article last.
            case 1:
                view = inflater.inflate(R.layout.line_rview, parent, false);
                viewHolder = new ItemViewHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.line_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;
        }
        return viewHolder;
    }

    //Đổ dữ liệu vào view holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The same codes as in onCreateViewHolder: 0 for the slider, 1 for an article, 2 for a
        // header.
        switch (getItemViewType(position)) {
            case 0:
                final SliderViewHolder slider = (SliderViewHolder) holder;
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

                // Keys are titles, so a second put with the same title replaces the first image.
                // For example, tieude1 ends with h2 and tieude5 with h1. keySet order is not
                // insertion order.
                HashMap<String, Integer> url_maps = new HashMap<String, Integer>();
                url_maps.put(context.getString(R.string.tieude1), R.drawable.h1);
                url_maps.put(context.getString(R.string.tieude1), R.drawable.h2);
                url_maps.put(context.getString(R.string.tieude2), R.drawable.h4);
                url_maps.put(context.getString(R.string.tieude2), R.drawable.h3);
                url_maps.put(context.getString(R.string.tieude3), R.drawable.h5);
                url_maps.put(context.getString(R.string.tieude3), R.drawable.h5);
                url_maps.put(context.getString(R.string.tieude4), R.drawable.h3);
                url_maps.put(context.getString(R.string.tieude5), R.drawable.h2);
                url_maps.put(context.getString(R.string.tieude5), R.drawable.h1);
                // A bind of a holder that already shows the slides starts it afresh.
                slider.slider.removeAllSliders();
                // The nine puts above leave at most five keys, so there are at most five slides.
                for (String name : url_maps.keySet()) {
                    BaseSliderView textSliderView = new TextSliderView(context);
                    // cấu hình từng slide
                    textSliderView
                            .description(name)
                            .image(url_maps.get(name))
                            .setScaleType(BaseSliderView.ScaleType.CenterCrop);
                    // A fresh Bundle for each slide; the title is then stored in it under "extra".
                    textSliderView.bundle(new Bundle());
                    textSliderView.getBundle().putString("extra", name);
                    slider.slider.addSlider(textSliderView);
                }
                // Applied once the slides exist; ZoomOut stays until another transformer is set.
                slider.slider.setPresetTransformer(SliderLayout.Transformer.ZoomOut);
                // Puts the page indicator at the bottom centre.
                slider.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                slider.slider.setCustomAnimation(new DescriptionAnimation());
                // 5000 ms between automatic slide changes.
                slider.slider.setDuration(5000);
                // The earlier timer is cancelled before the field points to a new one.
                if (sliderTimer != null) sliderTimer.cancel();
                // The arguments are this adapter, 90000 ms in total, a 4000 ms step and the holder
                // being bound.
                sliderTimer = new SliderTimer(this, 90000L, 4000L, slider);
                sliderTimer.start();
                break;
            case 1:
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // The cast matches type code 1, which is given only to Article entries.
                final Article item = (Article) items.get(position);
                // The title text is set again on every bind, because holders are reused across
                // rows.
                itemViewHolder.title.setText(item.getTitle());
                // Color.parseColor reads the eight hex digits as ARGB: alpha be over colour
                // b1defa.
                itemViewHolder.itemView.setBackgroundColor(selectedPosition == position ? Color.parseColor("#beb1defa") : Color.WHITE);
                // favorites lines up one to one with allItems, slider and header rows included,
                // so a filtered row looks up its article's place there.
                itemViewHolder.loveIcon.setImageResource(favorites.get(allItems.indexOf(item)).getLove() == 0 ? R.drawable.unlove : R.drawable.love);
                break;
            case 2:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // A header shows the String entry itself.
                headerViewHolder.headerTitle.setText(items.get(position).toString());
                break;
        }
    }

    // Giao diện header
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTitle;

        HeaderViewHolder(View view) {
            super(view);
            // Looked up once per holder; each bind only sets its text.
            headerTitle = (TextView) view.findViewById(R.id.header_id);
        }
    }

    // Giao diện slide
    public class SliderViewHolder extends RecyclerView.ViewHolder {
        SliderLayout slider;

        SliderViewHolder(View view) {
            super(view);
            // Kept on the holder so that a later bind can clear and refill the same slider.
            slider = (SliderLayout) view.findViewById(R.id.slider);
        }
    }

    // Giao diện các mục
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView loveIcon;

        ItemViewHolder(View view) {
            super(view);
            // Both views are found once when the holder is made, so binds only set text and
            // images.
            title = (TextView) view.findViewById(R.id.tieude);
            loveIcon = (ImageView) view.findViewById(R.id.love);
            // Lắng nghe nếu bấm thích
            view.findViewById(R.id.love).setOnClickListener(new GiaoLoveListener(this, GiaoContentAdapter.this));
            // Lắng nghe nếu chỉ bấm vào mục
            view.setOnClickListener(new GiaoItemClickListener(this, GiaoContentAdapter.this));
        }
    }
}
