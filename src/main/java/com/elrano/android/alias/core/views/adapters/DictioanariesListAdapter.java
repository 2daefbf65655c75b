/*
 * A list adapter that keeps a filtered copy of the caller's dictionary list, holding only the
 * entries whose language equals the current filter. It rebuilds that copy on each
 * notifyDataSetChanged(), which setLanguageFilter also calls. Each row binds the name, word count,
 * difficulty label and new flag, and a tap forwards the row's dictionary to the click listener.
 */
package com.elrano.android.alias.core.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrano.android.alias.R;
import com.elrano.android.alias.core.io.model.Dictionary;
import com.elrano.android.alias.databinding.DictionaryListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the dictionaries of the given list whose language is the language filter. The list is the
 * caller's own: after changing it, call notifyDataSetChanged().
 */
public class DictioanariesListAdapter extends BaseAdapter {

    public interface OnDictionaryClick {
        void onClick(Dictionary dictionary);
    }

    private final Context context;
    private final List<Dictionary> dictionaries;
    private final List<Dictionary> filtered = new ArrayList<>();
    /**
     * Null at first, so filter() matches nothing and the list stays empty until a language is set.
     */
    private String languageFilter;
    private OnDictionaryClick onDictionaryClick;

    public DictioanariesListAdapter(Context context, List<Dictionary> dictionaries) {
        this.context = context;
        this.dictionaries = dictionaries;
        filter();
    }

    public String getLanguageFilter() {
        return languageFilter;
    }

    public void setLanguageFilter(String languageFilter) {
        this.languageFilter = languageFilter;
        notifyDataSetChanged();
    }

    /**
     * null makes a row tap do nothing.
     */
    public void setOnDictionaryClick(OnDictionaryClick onDictionaryClick) {
        this.onDictionaryClick = onDictionaryClick;
    }

    /**
     * Refiltering here, before the base class notifies observers, keeps getCount and getItem in
     * step with the caller's list whenever it changes.
     */
    @Override
    public void notifyDataSetChanged() {
        filter();
        super.notifyDataSetChanged();
    }

    private void filter() {
        filtered.clear();
        for (Dictionary d : dictionaries) {
            // The null check skips dictionaries without a language, which no filter can match.
            if (d.language != null && d.language.equals(languageFilter)) {
                filtered.add(d);
            }
        }
    }

    @Override
    public int getCount() {
        return filtered.size();
    }

    @Override
    public Dictionary getItem(int position) {
        return filtered.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the filtered list, so it changes whenever the filter does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound instead of being inflated again.
        DictionaryListItemBinding binding = convertView == null
                ? DictionaryListItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : DictionaryListItemBinding.bind(convertView);
        final Dictionary dictionary = getItem(position);

        binding.title.setText(dictionary.name);
        binding.text1.setText(String.format(context.getString(R.string.dicnt_view_n_words), dictionary.getWordsCount()));
        binding.wpLevel.setText(dictionary.getDifficultyAsRes());
        binding.wpLevel.setTextColor(dictionary.getDifficultyTextColorRes());
        binding.wpLevel.setBackgroundResource(dictionary.getDifficultyColorRes());
        binding.newLabel.setVisibility(dictionary.newFlag ? View.VISIBLE : View.GONE);

        // The listener is set anew on each bind, so a recycled row always reports the dictionary
        // it now shows. The field is read at tap time, so a later setOnDictionaryClick takes
        // effect on rows already shown.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDictionaryClick != null) {
                    onDictionaryClick.onClick(dictionary);
                }
            }
        });
        return binding.getRoot();
    }
}
